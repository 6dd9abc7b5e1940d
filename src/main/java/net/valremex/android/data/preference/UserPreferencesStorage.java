/*
 * Stores per-user settings in SharedPreferences: the target gender as JSON, plus boolean flags for
 * the item-detail tutorial and for the GCM token. The gender is decoded once in the constructor
 * and kept in a field, while the flags are read straight from preferences on each call.
 */
package net.valremex.android.data.preference;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import net.valremex.android.domain.entity.KeyLabel;
import net.valremex.android.domain.state.UserPreferences;

public class UserPreferencesStorage
implements UserPreferences {

    private final SharedPreferences preferences;
    private final Gson gson;
    private KeyLabel gender;

    public UserPreferencesStorage(SharedPreferences preferences, Gson gson) {
        this.preferences = preferences;
        this.gson = gson;
        // When no gender is stored, the field stays null, and UserPrefsInteractor replaces that
        // null with a default.
        String str = this.preferences.getString("target_gender", null);
        if (str != null) {
            gender = this.gson.fromJson(str, KeyLabel.class);
        }
    }

    @Override
    public KeyLabel getGender() {
        return gender;
    }

    @Override
    public void setGcmTokenSent(Boolean sent) {
        // sent is unboxed for putBoolean, so a null argument throws.
        preferences.edit().putBoolean("gcm_token_sent", sent).apply();
    }

    @Override
    public void setGender(KeyLabel gender) {
        this.gender = gender;
        String str = this.gson.toJson(this.gender);
        this.preferences.edit().putString("target_gender", str).apply();
    }

    @Override
    public void setTutorialPassed(boolean passed) {
        this.preferences.edit().putBoolean("item_detail_tutorial_passed", passed).apply();
    }

    @Override
    public boolean isTutorialPassed() {
        // Returns false when the key was never written or was removed by clear.
        return this.preferences.getBoolean("item_detail_tutorial_passed", false);
    }

    @Override
    public boolean isGcmTokenSent() {
        return this.preferences.getBoolean("gcm_token_sent", false);
    }

    @Override
    public void clear() {
        gender = null;
        // gcm_token_sent is not removed here, so the token flag survives a session reset.
        this.preferences.edit().remove("target_gender").remove("item_detail_tutorial_passed").apply();
    }
}
