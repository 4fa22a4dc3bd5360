/*
 * Persists the current session in a private SharedPreferences file and rebuilds it as SessionData.
 * saveSession writes all five values in one editor batch with apply(), so the disk write is
 * asynchronous. loadSession treats a missing token as no session and fills any other missing value
 * with a fixed default.
 */
package session;

import android.content.Context;
import android.content.SharedPreferences;

import ru.fenberel.tracker.api.SessionResponse;

import kotlin.jvm.internal.Intrinsics;

public final class SessionStore {
    public final SharedPreferences preferences;

    public SessionStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // MODE_PRIVATE restricts the file to this app.
        SharedPreferences prefs = context.getSharedPreferences("fenberel_prefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
        this.preferences = prefs;
    }

    public final SessionData loadSession() {
        SharedPreferences sp = this.preferences;
        String sessionToken = sp.getString("session_token", null);
        // The token alone decides whether a session exists; without it, the other keys are never
        // read.
        if (sessionToken == null) {
            return null;
        }
        String playerName = sp.getString("player_name", "Игрок");
        // The default is repeated because getString's result is declared nullable.
        if (playerName == null) playerName = "Игрок";
        String teamName = sp.getString("team_name", "");
        if (teamName == null) teamName = "";
        String teamColor = sp.getString("team_color", "#1a73e8");
        if (teamColor == null) teamColor = "#1a73e8";
        String teamEmoji = sp.getString("team_emoji", "🔵");
        if (teamEmoji == null) teamEmoji = "🔵";
        return new SessionData(sessionToken, playerName, teamName, teamColor, teamEmoji);
    }

    /**
     * Keeps the session the server gave at sign-in under the keys loadSession reads.
     */
    public final void saveSession(SessionResponse session) {
        this.preferences.edit()
            .putString("session_token", session.sessionToken)
            .putString("player_name", session.playerName)
            .putString("team_name", session.teamName)
            .putString("team_color", session.teamColor)
            .putString("team_emoji", session.teamEmoji)
            .apply();
    }
}
