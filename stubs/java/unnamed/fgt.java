// Stand-in for Twitter Kit's TwitterCore (obfuscated name fgt; twitter-core is not served): the kit that
// EvsavelApplication.initFabric builds from its TwitterAuthConfig and hands to Fabric (fot).
package unnamed;

import com.twitter.sdk.android.core.TwitterAuthConfig;

public class fgt {
    private final TwitterAuthConfig authConfig;

    public fgt(TwitterAuthConfig authConfig) {
        if (authConfig == null) {
            throw new IllegalArgumentException("TwitterAuthConfig must not be null");
        }
        this.authConfig = authConfig;
    }

    public TwitterAuthConfig getAuthConfig() {
        return authConfig;
    }
}
