// Stand-in for com.google.android.gms.auth.GoogleAuthUtil (play-services-auth-base), part of the
// device's Google Play services stand-in (stubs/play-services). Gives an OAuth token for a Google
// account of the device (Android's AccountManager, type com.google): the token is the account's name,
// which the backend stand-in's social connect (stubs/api-server, /user/sso/google/connect) takes as
// that account's. An account that is not on the device gets a GoogleAuthException.
package com.google.android.gms.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import java.io.IOException;

public final class GoogleAuthUtil {

    public static final String GOOGLE_ACCOUNT_TYPE = "com.google";

    private GoogleAuthUtil() {
    }

    public static String getToken(Context context, String accountName, String scope) throws IOException, GoogleAuthException {
        // The scope is never read here, unlike Play services, where it sets what the returned
        // access token grants.
        for (Account account : AccountManager.get(context).getAccountsByType(GOOGLE_ACCOUNT_TYPE)) {
            if (account.name.equals(accountName)) {
                return account.name;
            }
        }
        throw new GoogleAuthException("No Google account " + accountName + " on this device");
    }
}
