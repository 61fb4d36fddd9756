// Stands in for Realm (io.realm), whose native library can't load on the JVM: the interface every
// generated *RealmProxy implements. The given proxies spell its one accessor three ways (F_(),
// getProxyState(), realmGet$proxyState()); each default answers through the next, so a proxy
// overrides whichever spelling it was generated with and the other two reach it.
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

public interface RealmObjectProxy extends RealmModel {

    default ProxyState F_() {
        return getProxyState();
    }

    default ProxyState getProxyState() {
        return realmGet$proxyState();
    }

    /**
     * Realm's interface declares this method without a body, while this stub defaults it to F_().
     */
    default ProxyState realmGet$proxyState() {
        return F_();
    }
}
