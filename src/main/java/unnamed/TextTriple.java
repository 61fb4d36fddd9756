/*
 * Stores three strings as a Realm object, each with a Lombok-generated getter and setter.
 */
package unnamed;

import io.realm.RealmObject;

import lombok.Getter;
import lombok.Setter;

public class TextTriple extends RealmObject implements TextTripleFields {
    @Getter @Setter private String first;
    @Getter @Setter private String second;
    @Getter @Setter private String third;
}
