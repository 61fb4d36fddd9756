// Stand-in for com.google.android.gms.plus.Plus (play-services-plus, the retired Google+ API; not
// served), part of the device's Google Play services stand-in (stubs/play-services): the signed-in
// account is the device's Google account (Android's AccountManager, type com.google).
package com.google.android.gms.plus;

import android.accounts.AccountManager;

import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public final class Plus {

    public static final Api API = new Api();

    public static final Account AccountApi = new Account();

    private Plus() {
    }

    /** The account calls of the Google+ API. */
    public static final class Account {

        /** The name of the device's Google account that the client signs in with, or null when the device has none. */
        public String getAccountName(GoogleApiClient client) {
            android.accounts.Account[] accounts = AccountManager.get(client.getContext()).getAccountsByType(GoogleAuthUtil.GOOGLE_ACCOUNT_TYPE);
            return accounts.length == 0 ? null : accounts[0].name;
        }
    }
}
