/*
 * Holds the object-building methods that the factories in this package call. One opens the app's
 * private SharedPreferences file, one builds a Gson with a fixed date pattern, and the rest return
 * a data-layer implementation as its domain-layer interface. The pass-through methods add no
 * behaviour, so each bound interface is exactly the object its factory's provider supplies. A null
 * argument yields null, which the factories turn into a NullPointerException.
 */
package net.valremex.android.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import net.valremex.android.data.repository.AuthRepository;
import net.valremex.android.data.repository.BrandDataRepository;
import net.valremex.android.data.repository.ItemDataRepository;
import net.valremex.android.data.repository.KeywordDataRepository;
import net.valremex.android.data.preference.DeviceIdStorage;
import net.valremex.android.data.preference.FollowingBrandStorage;
import net.valremex.android.data.preference.SessionStorage;
import net.valremex.android.data.preference.UserPreferencesStorage;
import net.valremex.android.domain.repository.BrandRepository;
import net.valremex.android.domain.repository.KeywordRepository;
import net.valremex.android.domain.repository.ItemRepository;
import net.valremex.android.domain.repository.AccountRepository;
import net.valremex.android.domain.state.BrandCache;
import net.valremex.android.domain.state.SessionCache;
import net.valremex.android.domain.state.DeviceIdStore;
import net.valremex.android.domain.state.UserPreferences;

public class DataModule {

    SharedPreferences providePreferences(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app, and Android hands back the same
        // SharedPreferences object for the same name within a process.
        return context.getSharedPreferences("valremex", Context.MODE_PRIVATE);
    }

    Gson provideGson() {
        // The pattern applies to java.util.Date values, and Z writes the zone offset in four-digit
        // form such as +0900. A new Gson is built on every call.
        return new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .create();
    }

    BrandRepository provideBrandRepository(BrandDataRepository brandRepository) {
        return brandRepository;
    }

    ItemRepository provideItemRepository(ItemDataRepository itemRepository) {
        return itemRepository;
    }

    KeywordRepository provideKeywordRepository(KeywordDataRepository keywordRepository) {
        return keywordRepository;
    }

    AccountRepository provideAccountRepository(AuthRepository accountRepository) {
        return accountRepository;
    }

    DeviceIdStore provideDeviceIdStore(DeviceIdStorage deviceIdStore) {
        return deviceIdStore;
    }

    BrandCache provideBrandCache(FollowingBrandStorage followingBrandCache) {
        return followingBrandCache;
    }

    SessionCache provideSessionCache(SessionStorage sessionCache) {
        return sessionCache;
    }

    UserPreferences provideUserPreferences(UserPreferencesStorage userPreferences) {
        return userPreferences;
    }
}
