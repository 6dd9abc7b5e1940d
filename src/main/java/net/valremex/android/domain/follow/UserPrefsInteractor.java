/*
 * Domain wrapper over UserPreferences that forwards each call unchanged. The one exception is
 * getGender, which substitutes the MasterData all-sex filter when no gender is stored.
 */
package net.valremex.android.domain.follow;

import net.valremex.android.MasterData;
import net.valremex.android.domain.entity.KeyLabel;
import net.valremex.android.domain.state.UserPreferences;

public class UserPrefsInteractor
{
    private final UserPreferences repository;

    public UserPrefsInteractor(UserPreferences userSession) {
        this.repository = userSession;
    }

    public KeyLabel getGender() {
        KeyLabel keyLabel = repository.getGender();
        // A stored null is replaced by the all-sex filter, so callers receive a filter rather than
        // null for an unset gender.
        return keyLabel == null ? MasterData.getAllSexFilter() : keyLabel;
    }

    public void setGcmTokenSent(Boolean sent) {
        repository.setGcmTokenSent(sent);
    }

    public void setGender(KeyLabel keyLabel) {
        repository.setGender(keyLabel);
    }

    public void setTutorialPassed(boolean passed) {
        repository.setTutorialPassed(passed);
    }

    public boolean isTutorialPassed() {
        return repository.isTutorialPassed();
    }

    public boolean isGcmTokenSent() {
        return repository.isGcmTokenSent();
    }

    public void clear() {
        // Delegates entirely to the repository; AccountInteractor calls this on every session
        // clear.
        repository.clear();
    }
}
