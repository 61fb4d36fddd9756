// Stand-in for com.facebook.login.LoginManager (the Facebook SDK's sign-in, facebook-common): a plain
// sign-in service. The SDK class is on the class path too, but its sign-in needs the SDK set up
// with an app id and Facebook's app or servers answering, none of which is here; this class comes
// first on the class path and takes its place. It asks for a sign-in by starting an activity for
// result (ACTION_SIGN_IN, the permissions asked in EXTRA_PERMISSIONS) and reads that answer through
// the caller's CallbackManager: RESULT_OK with EXTRA_ACCESS_TOKEN (and EXTRA_USER_ID, EXTRA_EXPIRES
// in milliseconds) is a login; RESULT_CANCELED is a cancel; anything else is an error. With no app
// on the device to answer, the login reports an error.
package com.facebook.login;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class LoginManager {

    public static final String ACTION_SIGN_IN = "com.facebook.login.SIGN_IN";
    public static final String EXTRA_PERMISSIONS = "permissions";
    public static final String EXTRA_ACCESS_TOKEN = "access_token";
    public static final String EXTRA_USER_ID = "user_id";
    public static final String EXTRA_EXPIRES = "expires";

    /** The sign-in's request code, apart from the app's own (the SDK's offset needs the SDK set up). */
    private static final int REQUEST_CODE = 0xFB01;
    /** A token without its own expiry lasts this long (60 days). */
    private static final long DEFAULT_LIFETIME = 60L * 24 * 60 * 60 * 1000;

    private static LoginManager instance;

    private FacebookCallback<LoginResult> callback;
    private Set<String> askedPermissions = Collections.emptySet();
    private String applicationId;
    private AccessToken currentToken;

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    /** The answers to this manager's sign-in requests go through the given callback manager. */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
        ((CallbackManagerImpl) callbackManager).registerCallback(REQUEST_CODE, this::onSignInResult);
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        logIn(activity, permissions);
    }

    /**
     * The SDK throws FacebookException when this list holds a read permission. No such check is
     * made here, and the request is the same as for read permissions.
     */
    public void logInWithPublishPermissions(Activity activity, Collection<String> permissions) {
        logIn(activity, permissions);
    }

    /** Forgets the signed-in token. */
    public void logOut() {
        // The SDK's logOut also clears AccessToken's current token and the current Profile; this
        // stub only drops its own field.
        currentToken = null;
    }

    private void logIn(Activity activity, Collection<String> permissions) {
        askedPermissions = new HashSet<>(permissions);
        applicationId = activity.getPackageName();
        Intent request = new Intent(ACTION_SIGN_IN)
                .putStringArrayListExtra(EXTRA_PERMISSIONS, new ArrayList<>(permissions));
        try {
            activity.startActivityForResult(request, REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            fail("Facebook is not available on this device");
        }
    }

    private boolean onSignInResult(int resultCode, Intent data) {
        if (callback == null) {
            return false;
        }
        if (resultCode == Activity.RESULT_CANCELED) {
            callback.onCancel();
            return true;
        }
        String token = data == null ? null : data.getStringExtra(EXTRA_ACCESS_TOKEN);
        if (resultCode != Activity.RESULT_OK || token == null || token.isEmpty()) {
            fail("Facebook sign-in failed");
            return true;
        }
        String userId = data.getStringExtra(EXTRA_USER_ID);
        long expires = data.getLongExtra(EXTRA_EXPIRES, System.currentTimeMillis() + DEFAULT_LIFETIME);
        // The token is kept only in this manager, while the SDK also makes it AccessToken's
        // current token. Every asked permission counts as granted and none as declined.
        currentToken = new AccessToken(token, applicationId, userId == null || userId.isEmpty() ? token : userId,
                askedPermissions, Collections.<String>emptySet(), AccessTokenSource.FACEBOOK_APPLICATION_NATIVE,
                new Date(expires), new Date(), new Date(expires));
        callback.onSuccess(new LoginResult(currentToken, askedPermissions, Collections.<String>emptySet()));
        return true;
    }

    private void fail(String message) {
        if (callback != null) {
            callback.onError(new FacebookException(message));
        }
    }
}
