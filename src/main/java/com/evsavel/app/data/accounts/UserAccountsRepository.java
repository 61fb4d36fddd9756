/*
 * Keeps the logged-in account as Gson JSON under one shared-preferences key, and answers every
 * login question by parsing that JSON again. saveUserData writes or removes the JSON,
 * clearUserAccount removes it, and getUserData, getUserId and uploadHeader read it through
 * storedAccount. The argument-free getters and the is/has checks all end in getUserData or
 * getUserId, so they behave alike. The network calls pass through to UsersApiDatasource,
 * AuthApiDataSource or ApiRequests and run on the caller's thread.
 */
package com.evsavel.app.data.accounts;

import android.content.Context;
import android.text.TextUtils;

import com.evsavel.app.data.ApiException;
import com.evsavel.app.data.auth.AuthApiDataSource;
import com.evsavel.app.datasources.UsersApiDatasource;
import com.evsavel.app.model.apiresults.getuser.GetUserData;
import com.evsavel.app.model.apiresults.getuser.GetUserResult;
import com.evsavel.app.model.apiresults.getuser.SocialConnect;
import com.evsavel.app.model.apiresults.validateuser.ValidateUserLoginResult;
import com.evsavel.app.requests.ApiRequests;
import com.evsavel.app.utils.SharedPreferenceManager;
import com.google.gson.Gson;

import unnamed.GenericException;
import unnamed.NetworkException;
import unnamed.NoCurrentUserException;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * The logged-in user. The account (the user data the server returned at login) is kept on the
 * device as JSON in the shared preferences, so the session survives a restart until
 * {@link #clearUserAccount()}. The other calls reach the user endpoints on the account's behalf.
 */
public class UserAccountsRepository {

    /**
     * Package-visible key of the account JSON. saveUserData, storedAccount and clearUserAccount
     * all use it, so changing it loses the session stored under the old key.
     */
    static final String ACCOUNT_KEY = "user_account";

    private final Context context;
    private final SharedPreferenceManager sharedPreferenceManager;
    private final AuthApiDataSource authApiDataSource;
    private final UsersApiDatasource usersApiDatasource;
    /**
     * Serializes GetUserData in saveUserData and parses it back in storedAccount.
     */
    private final Gson gson = new Gson();

    @Inject
    public UserAccountsRepository(@Named("ApplicationContext") Context context,
                                  SharedPreferenceManager sharedPreferenceManager,
                                  AuthApiDataSource authApiDataSource,
                                  UsersApiDatasource usersApiDatasource) {
        this.context = context;
        this.sharedPreferenceManager = sharedPreferenceManager;
        this.authApiDataSource = authApiDataSource;
        this.usersApiDatasource = usersApiDatasource;
    }

    // ---- the stored account ----

    /** Stores the user's data as the current account (login, or a refresh of the profile). */
    public synchronized void saveUserData(GetUserData userData) {
        // Saving null is the same as logging out: the key is removed, so getUserData then throws
        // NoCurrentUserException and isLoggedIn is false.
        if (userData == null) {
            sharedPreferenceManager.remove(ACCOUNT_KEY);
        } else {
            sharedPreferenceManager.putString(ACCOUNT_KEY, gson.toJson(userData));
        }
    }

    /** The stored account; NoCurrentUserException (a GenericException) when nobody is logged in. */
    public synchronized GetUserData getUserData() throws GenericException {
        GetUserData account = storedAccount();
        // A missing key and an empty stored string both reach this branch as null.
        if (account == null) {
            throw new NoCurrentUserException();
        }
        return account;
    }

    /** The stored account, or null when nobody is logged in: read each time, as every holder sees the current login. */
    private synchronized GetUserData storedAccount() {
        String json = sharedPreferenceManager.getString(ACCOUNT_KEY, null);
        // A missing key, read with default null, and an empty string both give null. Any other
        // text is parsed by Gson on every call, so each caller gets its own object.
        return TextUtils.isEmpty(json) ? null : gson.fromJson(json, GetUserData.class);
    }

    /**
     * This getter and the four after it return exactly what getUserData() returns, including its
     * NoCurrentUserException.
     */
    public GetUserData getCurrentUser() throws GenericException {
        return getUserData();
    }

    public GetUserData getCurrentAccount() throws GenericException {
        return getUserData();
    }

    public GetUserData getUserAccount() throws GenericException {
        return getUserData();
    }

    public GetUserData getAccount() throws GenericException {
        return getUserData();
    }

    public GetUserData getUser() throws GenericException {
        return getUserData();
    }

    /** Logout: forgets the account on this device. */
    public synchronized void clearUserAccount() {
        // Same effect as saveUserData(null): afterwards getUserId returns null and getUserData
        // throws.
        sharedPreferenceManager.remove(ACCOUNT_KEY);
    }

    /** The id of the logged-in user, or null when nobody is logged in. */
    public String getUserId() {
        // Not synchronized itself. The read goes through the synchronized storedAccount, so it
        // never overlaps a write made by saveUserData.
        GetUserData account = storedAccount();
        // An account stored without a user, or with an empty id, counts as logged out. In that
        // case isLoggedIn is false even though getUserData would still return the account.
        if (account == null || account.user == null || TextUtils.isEmpty(account.user.id)) {
            return null;
        }
        return account.user.id;
    }

    public String getCurrentUserId() {
        return getUserId();
    }

    /**
     * Login is decided by a non-empty user id, not by the key being present. The four checks after
     * this one return the same value.
     */
    public boolean isLoggedIn() {
        return getUserId() != null;
    }

    public boolean isUserLogged() {
        return isLoggedIn();
    }

    public boolean isLoggedUser() {
        return isLoggedIn();
    }

    public boolean isUserLoggedIn() {
        return isLoggedIn();
    }

    public boolean hasAccount() {
        return isLoggedIn();
    }

    // ---- calls on the account's behalf ----

    /**
     * Fetches a user's data from the server, as seen by the logged-in user (if any).
     * Runs on the caller's thread.
     */
    public GetUserData getUserData(String userId) {
        try {
            // For a logged-out viewer storedAccount() is null, and that null is passed on to
            // getUser as is.
            GetUserResult result = usersApiDatasource.getUser(userId, storedAccount());
            // A result without a response gives null rather than an error. An ApiException becomes
            // an unchecked IllegalStateException that carries the user id in its message and the
            // original exception as its cause.
            return result.response != null ? result.response.data : null;
        } catch (ApiException e) {
            throw new IllegalStateException("Could not load user " + userId, e);
        }
    }

    /** Checks email and password against the server. */
    public ValidateUserLoginResult validateUserLogin(String email, String password) {
        // Only asks the server; the stored account is not changed.
        return usersApiDatasource.validateLogin(email, password);
    }

    /**
     * Connects a social network session (type 0 Facebook, 1 Google) to an account on the server.
     */
    public SocialConnect connectSocial(String token, long expires, int type) {
        // Delegates to AuthApiDataSource.connectSocial, which waits for the server's answer.
        // Nothing is stored here.
        return authApiDataSource.connectSocial(token, expires, type);
    }

    /** Uploads a new avatar for the user; NetworkException when the upload did not go through. */
    public boolean uploadAvatar(String imagePath, String userId) throws NetworkException {
        boolean uploaded;
        try {
            // Any RuntimeException from the request, including a missing response or status,
            // becomes a NetworkException carrying its message, or "null" when the exception has no
            // message.
            uploaded = "ok".equals(ApiRequests.uploadAvatar(context, imagePath, userId).response.status);
        } catch (RuntimeException e) {
            throw new NetworkException(String.valueOf(e.getMessage()));
        }
        // A reply whose status is anything but exactly "ok" is also a NetworkException, so the
        // method either returns true or throws.
        if (!uploaded) {
            throw new NetworkException("avatar not uploaded");
        }
        return true;
    }

    /** Uploads the header image of the logged-in user; true when the upload went through. */
    public boolean uploadHeader(String imagePath) {
        GetUserData account = storedAccount();
        // Without a stored account it returns false before any network call.
        if (account == null) {
            return false;
        }
        return usersApiDatasource.getUserHeaderTicketAndUpload(account.user, imagePath);
    }
}
