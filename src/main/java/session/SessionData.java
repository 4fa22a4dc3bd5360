package session;

import androidx.fragment.app.u_2;

import util.ParcelUtils;

public final class SessionData {
    public final String sessionToken;
    public final String playerName;
    public final String teamName;
    public final String teamColor;
    public final String teamEmoji;

    /**
     * All five fields are required to be non-null, so equals and hashCode never meet a null field.
     */
    public SessionData(String sessionToken, String playerName, String teamName, String teamColor, String teamEmoji) {
        ParcelUtils.requireNonNullArg(sessionToken, "sessionToken");
        ParcelUtils.requireNonNullArg(playerName, "playerName");
        ParcelUtils.requireNonNullArg(teamName, "teamName");
        ParcelUtils.requireNonNullArg(teamColor, "teamColor");
        ParcelUtils.requireNonNullArg(teamEmoji, "teamEmoji");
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
        if (!ParcelUtils.objectsEqual(this.sessionToken, other.sessionToken)) return false;
        if (!ParcelUtils.objectsEqual(this.playerName, other.playerName)) return false;
        if (!ParcelUtils.objectsEqual(this.teamName, other.teamName)) return false;
        if (!ParcelUtils.objectsEqual(this.teamColor, other.teamColor)) return false;
        if (!ParcelUtils.objectsEqual(this.teamEmoji, other.teamEmoji)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.sessionToken.hashCode();
        return this.teamEmoji.hashCode() + u_2.e(this.teamColor, u_2.e(this.teamName, u_2.e(this.playerName, result * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The output contains the session token as is.
        sb.append("SessionData(sessionToken=").append(this.sessionToken).append(", playerName=").append(this.playerName).append(", teamName=").append(this.teamName).append(", teamColor=").append(this.teamColor).append(", teamEmoji=");
        return u_2.p(sb, this.teamEmoji, ")");
    }
}
