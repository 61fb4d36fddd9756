/*
 * The download button of a destination page. It needs setDestination before a tap does anything. A
 * tap checks sign-in first, then that a destination is set, then records the click. After that it
 * asks SaveDestination to save the destination and, when the save succeeds, opens the saved lists
 * at the new list's title. The button's label comes from string resources.
 */
package com.evsavel.app.ui.downloadSaveAndShare;

import com.evsavel.app.R;
import com.evsavel.app.base.BaseView;
import com.evsavel.app.core.tracking.parameters.InitBy;
import com.evsavel.app.core.tracking.parameters.Section;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.domain.destination.SaveDestination;
import com.evsavel.app.model.apiresults.SearcherElement;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.tracking.profile.ClickAutomatedListTrack;
import com.evsavel.app.tracking.save.ListSavedTrack;
import com.evsavel.app.ui.save.SaveContentNavigator;
import com.evsavel.app.utils.AndroidResourcesUtils;

import javax.inject.Inject;

import unnamed.InteractorCallback;

/**
 * The download button of a destination page: saves the whole destination as a list of the user's
 * (SaveDestination) and then shows the saved lists at the new one. A user not signed in is asked
 * to sign in first.
 */
public class DownloadButtonPresenter extends ButtonPresenter<BaseView> {

    private final Router router;
    private final SaveDestination saveDestination;
    private final UserAccountsRepository userAccountsRepository;
    private final ClickAutomatedListTrack clickAutomatedListTrack;
    private final AndroidResourcesUtils androidResourcesUtils;
    private final SaveContentNavigator saveContentNavigator;
    private final ListSavedTrack listSavedTrack;
    /**
     * Stays null until setDestination is called, and a tap does nothing while it is null.
     */
    private String destinationId;
    private String destinationLevel;

    @Inject
    public DownloadButtonPresenter(Router router, SaveDestination saveDestination,
                                   UserAccountsRepository userAccountsRepository,
                                   ClickAutomatedListTrack clickAutomatedListTrack,
                                   AndroidResourcesUtils androidResourcesUtils,
                                   SaveContentNavigator saveContentNavigator, ListSavedTrack listSavedTrack) {
        this.router = router;
        this.saveDestination = saveDestination;
        this.userAccountsRepository = userAccountsRepository;
        this.clickAutomatedListTrack = clickAutomatedListTrack;
        this.androidResourcesUtils = androidResourcesUtils;
        this.saveContentNavigator = saveContentNavigator;
        this.listSavedTrack = listSavedTrack;
    }

    /** The destination the button saves. */
    public void setDestination(String destinationId, String destinationLevel) {
        this.destinationId = destinationId;
        this.destinationLevel = destinationLevel;
    }

    @Override
    public String getButtonText() {
        // The label is read each time it is asked for, from the current resources.
        return androidResourcesUtils.getString(R.string.destination_download);
    }

    @Override
    public void onButtonClick() {
        if (!userAccountsRepository.isLoggedUser()) {
            // A signed-in check comes before the destination check, so a user who is not signed in
            // sees the login even before a destination is set.
            router.openLogin(R.string.destination_download_login, InitBy.LIST, Section.LIST);
            return;
        }
        if (destinationId == null) {
            return;
        }
        // Sent before the save, so a click is tracked whatever the save's outcome.
        clickAutomatedListTrack.setData(Section.LIST).send();
        saveDestination.save(destinationId, destinationLevel, new InteractorCallback<SearcherElement>() {
            @Override
            public void onSuccess(SearcherElement list) {
                // The new list's title selects the list shown in the dialog.
                saveContentNavigator.openSaveContentDialog(list.title);
            }

            @Override
            public void onError(int error) {
            }
        });
    }
}
