package net.valremex.android.data.preference;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import net.valremex.android.domain.entity.KeyLabel;
import net.valremex.android.domain.state.UserPreferences;

/**
 * getUser/setUser hold the target gender, setLoggedIn/isLoggedIn the item detail tutorial flag,
 * setRemembered/isReady the "gcm_token_sent" flag.
 */
public class UserPreferencesStorage
implements UserPreferences {

    private final SharedPreferences preferences;
    private final Gson gson;
    private KeyLabel gender;

    public UserPreferencesStorage(SharedPreferences preferences, Gson gson) {
        this.preferences = preferences;
        this.gson = gson;
        // Gender is read once here; later writes through another instance are not seen by this
        // one.
        String str = this.preferences.getString("target_gender", null);
        if (str != null) {
            gender = this.gson.fromJson(str, KeyLabel.class);
        }
    }

    @Override
    public KeyLabel getUser() {
        return gender;
    }

    @Override
    public void setRemembered(Boolean sent) {
        preferences.edit().putBoolean("gcm_token_sent", sent).apply();
    }

    @Override
    public void setUser(KeyLabel gender) {
        this.gender = gender;
        String str = this.gson.toJson(this.gender);
        this.preferences.edit().putString("target_gender", str).apply();
    }

    @Override
    public void setLoggedIn(boolean passed) {
        this.preferences.edit().putBoolean("item_detail_tutorial_passed", passed).apply();
    }

    @Override
    public boolean isLoggedIn() {
        return this.preferences.getBoolean("item_detail_tutorial_passed", false);
    }

    @Override
    public boolean isReady() {
        return this.preferences.getBoolean("gcm_token_sent", false);
    }

    @Override
    public void clear() {
        gender = null;
        // "gcm_token_sent" is not removed, so that flag survives a clear.
        this.preferences.edit().remove("target_gender").remove("item_detail_tutorial_passed").apply();
    }
}
