/*
 * Single-method interface, so a lambda can supply it. apply receives an already open Realm and
 * returns live results bound to that instance.
 */
package unnamed;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmResults;

/**
 * A query a Realm store runs on the Realm instance it opens; the criteria classes implement it.
 */
public interface RealmQueryFunction<T extends RealmModel> {

    RealmResults<T> apply(Realm realm);
}
