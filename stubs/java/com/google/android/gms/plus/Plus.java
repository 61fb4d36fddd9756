// Stand-in for com.google.android.gms.plus.Plus (play-services-plus, the retired Google+ API; not
// served). A plain stand-in: there is no Google+ service here, so a client of this API can't be
// built and a GoogleApiClient using it reports a failed connection; getAccountName has no account.
package com.google.android.gms.plus;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public final class Plus {

    private static final Api.ClientKey<Api.Client> CLIENT_KEY = new Api.ClientKey<>();

    private static final Api.AbstractClientBuilder<Api.Client, Api.ApiOptions.NoOptions> CLIENT_BUILDER =
            new Api.AbstractClientBuilder<Api.Client, Api.ApiOptions.NoOptions>() {
                @Override
                public Api.Client buildClient(Context context, Looper looper, ClientSettings settings,
                                              Api.ApiOptions.NoOptions options,
                                              GoogleApiClient.ConnectionCallbacks callbacks,
                                              GoogleApiClient.OnConnectionFailedListener failedListener) {
                    throw new UnsupportedOperationException("Google+ is not available");
                }
            };

    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("Plus.API", CLIENT_BUILDER, CLIENT_KEY);

    public static final Account AccountApi = new Account();

    private Plus() {
    }

    /** The account calls of the Google+ API. */
    public static final class Account {

        /** The signed-in account's name, or null when no account is signed in (always, here). */
        public String getAccountName(GoogleApiClient client) {
            return null;
        }
    }
}
