/*
 * Gives Realm two per-class answers from fixed data. The proxy class comes from a table built once
 * when this class loads. The primary key is "id" for three classes and absent for all others.
 * Neither answer is derived from class names or annotations, so adding a model means editing this
 * table or the comparison.
 */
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

import unnamed.DiscoverContent;
import unnamed.DiscoverItem;
import unnamed.DiscoverRiverRealmProxy;
import unnamed.DiscoverTitleRealmProxy;
import unnamed.EntryGroup;
import unnamed.GamificationMissionProxy;
import unnamed.GroupEntry;
import unnamed.GroupEntryRealmProxy;
import unnamed.PostalAddress;
import unnamed.RealmDiscoverModel;
import unnamed.SponsoredDiscoverItemCallToAction;
import unnamed.ListPoiExperienceRealmProxy;
import unnamed.ListPoiItemRealmModelProxy;
import unnamed.ListTripRealmModelProxy;
import unnamed.MissionPoiExperienceRealmProxy;
import unnamed.RealmFollowerProxy;
import unnamed.RealmFollowingProxy;
import unnamed.UserSummaryRealmObjectProxy;

/**
 * Names the generated proxy of each model class (the part of Realm's annotation-processor output
 * that the given sources lack). The discover block's proxy RealmDiscoverModel copies its linked
 * title, items and call to action through DiscoverTitleRealmProxy, DiscoverRiverRealmProxy and
 * SponsoredDiscoverItemCallToAction (and a title's entries through GroupEntryRealmProxy), so those
 * are proxies too. Model classes without a proxy are kept as plain copies;
 * PoiRealmDraft, UserPoiRealmModel and AlbumTripRealmItem are saved with copyToRealmOrUpdate, so
 * their key field is named here.
 */
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Filled once in the static block below and only read afterwards. Keys are model classes;
     * values are the proxy classes named for them.
     */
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
        // From here on, the proxy names don't echo their model names, so these pairings are fixed
        // by hand and can't be inferred from naming.
        PROXIES.put(DiscoverContent.class, RealmDiscoverModel.class);
        PROXIES.put(DiscoverItem.class, DiscoverRiverRealmProxy.class);
        PROXIES.put(EntryGroup.class, DiscoverTitleRealmProxy.class);
        PROXIES.put(GroupEntry.class, GroupEntryRealmProxy.class);
        PROXIES.put(PostalAddress.class, SponsoredDiscoverItemCallToAction.class);
    }

    @Override
    public Class<? extends RealmObjectProxy> getProxyClass(Class<?> modelClass) {
        // Looks up the exact class object in the HashMap. A listed model returns its proxy; any
        // other class, including a subclass of a listed model, returns null.
        return PROXIES.get(modelClass);
    }

    @Override
    public String getPrimaryKey(Class<?> modelClass) {
        // Compares class references, so only the exact classes match. For example,
        // PoiRealmDraft.class gives "id", while RealmFollower.class gives null even though it has
        // a proxy.
        return modelClass == PoiRealmDraft.class || modelClass == UserPoiRealmModel.class
                || modelClass == AlbumTripRealmItem.class ? "id" : null;
    }
}
