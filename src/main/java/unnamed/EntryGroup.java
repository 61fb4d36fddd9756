/*
 * Pairs a name with a list of entries as a Realm object; the two-argument constructor copies the
 * given items into a new RealmList, and the no-argument one leaves entries null.
 */
package unnamed;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

public class EntryGroup extends RealmObject implements EntryGroupFields {
    @Getter @Setter private String name;
    @Getter RealmList<GroupEntry> entries;

    public EntryGroup() {
    }

    public EntryGroup(String name, List<GroupEntry> items) {
        this.name = name;
        this.entries = new RealmList<>();
        this.entries.addAll(items);
    }

    public String getNameText() {
        return getName();
    }

    public List<GroupEntry> getEntryList() {
        return getEntries();
    }
}
