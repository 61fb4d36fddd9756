package unnamed;

import io.realm.Realm;
import io.realm.RealmResults;

import javax.inject.Inject;

/**
 * Selects every stored discover block, in the order the feed gave them.
 */
public class DiscoverGetAllCriteria implements RealmQueryFunction<DiscoverContent> {

    @Inject
    public DiscoverGetAllCriteria() {
    }

    @Override
    public RealmResults<DiscoverContent> apply(Realm realm) {
        return realm.where(DiscoverContent.class).findAll();
    }
}
