/*
 * Holds Router and the account repository and offers two exits from the save flow. Nothing is
 * shared between the calls, and either can be called at any time.
 */
package com.evsavel.app.ui.save;

import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.navigation.Router;

import java.util.HashMap;

import javax.inject.Inject;

import unnamed.SearchType;

/**
 * Where the user goes after saving a place: the saved lists (to pick or check the list it went
 * into) or the own profile, which shows the lists.
 */
public class SaveContentNavigator {

    private final Router router;
    private final UserAccountsRepository userAccountsRepository;

    @Inject
    public SaveContentNavigator(Router router, UserAccountsRepository userAccountsRepository) {
        this.router = router;
        this.userAccountsRepository = userAccountsRepository;
    }

    /** The user's saved lists, searched by the name of the list the place went into. */
    public void openSaveContentDialog(String listName) {
        // The list name is the only parameter, under title, and the search opens with request code
        // 0.
        HashMap<String, Object> params = new HashMap<>();
        params.put("title", listName);
        router.openSearch(0, SearchType.FILTER_SAVED_LISTS, params);
    }

    public void openProfile() {
        // Opens the profile of whoever is signed in at call time.
        router.openProfile(userAccountsRepository.getCurrentUserId());
    }
}
