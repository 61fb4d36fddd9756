/*
 * Supplies a profile's points of interest as view models. It reads from the local Realm store when
 * the profile is the resident user's own and the device is offline, and from the API otherwise. It
 * can also persist view models back to the store.
 */
package com.evsavel.app.features.profiles.new_profile.datasources;

import com.evsavel.app.base.repository.BaseRepository;
import com.evsavel.app.datasources.PoisApiDatasource;
import com.evsavel.app.model.DestinationPoiViewModel;
import com.evsavel.app.model.mappers.UserPoisAPIToViewModelMapper;
import com.evsavel.app.model.mappers.UserPoisRealmToViewModelMapper;
import com.evsavel.app.model.mappers.UserPoisViewModelToRealmMapper;
import com.evsavel.app.model.realm.UserPoiRealmModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.evsavel.app.data.ApiException;
import unnamed.NetworkException;
import com.evsavel.app.features.profiles.new_profile.datasources.GetAllUserPoisCriteria;
import com.evsavel.app.features.profiles.new_profile.datasources.UserPoisRealmDatasource;
import io.realm.RealmResults;

public class UserPoisRepository extends BaseRepository {

    private UserPoisAPIToViewModelMapper apiToViewModelMapper;

    private UserPoisRealmToViewModelMapper realmToViewModelMapper;

    private UserPoisViewModelToRealmMapper viewModelToRealmMapper;

    /**
     * These fields are injected after construction, so all three are still null inside the
     * constructor.
     */
    @Inject
    PoisApiDatasource poisApiDatasource;

    @Inject
    UserPoisRealmDatasource userPoisRealmDatasource;

    @Inject
    GetAllUserPoisCriteria getAllUserPoisCriteria;

    @Inject
    public UserPoisRepository(UserPoisAPIToViewModelMapper apiToViewModelMapper, UserPoisRealmToViewModelMapper realmToViewModelMapper, UserPoisViewModelToRealmMapper viewModelToRealmMapper) {
        this.apiToViewModelMapper = apiToViewModelMapper;
        this.realmToViewModelMapper = realmToViewModelMapper;
        this.viewModelToRealmMapper = viewModelToRealmMapper;
    }

    public ArrayList<DestinationPoiViewModel> fetchPois(String profileId, String residentUserId, int numPage, int numPois, String lang, boolean isMine) throws NetworkException {
        // profileId must be non-null. Checking your own profile while online still goes to the
        // API, and numPage is ignored on the offline path.
        if (profileId.equals(residentUserId) && !haveInternetConnection()) {
            // Offline on the user's own profile: serve the stored POIs, capped at numPois
            RealmResults<UserPoiRealmModel> storedCards = userPoisRealmDatasource.query(getAllUserPoisCriteria);

            ArrayList<UserPoiRealmModel> auxList = new ArrayList<>(storedCards);
            // With 25 stored POIs and numPois 10, only the first 10 are kept; with 8 stored, all 8
            // are returned. A negative numPois makes subList throw.
            if (storedCards.size() > numPois) {
                auxList = new ArrayList<>(storedCards.subList(0, numPois));
            }

            List<DestinationPoiViewModel> viewModels = realmToViewModelMapper.map(auxList);
            return new ArrayList<>(viewModels);

        } else {
            try {
                // numPage and numPois are passed through to the API call.
                ArrayList apiData = poisApiDatasource.getUserPois2(profileId, numPage, numPois, lang, isMine);
                return new ArrayList<>(apiToViewModelMapper.map(apiData));
            } catch (ApiException exception) {
                // Callers see every API failure as a NetworkException.
                throw new NetworkException();
            }
        }
    }

    /**
     * Maps the view models to Realm models and hands the whole list to the datasource in one save
     * call.
     */
    public void saveUserPois(ArrayList<DestinationPoiViewModel> pois) {
        List<UserPoiRealmModel> realmList = viewModelToRealmMapper.map(pois);
        userPoisRealmDatasource.save(realmList);
    }
}
