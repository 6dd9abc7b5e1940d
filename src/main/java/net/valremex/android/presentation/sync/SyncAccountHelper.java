package net.valremex.android.presentation.sync;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;

public class SyncAccountHelper {
    /**
     * The single fixed account that sync is attached to. The same account and authority are used
     * in every call below.
     */
    private static final Account syncAccount = new Account("VALREMEX", "net.valremex.android.stub");

    /**
     * Can be called repeatedly. addAccountExplicitly returns false for an account that already
     * exists, and addPeriodicSync with the same account, authority and extras replaces the earlier
     * schedule.
     */
    static public void enableSync(Context context) {
        AccountManager manager = (AccountManager) context.getSystemService(Context.ACCOUNT_SERVICE);
        manager.addAccountExplicitly(syncAccount, null, null);
        // A value of 1 marks the account as syncable for this authority; 0 would mark it as not
        // syncable.
        int isSyncable = 1;
        ContentResolver.setIsSyncable(syncAccount, "net.valremex.android.provider", isSyncable);
        boolean syncAutomatically = true;
        ContentResolver.setSyncAutomatically(syncAccount, "net.valremex.android.provider", syncAutomatically);

        // Recommend a schedule for automatic synchronization. The system may modify this based
        // on other scheduled syncs and network utilization.

        // least synchronization interval to 5 minutes = 60 * 5 = 300
        ContentResolver.addPeriodicSync(syncAccount, "net.valremex.android.provider", Bundle.EMPTY, 300);
    }
}
