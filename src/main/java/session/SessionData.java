/*
 * An immutable value holding a signed-in player's session: token, player name, and team name,
 * colour and emoji, all required to be non-null at construction. Equality, hashing and toString
 * cover all five fields in declaration order. As a result, two instances built from the same
 * stored strings compare equal and hash alike.
 */
package session;

import ru.fenberel.tracker.util.DataClassHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class SessionData {
    public final String sessionToken;
    public final String playerName;
    public final String teamName;
    public final String teamColor;
    public final String teamEmoji;

    public SessionData(String sessionToken, String playerName, String teamName, String teamColor, String teamEmoji) {
        Intrinsics.checkNotNullParameter(sessionToken, "sessionToken");
        Intrinsics.checkNotNullParameter(playerName, "playerName");
        Intrinsics.checkNotNullParameter(teamName, "teamName");
        Intrinsics.checkNotNullParameter(teamColor, "teamColor");
        Intrinsics.checkNotNullParameter(teamEmoji, "teamEmoji");
        this.sessionToken = sessionToken;
        this.playerName = playerName;
        this.teamName = teamName;
        this.teamColor = teamColor;
        this.teamEmoji = teamEmoji;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SessionData)) return false;
        SessionData other = (SessionData) obj;
        // Intrinsics.areEqual is a null-tolerant equals; the constructor already rules out nulls,
        // so this reduces to String.equals.
        if (!Intrinsics.areEqual(this.sessionToken, other.sessionToken)) return false;
        if (!Intrinsics.areEqual(this.playerName, other.playerName)) return false;
        if (!Intrinsics.areEqual(this.teamName, other.teamName)) return false;
        if (!Intrinsics.areEqual(this.teamColor, other.teamColor)) return false;
        if (!Intrinsics.areEqual(this.teamEmoji, other.teamEmoji)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.sessionToken.hashCode();
        // Chains the field hashes in declaration order through DataClassHelpers.hashStep with
        // multiplier 31. The chain starts from the token's hash times 31 and adds teamEmoji's hash
        // last.
        return this.teamEmoji.hashCode() + DataClassHelpers.hashStep(this.teamColor, DataClassHelpers.hashStep(this.teamName, DataClassHelpers.hashStep(this.playerName, result * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SessionData(sessionToken=").append(this.sessionToken).append(", playerName=").append(this.playerName).append(", teamName=").append(this.teamName).append(", teamColor=").append(this.teamColor).append(", teamEmoji=");
        // The last field and the closing ")" go to DataClassHelpers.appendLast, whose result is
        // the finished string.
        return DataClassHelpers.appendLast(sb, this.teamEmoji, ")");
    }
}
