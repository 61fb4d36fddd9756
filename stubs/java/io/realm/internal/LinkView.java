// Stands in for Realm (io.realm), whose native library can't load on the JVM: the ordered links of
// one list column of one row to rows of the column's target table. A link to a row that was deleted
// drops out of the list, as in Realm.
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

public class LinkView {

    private final Table target;
    final List<Row> links = new ArrayList<>();

    LinkView(Table target) {
        this.target = target;
    }

    public long size() {
        prune();
        return links.size();
    }

    /** Index in the target table of the row the link at position points to. */
    public long getTargetRowIndex(long position) {
        prune();
        return links.get((int) position).c();
    }

    /** Appends a link to the target table's row at rowIndex. */
    public void add(long rowIndex) {
        target.sharedRealm().checkInTransaction();
        prune();
        links.add(target.g(rowIndex));
    }

    private void prune() {
        links.removeIf(row -> !row.attached);
    }
}
