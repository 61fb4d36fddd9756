// Stands in for io.realm.RealmList under the obfuscated name the discover models use: an ordered
// list of model objects; a(item) is RealmList.add. Its storage goes through get/size/add/set/remove
// only, so unnamed.RealmList (the same list under its real name) can keep a managed list's items in
// the store instead.
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.RandomAccess;

public class fzp<E> extends AbstractList<E> implements RandomAccess {

    private final List<E> items = new ArrayList<>();

    public fzp() {
    }

    public void a(E item) {
        add(item);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int index, E item) {
        items.add(index, item);
        modCount++;
    }

    @Override
    public E set(int index, E item) {
        return items.set(index, item);
    }

    @Override
    public E remove(int index) {
        modCount++;
        return items.remove(index);
    }
}
