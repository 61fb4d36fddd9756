// Stands in for io.realm.RealmObject under the obfuscated name the discover models (DiscoverContent,
// DiscoverItem, EntryGroup, PostalAddress, TextTriple) extend; it is the io.realm stand-in's RealmObject.
package unnamed;

import io.realm.RealmObject;

public abstract class fzs extends RealmObject {
}
