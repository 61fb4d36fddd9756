/*
 * Drives the hometown screen: it runs city searches and hometown selections through injected
 * interactors and reports outcomes to the attached HomeTownView. Every public selection entry
 * funnels into selectHomeTown. On a true response, selectHomeTown records the choice in shared
 * preferences, posts an EmptyState event, sends a tracking event, and then navigates and shows
 * success. The fields hasSearched, returnToHome and closeOnSuccess carry state between calls; the
 * last two are read inside the callback, so their values at response time decide where the user is
 * sent.
 */
package com.evsavel.app.features.sharing_app;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.core.tracking.events.california.HometownSelectTrack;
import com.evsavel.app.model.Hometown;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.utils.SharedPreferenceManager;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

import com.evsavel.app.base.callbacks.interfaces.CollectionDataListener;
import unnamed.EmptyState;
import org.greenrobot.eventbus.EventBus;
import com.evsavel.app.tracking.sharingapp.HometownSearchTrack;
import com.evsavel.app.features.sharing_app.interactors.SearchHomeTownInteractor;
import unnamed.SearchType;
import com.evsavel.app.ui.services.ServiceControl;
import com.evsavel.app.features.sharing_app.interactors.SetHomeTownInteractor;

public class HomeTownPresenter extends BasePresenter<HomeTownView> {

    @Inject
    SearchHomeTownInteractor searchHomeTownInteractor;
    @Inject
    SetHomeTownInteractor setHomeTownInteractor;
    @Inject
    ServiceControl serviceControl;
    @Inject
    Router router;

    @Inject
    SharedPreferenceManager sharedPreferenceManager;

    @Inject
    HometownSearchTrack hometownSearchTrack;

    /**
     * Set only by a successful search and never cleared here; once true, it turns a later
     * selection's origin from search into other.
     */
    public boolean hasSearched = false;

    /**
     * Set through setReturnToHome; when true, a successful selection opens the upload screen
     * instead of the main one.
     */
    boolean returnToHome;

    /**
     * Each selectHomeTown call overwrites this before its request, and the callback reads this
     * field, not the method parameter.
     */
    boolean closeOnSuccess;

    /**
     * Results arrive through the listener; a success copies the collection into an ArrayList
     * because showCities takes that type.
     */
    public void searchCities(String query) {
        searchHomeTownInteractor.loadHometowns(query, new CollectionDataListener<Hometown>() {
            @Override
            public void onSuccess(Collection<Hometown> collection) {
                hasSearched = true;
                getView().showCities(new ArrayList<Hometown>(collection));
            }

            @Override
            public void onError(int code) {
                // Error codes from the interactor are passed to the view unchanged.
                getView().showError(code);
            }
        });
    }

    /**
     * originView, nPossibles and nSelected only feed the tracking event; only onHomeTownSelected
     * passes counts other than 0 and 0.
     */
    private void selectHomeTown(final String originView, final String hometownName, final String idHomeTown, final boolean closeOnSuccess, int nPossibles, int nSelected) {
        this.closeOnSuccess = closeOnSuccess;
        setHomeTownInteractor.loadItems(idHomeTown, response -> {
            // A false response skips every side effect below and only shows error code 3.
            if(response){
                // The steps then run in order: save the flags, broadcast the event, track,
                // navigate, and finally tell the view.
                sharedPreferenceManager.saveBoolean("hometown_selected", true);
                sharedPreferenceManager.saveLong("polling_task_running", -1L);

                EmptyState msg = new EmptyState();
                // Posted on the default EventBus, so any subscriber registered for EmptyState
                // there is notified.
                EventBus.getDefault().post(msg);

                HometownSelectTrack hometownSelectTrack = new HometownSelectTrack(idHomeTown, hometownName, originView, nPossibles, nSelected);
                hometownSelectTrack.send();

                // the field is read here, as it may have changed since the request was made
                if(returnToHome) {
                    router.openUploadTrips();
                } else if(this.closeOnSuccess){
                    // Reached only when returnToHome is false; with both flags false no navigation
                    // happens and only the success message appears.
                    router.openMainActivity(false);
                }
                // Runs in every success branch, after any navigation call.
                getView().showSuccess(hometownName);

            } else {
                getView().showError(3);
            }
        });
    }

    public void setReturnToHome(boolean returnToHome) {
        this.returnToHome = returnToHome;
    }

    public void skipHomeTown() {
        router.openMainActivity(true);
        serviceControl.startServices();
        router.finishActivityWithResultMap(3010, null);
    }

    public void trackAndOpenCities() {
        // Tracking is sent before the search screen opens.
        hometownSearchTrack.send();
        router.openSearchForResult(SearchType.CITIES);
    }

    public void selectFirstHomeTown(String hometownName, String idHomeTown, final boolean closeOnSuccess) {
        // The fixed origins first and close tag the tracking event, with both counts zero.
        selectHomeTown("first", hometownName, idHomeTown, closeOnSuccess, 0, 0);
    }

    public void selectOnClose(String hometownName, String idHomeTown, final boolean closeOnSuccess) {
        selectHomeTown("close", hometownName, idHomeTown, closeOnSuccess, 0, 0);
    }

    public void onHomeTownSelected(String hometownName, String idHomeTown, final boolean closeOnSuccess, int nPossibles, int nSelected, boolean didFindHometown) {
        // Example: didFindHometown false with no earlier successful search gives origin search;
        // either flag being true gives other.
        if(didFindHometown || hasSearched){
            selectHomeTown("other", hometownName, idHomeTown, closeOnSuccess, nPossibles, nSelected);
        } else {
            selectHomeTown("search", hometownName, idHomeTown, closeOnSuccess, nPossibles, nSelected);
        }
    }
}
