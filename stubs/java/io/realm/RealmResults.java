// Stands in for Realm (io.realm), whose native library can't load on the JVM: the objects a query
// found, as a list that can be queried further, sorted and deleted from the store. Results made from
// a list alone (no Realm) are kept live by whoever changes the stored objects: it hands the results
// their new contents through update(...), and each change listener not removed is then told on the
// Looper thread it was added from (directly when that thread had no Looper), as Realm does.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {

    private final Realm realm;
    private final List<E> objects;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new ArrayList<>();
    private final List<Looper> listenerLoopers = new ArrayList<>();

    RealmResults(Realm realm, List<E> objects) {
        this.realm = realm;
        this.objects = objects;
    }

    public RealmResults(List<E> objects) {
        this.realm = null;
        this.objects = new ArrayList<>();
        this.objects.addAll(objects);
    }

    @Override
    public synchronized E get(int index) {
        return objects.get(index);
    }

    @Override
    public synchronized int size() {
        return objects.size();
    }

    public RealmQuery<E> where() {
        realm.f();
        return new RealmQuery<>(realm, new ArrayList<>(objects));
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    /** Sorted by the field's value, nulls first when ascending. */
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        realm.f();
        Comparator<E> comparator = (a, b) -> compareValues(Realm.fieldValue(a, fieldName), Realm.fieldValue(b, fieldName));
        List<E> sorted = new ArrayList<>(objects);
        sorted.sort(sortOrder == Sort.DESCENDING ? comparator.reversed() : comparator);
        return new RealmResults<>(realm, sorted);
    }

    /** The first object; fails when nothing was found. */
    public synchronized E first() {
        if (objects.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return objects.get(0);
    }

    public E last() {
        if (objects.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return objects.get(objects.size() - 1);
    }

    /** Deletes every object in these results from the store; true when there was any. */
    public boolean deleteAllFromRealm() {
        realm.f();
        boolean any = !objects.isEmpty();
        for (E object : objects) {
            if (RealmObject.isValid((RealmModel) object)) {
                Realm.deleteObject((RealmModel) object);
            }
        }
        objects.clear();
        return any;
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    public synchronized void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.add(listener);
        listenerLoopers.add(Looper.myLooper());
    }

    public synchronized void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        int i = listeners.indexOf(listener);
        if (i >= 0) {
            listeners.remove(i);
            listenerLoopers.remove(i);
        }
    }

    /** Replaces the contents with what the query finds now and tells the listeners. */
    public void update(List<E> current) {
        List<RealmChangeListener<RealmResults<E>>> toTell;
        List<Looper> loopers;
        synchronized (this) {
            objects.clear();
            objects.addAll(current);
            toTell = new ArrayList<>(listeners);
            loopers = new ArrayList<>(listenerLoopers);
        }
        for (int i = 0; i < toTell.size(); i++) {
            final RealmChangeListener<RealmResults<E>> listener = toTell.get(i);
            Looper looper = loopers.get(i);
            if (looper == null || looper == Looper.myLooper()) {
                listener.onChange(this);
            } else {
                new Handler(looper).post(() -> listener.onChange(RealmResults.this));
            }
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compareValues(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }
}
