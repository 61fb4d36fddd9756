// Stand-in for Twitter Kit's TwitterCore (twitter-core is not served): the kit that
// EvsavelApplication.initFabric builds from its TwitterAuthConfig and hands to Fabric.
package com.twitter.sdk.android.core;

public class TwitterCore {
    private final TwitterAuthConfig authConfig;

    public TwitterCore(TwitterAuthConfig authConfig) {
        if (authConfig == null) {
            throw new IllegalArgumentException("TwitterAuthConfig must not be null");
        }
        this.authConfig = authConfig;
    }

    public TwitterAuthConfig getAuthConfig() {
        return authConfig;
    }
}
