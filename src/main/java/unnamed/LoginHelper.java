package unnamed;

import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;

/**
 * Login state kept outside the app's account: a Facebook session left from an earlier social
 * login is closed before logging in with another account.
 */
public final class LoginHelper {

    private LoginHelper() {
    }

    public static void reset() {
        if (FacebookSdk.isInitialized()) {
            LoginManager.getInstance().logOut();
        }
    }
}
