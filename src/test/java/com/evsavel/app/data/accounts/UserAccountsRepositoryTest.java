/*
 * Checks that UserAccountsRepository keeps the session in shared preferences: a second repository
 * over the same preferences sees the saved user, and after clearUserAccount a third one sees
 * nobody logged in.
 */
package com.evsavel.app.data.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.evsavel.app.model.apiresults.getuser.GetUserData;
import com.evsavel.app.utils.SharedPreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The logged-in account outlives the repository (an app restart builds a new one over the same
 * preferences) and is gone after logout.
 */
@RunWith(RobolectricTestRunner.class)
public class UserAccountsRepositoryTest {

    @Test
    public void sessionSurvivesRestartUntilLogout() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UserAccountsRepository before = new UserAccountsRepository(context, new SharedPreferenceManager(context), null, null);
        assertFalse(before.isLoggedIn());
        GetUserData data = new GetUserData();
        data.user.id = "42";
        data.user.username = "ana";
        before.saveUserData(data);

        // A new repository with a new preference manager stands for an app restart; only what was
        // stored carries over.
        UserAccountsRepository afterRestart = new UserAccountsRepository(context, new SharedPreferenceManager(context), null, null);
        assertTrue(afterRestart.isLoggedIn());
        assertEquals("42", afterRestart.getUserId());
        assertEquals("ana", afterRestart.getCurrentUser().user.username);

        afterRestart.clearUserAccount();
        // A fresh repository is used so the logout is checked in storage, not only in the instance
        // that cleared it.
        assertFalse(new UserAccountsRepository(context, new SharedPreferenceManager(context), null, null).isLoggedIn());
    }
}
