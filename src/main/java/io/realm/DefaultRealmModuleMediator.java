package io.realm;

import com.evsavel.app.model.apiresults.profile.RealmFollower;
import com.evsavel.app.model.apiresults.profile.RealmFollowing;
import com.evsavel.app.model.realm.GamificationMissionRealmModel;
import com.evsavel.app.model.realm.ListPoiExperienceRealmModel;
import com.evsavel.app.model.realm.ListPoiItemRealmModel;
import com.evsavel.app.model.realm.ListTripRealmModel;
import com.evsavel.app.model.realm.MissionPoiExperienceRealmModel;
import com.evsavel.app.model.realm.PoiRealmDraft;
import com.evsavel.app.model.realm.UserPoiRealmModel;
import com.evsavel.app.model.realm.UserSummaryRealmObject;
import com.evsavel.app.model.viewmodel.AlbumTripRealmItem;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;

import java.util.HashMap;
import java.util.Map;

import unnamed.GamificationMissionProxy;
import unnamed.ListPoiExperienceRealmProxy;
import unnamed.ListPoiItemRealmModelProxy;
import unnamed.ListTripRealmModelProxy;
import unnamed.MissionPoiExperienceRealmProxy;
import unnamed.RealmFollowerProxy;
import unnamed.RealmFollowingProxy;
import unnamed.UserSummaryRealmObjectProxy;

/**
 * Names the generated proxy of each model class (the part of Realm's annotation-processor output
 * that the given sources lack). Model classes without a given proxy are kept as plain copies;
 * PoiRealmDraft, UserPoiRealmModel and AlbumTripRealmItem are saved with copyToRealmOrUpdate, so
 * their key field is named here.
 */
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    private static final Map<Class<?>, Class<? extends RealmObjectProxy>> PROXIES = new HashMap<>();
    static {
        PROXIES.put(GamificationMissionRealmModel.class, GamificationMissionProxy.class);
        PROXIES.put(ListPoiExperienceRealmModel.class, ListPoiExperienceRealmProxy.class);
        PROXIES.put(ListPoiItemRealmModel.class, ListPoiItemRealmModelProxy.class);
        PROXIES.put(ListTripRealmModel.class, ListTripRealmModelProxy.class);
        PROXIES.put(MissionPoiExperienceRealmModel.class, MissionPoiExperienceRealmProxy.class);
        PROXIES.put(RealmFollower.class, RealmFollowerProxy.class);
        PROXIES.put(RealmFollowing.class, RealmFollowingProxy.class);
        PROXIES.put(UserSummaryRealmObject.class, UserSummaryRealmObjectProxy.class);
    }

    @Override
    public Class<? extends RealmObjectProxy> getProxyClass(Class<?> modelClass) {
        return PROXIES.get(modelClass);
    }

    @Override
    public String getPrimaryKey(Class<?> modelClass) {
        return modelClass == PoiRealmDraft.class || modelClass == UserPoiRealmModel.class
                || modelClass == AlbumTripRealmItem.class ? "id" : null;
    }
}
