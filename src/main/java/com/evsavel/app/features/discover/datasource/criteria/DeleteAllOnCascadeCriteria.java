/*
 * delete clears every table of the discover model, running six class-wide deletes with the blocks
 * last.
 */
package com.evsavel.app.features.discover.datasource.criteria;

import javax.inject.Inject;

import io.realm.Realm;
import unnamed.DiscoverContent;
import unnamed.DiscoverItem;
import unnamed.EntryGroup;
import unnamed.GroupEntry;
import unnamed.PostalAddress;
import unnamed.TextTriple;

/**
 * Selects every stored discover block together with everything hanging from it (items, title and
 * subtitle links, locations), so that deleting leaves nothing of an old feed behind.
 */
public class DeleteAllOnCascadeCriteria {

    @Inject
    public DeleteAllOnCascadeCriteria() {
    }

    /** Must run inside a transaction. */
    public void delete(Realm realm) {
        // Each call removes every object of that class, not only the objects linked from blocks.
        realm.delete(DiscoverItem.class);
        realm.delete(GroupEntry.class);
        realm.delete(EntryGroup.class);
        realm.delete(PostalAddress.class);
        realm.delete(TextTriple.class);
        realm.delete(DiscoverContent.class);
    }
}
