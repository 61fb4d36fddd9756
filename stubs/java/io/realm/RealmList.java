// Stands in for Realm (io.realm), whose native library can't load on the JVM: an ordered list of
// model objects. Made with new RealmList<>() it is a plain list; made by a proxy over a LinkView it
// is managed: it reads and writes the links stored in the Realm, and each read gives the linked
// object through its proxy.
package io.realm;

import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.RandomAccess;

public class RealmList<E> extends AbstractList<E> implements RandomAccess {

    private final List<E> items = new ArrayList<>();
    private final Class<E> clazz;
    private final LinkView linkView;
    private final Realm realm;

    public RealmList() {
        this.clazz = null;
        this.linkView = null;
        this.realm = null;
    }

    public RealmList(Class<E> clazz, LinkView linkView, Realm realm) {
        this.clazz = clazz;
        this.linkView = linkView;
        this.realm = realm;
    }

    public boolean isManaged() {
        return realm != null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        if (!isManaged()) {
            return items.get(index);
        }
        realm.checkIfValid();
        if (index < 0 || index >= linkView.size()) {
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + linkView.size());
        }
        return (E) realm.get((Class<? extends RealmModel>) clazz, linkView.getTargetRowIndex(index));
    }

    @Override
    public int size() {
        if (!isManaged()) {
            return items.size();
        }
        realm.checkIfValid();
        return (int) linkView.size();
    }

    /** On a managed list the object is linked at the end, copied into the Realm first if it isn't there yet. */
    @Override
    @SuppressWarnings("unchecked")
    public void add(int index, E object) {
        if (!isManaged()) {
            items.add(index, object);
            modCount++;
            return;
        }
        realm.checkIfValid();
        // Realm inserts a link at any valid index of a managed list, while this stub accepts only
        // the end.
        if (index != size()) {
            throw new UnsupportedOperationException("A managed RealmList only appends.");
        }
        RealmModel model = (RealmModel) object;
        if (!RealmObject.isManaged(model)) {
            model = realm.copyToRealm(model);
        } else if (((RealmObjectProxy) model).getProxyState().getRealm() != realm) {
            throw new IllegalArgumentException("Objects of another Realm instance can't be added to this list.");
        }
        linkView.add(((RealmObjectProxy) model).getProxyState().getRow().getIndex());
        modCount++;
    }

    @Override
    public E set(int index, E object) {
        if (!isManaged()) {
            return items.set(index, object);
        }
        // Realm replaces the link at that index of a managed list, while this stub throws.
        throw new UnsupportedOperationException("A managed RealmList only appends.");
    }

    @Override
    public E remove(int index) {
        if (!isManaged()) {
            modCount++;
            return items.remove(index);
        }
        // Realm removes the link at that index of a managed list, while this stub throws.
        throw new UnsupportedOperationException("A managed RealmList only appends.");
    }
}
