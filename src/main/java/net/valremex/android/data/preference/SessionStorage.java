/*
 * Holds the signed-in User in memory and as JSON under the "session" preference key, and loads it
 * lazily on the first read.
 */
package net.valremex.android.data.preference;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import net.valremex.android.domain.entity.User;
import net.valremex.android.domain.state.SessionCache;

public class SessionStorage
implements SessionCache {

    private final SharedPreferences preferences;
    private final Gson gson;
    /**
     * A null here means either that there is no user or that the user has not been loaded yet;
     * getUser tells the two apart by reading preferences.
     */
    private User session;

    public SessionStorage(SharedPreferences preferences, Gson gson) {
        this.preferences = preferences;
        this.gson = gson;
    }

    @Override
    public void clear() {
        // Both copies are dropped so getUser cannot reload the old user.
        session = null;
        preferences.edit().remove("session").apply();
    }

    @Override
    public void setUser(User user) {
        session = user;
        String userJson = gson.toJson(user);
        preferences.edit().putString("session", userJson).apply();
    }

    @Override
    public User getUser() {
        // Preferences are read only while nothing is cached, so after setUser or a successful load
        // the JSON is not decoded again. When no JSON is stored, the result stays null.
        if (session == null) {
            String userJson = preferences.getString("session", null);
            if (userJson != null) {
                session = gson.fromJson(userJson, User.class);
            }
        }
        return session;
    }
}
