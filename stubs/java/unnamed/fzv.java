// Stands in for io.realm.RealmResults under the obfuscated name the discover loaders use: the objects
// a query found, kept live. c() is first(); a(listener) is addChangeListener. Whoever changes the
// stored objects hands the results their new contents through update(...), and each listener is then
// told on the Looper thread it was added from (directly when that thread had no Looper), as Realm does.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import io.realm.RealmChangeListener;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class fzv<E> extends AbstractList<E> {

    private final List<E> objects = new ArrayList<>();
    private final List<RealmChangeListener<fzv<E>>> listeners = new ArrayList<>();
    private final List<Looper> listenerLoopers = new ArrayList<>();

    public fzv(List<E> objects) {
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

    /** The first object; fails when nothing was found. */
    public synchronized E c() {
        if (objects.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return objects.get(0);
    }

    public synchronized void a(RealmChangeListener<fzv<E>> listener) {
        listeners.add(listener);
        listenerLoopers.add(Looper.myLooper());
    }

    /** Replaces the contents with what the query finds now and tells the listeners. */
    public void update(List<E> current) {
        List<RealmChangeListener<fzv<E>>> toTell;
        List<Looper> loopers;
        synchronized (this) {
            objects.clear();
            objects.addAll(current);
            toTell = new ArrayList<>(listeners);
            loopers = new ArrayList<>(listenerLoopers);
        }
        for (int i = 0; i < toTell.size(); i++) {
            final RealmChangeListener<fzv<E>> listener = toTell.get(i);
            Looper looper = loopers.get(i);
            if (looper == null || looper == Looper.myLooper()) {
                listener.onChange(this);
            } else {
                new Handler(looper).post(() -> listener.onChange(fzv.this));
            }
        }
    }
}
