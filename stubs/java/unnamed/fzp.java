// Stands in for io.realm.RealmList under the obfuscated name the discover models use: an ordered
// list of model objects; a(item) is RealmList.add.
package unnamed;

import java.util.ArrayList;

public class fzp<E> extends ArrayList<E> {

    public fzp() {
    }

    public void a(E item) {
        add(item);
    }
}
