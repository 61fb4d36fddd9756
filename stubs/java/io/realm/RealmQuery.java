// Stands in for Realm (io.realm), whose native library can't load on the JVM: a query over the
// objects of one class (or of a RealmResults). Conditions are ANDed; or() starts an alternative,
// not() negates the next condition. Numbers compare by value whatever their boxed type.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

public class RealmQuery<E> {

    private final Realm realm;
    private final List<E> candidates;
    private final List<List<Predicate<Object>>> alternatives = new ArrayList<>();
    private boolean negateNext;

    RealmQuery(Realm realm, List<E> candidates) {
        this.realm = realm;
        this.candidates = candidates;
        alternatives.add(new ArrayList<>());
    }

    public RealmQuery<E> equalTo(String fieldName, Object value) {
        return add(o -> same(Realm.fieldValue(o, fieldName), value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Object value) {
        return add(o -> !same(Realm.fieldValue(o, fieldName), value));
    }

    public RealmQuery<E> in(String fieldName, Object[] values) {
        if (values == null || values.length == 0) {
            throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        }
        List<Object> accepted = Arrays.asList(values);
        return add(o -> {
            Object actual = Realm.fieldValue(o, fieldName);
            for (Object value : accepted) {
                if (same(actual, value)) {
                    return true;
                }
            }
            return false;
        });
    }

    /** Objects whose date field is set and before value. */
    public RealmQuery<E> lessThan(String fieldName, java.util.Date value) {
        return add(o -> {
            Object actual = Realm.fieldValue(o, fieldName);
            // A field that is not a date column simply matches nothing here, while Realm rejects
            // it with IllegalArgumentException.
            return actual instanceof java.util.Date && ((java.util.Date) actual).before(value);
        });
    }

    public RealmQuery<E> isNull(String fieldName) {
        return add(o -> Realm.fieldValue(o, fieldName) == null);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return add(o -> Realm.fieldValue(o, fieldName) != null);
    }

    public RealmQuery<E> or() {
        alternatives.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> not() {
        negateNext = !negateNext;
        return this;
    }

    public RealmResults<E> findAll() {
        realm.f();
        List<E> found = new ArrayList<>();
        for (E candidate : candidates) {
            if (matches(candidate)) {
                found.add(bound(candidate));
            }
        }
        return new RealmResults<>(realm, found);
    }

    public E findFirst() {
        realm.f();
        for (E candidate : candidates) {
            if (matches(candidate)) {
                return bound(candidate);
            }
        }
        return null;
    }

    public long count() {
        return findAll().size();
    }

    /** A stored object found through this instance belongs to it, as in Realm, even when another instance stored it. */
    private E bound(E candidate) {
        if (candidate instanceof RealmObject && ((RealmObject) candidate).realm != null) {
            ((RealmObject) candidate).realm = realm;
        }
        return candidate;
    }

    private RealmQuery<E> add(Predicate<Object> condition) {
        Predicate<Object> added = negateNext ? condition.negate() : condition;
        negateNext = false;
        alternatives.get(alternatives.size() - 1).add(added);
        return this;
    }

    private boolean matches(Object candidate) {
        for (List<Predicate<Object>> conditions : alternatives) {
            boolean all = true;
            for (Predicate<Object> condition : conditions) {
                if (!condition.test(candidate)) {
                    all = false;
                    break;
                }
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    static boolean same(Object actual, Object expected) {
        if (actual instanceof Number && expected instanceof Number) {
            if (isWhole(actual) && isWhole(expected)) {
                return ((Number) actual).longValue() == ((Number) expected).longValue();
            }
            return ((Number) actual).doubleValue() == ((Number) expected).doubleValue();
        }
        return actual == null ? expected == null : actual.equals(expected);
    }

    private static boolean isWhole(Object number) {
        return number instanceof Long || number instanceof Integer || number instanceof Short || number instanceof Byte;
    }
}
