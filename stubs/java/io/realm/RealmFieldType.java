// Stands in for Realm (io.realm), whose native library can't load on the JVM: the column types
// the generated proxies declare.
package io.realm;

public enum RealmFieldType {
    INTEGER, BOOLEAN, STRING, BINARY, DATE, FLOAT, DOUBLE, OBJECT, LIST
}
