// Stands in for Realm (io.realm), whose native library can't load on the JVM: an in-memory store
// with Realm's calls. Model classes that have a generated *RealmProxy (named by the app's
// io.realm.DefaultRealmModuleMediator) live as rows of a Table and are read back through new
// proxies; other model classes are kept as copies in a list per class. Instances are counted per
// thread and path like Realm's; writes need a transaction. The one-letter members (c, f, f(), g(),
// d(), a(...), b(...)) are the names the generated proxies and the app call.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Realm implements Closeable {

    private static final Map<String, Realm> OPEN = new HashMap<>();
    private static RealmProxyMediator mediator;
    private static boolean mediatorLoaded;

    /** Id of the thread this instance belongs to. */
    public final long c;
    /** The same id, under the name unnamed.RealmDiscoverModel reads. */
    public final long threadId;
    /** Column indices of the proxied classes. */
    public final RealmSchema f;

    private final RealmConfiguration configuration;
    private final SharedRealm sharedRealm;
    private final String key;
    private int references;
    private boolean closed;

    private Realm(RealmConfiguration configuration, String key) {
        this.configuration = configuration;
        this.key = key;
        this.c = Thread.currentThread().getId();
        this.threadId = c;
        this.sharedRealm = SharedRealm.open(configuration.getPath());
        this.f = new RealmSchema(sharedRealm);
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    /** The open instance of this thread for the configuration's path, or a new one. */
    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        String key = configuration.getPath() + "#" + Thread.currentThread().getId();
        Realm realm = OPEN.get(key);
        if (realm == null) {
            realm = new Realm(configuration, key);
            OPEN.put(key, realm);
        }
        realm.references++;
        return realm;
    }

    /** checkIfValid: the instance must be open and used on its own thread. */
    public void f() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        if (Thread.currentThread().getId() != c) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
        }
    }

    /** f() under the name unnamed.RealmDiscoverModel calls. */
    public void checkIfValid() {
        f();
    }

    public String g() {
        return configuration.getPath();
    }

    public String getPath() {
        return g();
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        synchronized (Realm.class) {
            // On an instance that is already closed, f() throws here, while Realm logs a warning
            // and returns.
            f();
            if (--references > 0) {
                return;
            }
            if (sharedRealm.isInTransaction()) {
                sharedRealm.cancelTransaction();
            }
            closed = true;
            OPEN.remove(key);
        }
    }

    // ---- transactions

    public void beginTransaction() {
        f();
        sharedRealm.beginTransaction();
    }

    public void commitTransaction() {
        f();
        sharedRealm.commitTransaction();
    }

    public void cancelTransaction() {
        f();
        sharedRealm.cancelTransaction();
    }

    public boolean isInTransaction() {
        return !closed && sharedRealm.isInTransaction();
    }

    /** Runs transaction in a write transaction; if it throws, its writes are undone and the error passed on. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    // ---- tables and rows of the proxied classes

    /** The table of a proxied model class. */
    public Table d(Class<?> modelClass) {
        f.a(modelClass);
        return sharedRealm.b(f.tableNameOf(modelClass));
    }

    /** Adds a row keyed by primaryKey and returns its proxy. */
    public <E extends RealmModel> E a(Class<E> modelClass, Object primaryKey) {
        f();
        Table table = d(modelClass);
        long keyColumn = table.f();
        if (keyColumn >= 0 && findByKey(table, keyColumn, primaryKey) != Table.NO_MATCH) {
            throw new IllegalArgumentException("Primary key value already exists: " + primaryKey);
        }
        Row row = table.addRow();
        if (keyColumn >= 0) {
            if (primaryKey == null) {
                row.o(keyColumn);
            } else if (primaryKey instanceof Number) {
                row.a(keyColumn, ((Number) primaryKey).longValue());
            } else {
                row.a(keyColumn, primaryKey.toString());
            }
        }
        return newProxy(modelClass, row);
    }

    /** Adds a row to a table without primary key and returns its proxy. */
    public <E extends RealmModel> E a(Class<E> modelClass) {
        f();
        Table table = d(modelClass);
        if (table.f() >= 0) {
            // Realm throws RealmException with this message, while this stub throws
            // IllegalArgumentException.
            throw new IllegalArgumentException("'" + modelClass.getSimpleName() + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        return newProxy(modelClass, table.addRow());
    }

    public <E extends RealmModel> E createObject(Class<E> modelClass) {
        if (proxyClassOf(modelClass) == null) {
            return copyToRealm(modelClass.cast(newInstance(modelClass)));
        }
        return a(modelClass);
    }

    /** The proxy of the stored object in the class's table row at rowIndex (what a link points at). */
    public <E extends RealmModel> E get(Class<E> modelClass, long rowIndex) {
        f();
        return newProxy(modelClass, d(modelClass).g(rowIndex));
    }

    private static long findByKey(Table table, long keyColumn, Object key) {
        if (key == null) {
            return table.l(keyColumn);
        }
        return key instanceof Number ? table.a(keyColumn, ((Number) key).longValue()) : table.a(keyColumn, key.toString());
    }

    @SuppressWarnings("unchecked")
    private <E> E newProxy(Class<E> modelClass, Row row) {
        Class<? extends RealmObjectProxy> proxyClass = proxyClassOf(modelClass);
        try {
            Constructor<? extends RealmObjectProxy> constructor = proxyClass.getDeclaredConstructor(ColumnInfo.class);
            constructor.setAccessible(true);
            RealmObjectProxy proxy = constructor.newInstance(f.a(modelClass));
            ProxyState<?> state = proxy.F_();
            state.a(this);
            state.a(row);
            return (E) proxy;
        } catch (InvocationTargetException e) {
            return (E) RealmSchema.unwrap(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + proxyClass.getName(), e);
        }
    }

    // ---- copying in and out

    public <E extends RealmModel> E copyToRealm(E object) {
        return copy(object, false);
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        // A null iterable throws NullPointerException here, while Realm returns an empty list.
        List<E> managed = new ArrayList<>();
        for (E object : objects) {
            managed.add(copy(object, false));
        }
        return managed;
    }

    /** Inserts object, or overwrites the stored object with the same primary key. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return copy(object, true);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> managed = new ArrayList<>();
        for (E object : objects) {
            managed.add(copy(object, true));
        }
        return managed;
    }

    /** The one-letter name DraftsRealmDatasource calls: copyToRealmOrUpdate. */
    public <E extends RealmModel> E b(E object) {
        return copyToRealmOrUpdate(object);
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmModel> E copy(E object, boolean update) {
        f();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        sharedRealm.checkInTransaction();
        Class<?> modelClass = modelClassOf(object);
        Class<? extends RealmObjectProxy> proxyClass = proxyClassOf(modelClass);
        if (proxyClass != null) {
            return (E) invokeStatic(proxyClass, "copyOrUpdate", this, object, update, new HashMap<RealmModel, RealmObjectProxy>());
        }
        if (isManagedHere(object)) {
            return object;
        }
        List<Object> stored = sharedRealm.objects(modelClass);
        String keyField = mediator() == null ? null : mediator().getPrimaryKey(modelClass);
        if (update && keyField == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + modelClass);
        }
        if (keyField != null) {
            Object key = fieldValue(object, keyField);
            for (Object existing : stored) {
                if (Objects.equals(fieldValue(existing, keyField), key)) {
                    if (!update) {
                        throw new IllegalArgumentException("Primary key value already exists: " + key);
                    }
                    copyFields(object, existing);
                    return (E) existing;
                }
            }
        }
        E copy = (E) newInstance(modelClass);
        copyFields(object, copy);
        if (copy instanceof RealmObject) {
            ((RealmObject) copy).realm = this;
        }
        stored.add(copy);
        return copy;
    }

    /** An unmanaged copy holding the stored object's current values. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E object) {
        // A non-proxy object, stored here or not, is copied field by field, while Realm throws
        // IllegalArgumentException for an object it does not manage.
        if (!(object instanceof RealmObjectProxy)) {
            Object copy = newInstance(object.getClass());
            copyFields(object, copy);
            return (E) copy;
        }
        return (E) detachedCopy((RealmObjectProxy) object, new IdentityHashMap<>());
    }

    /**
     * The unmanaged copy of a proxy's object. Proxies with realmGet$/realmSet$ accessors are copied
     * through those; proxies overriding the model's own getters (unnamed.RealmDiscoverModel and the
     * discover proxies) through each overridden getter into the model's setter, or into the field of
     * that name where the model has no setter. Linked objects and lists are copied too, each stored
     * object (row) once (cache).
     */
    private static Object detachedCopy(RealmObjectProxy object, Map<Object, Object> cache) {
        ProxyState<?> state = object.F_();
        state.a().f();
        Object cached = cache.get(state.b());
        if (cached != null) {
            return cached;
        }
        Object copy = newInstance(state.getModelClass());
        cache.put(state.b(), copy);
        boolean realmAccessors = false;
        for (Method getter : object.getClass().getDeclaredMethods()) {
            if (getter.getName().startsWith("realmGet$") && getter.getParameterCount() == 0
                    && !Modifier.isStatic(getter.getModifiers())) {
                realmAccessors = true;
                String setterName = "realmSet$" + getter.getName().substring("realmGet$".length());
                try {
                    Method setter = state.getModelClass().getMethod(setterName, getter.getReturnType());
                    setter.invoke(copy, getter.invoke(object));
                } catch (NoSuchMethodException e) {
                    // a value the model cannot take back (no setter) stays at its default
                } catch (InvocationTargetException e) {
                    RealmSchema.unwrap(e);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        if (!realmAccessors) {
            copyThroughGetters(object, state.getModelClass(), copy, cache);
        }
        return copy;
    }

    private static void copyThroughGetters(RealmObjectProxy object, Class<?> modelClass, Object copy, Map<Object, Object> cache) {
        for (Method getter : object.getClass().getDeclaredMethods()) {
            String name = getter.getName();
            if (getter.getParameterCount() != 0 || getter.isBridge() || Modifier.isStatic(getter.getModifiers())
                    || !Modifier.isPublic(getter.getModifiers()) || !name.startsWith("get") || name.length() == 3) {
                continue;
            }
            try {
                modelClass.getMethod(name);
            } catch (NoSuchMethodException e) {
                continue; // not one of the model's values (getProxyState)
            }
            Object value;
            try {
                value = detachedValue(getter.invoke(object), cache);
            } catch (InvocationTargetException e) {
                RealmSchema.unwrap(e);
                continue;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            String property = name.substring(3);
            try {
                modelClass.getMethod("set" + property, getter.getReturnType()).invoke(copy, value);
                continue;
            } catch (NoSuchMethodException e) {
                // no setter: the field of that name takes it
            } catch (InvocationTargetException e) {
                RealmSchema.unwrap(e);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            setField(copy, Character.toLowerCase(property.charAt(0)) + property.substring(1), value);
        }
    }

    @SuppressWarnings("unchecked")
    private static Object detachedValue(Object value, Map<Object, Object> cache) {
        if (value instanceof RealmObjectProxy) {
            return detachedCopy((RealmObjectProxy) value, cache);
        }
        if (value instanceof List) {
            List<Object> list = (List<Object>) newInstance(value.getClass());
            for (Object item : (List<Object>) value) {
                list.add(detachedValue(item, cache));
            }
            return list;
        }
        return value;
    }

    private static void setField(Object object, String fieldName, Object value) {
        for (Class<?> type = object.getClass(); type != null && type != RealmObject.class; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(fieldName);
                field.setAccessible(true);
                field.set(object, value);
                return;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        // a value the model keeps nowhere stays out of the copy
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copyFromRealm(object));
        }
        return copies;
    }

    // ---- reading and deleting

    public <E extends RealmModel> RealmQuery<E> where(Class<E> modelClass) {
        f();
        return new RealmQuery<>(this, all(modelClass));
    }

    @SuppressWarnings("unchecked")
    private <E> List<E> all(Class<E> modelClass) {
        List<E> objects = new ArrayList<>();
        if (proxyClassOf(modelClass) != null) {
            for (Row row : d(modelClass).rows()) {
                objects.add(newProxy(modelClass, row));
            }
        } else {
            synchronized (sharedRealm) {
                objects.addAll((List<E>) sharedRealm.objects(modelClass));
            }
        }
        return objects;
    }

    /** Deletes every stored object of the class. */
    public void delete(Class<? extends RealmModel> modelClass) {
        f();
        sharedRealm.checkInTransaction();
        if (proxyClassOf(modelClass) != null) {
            d(modelClass).clear();
        } else {
            for (Object object : sharedRealm.objects(modelClass)) {
                if (object instanceof RealmObject) {
                    ((RealmObject) object).realm = null;
                }
            }
            sharedRealm.objects(modelClass).clear();
        }
    }

    static void deleteObject(RealmModel object) {
        if (object instanceof RealmObjectProxy) {
            ProxyState<?> state = ((RealmObjectProxy) object).F_();
            if (state.a() == null) {
                throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
            }
            state.a().f();
            state.b().b().remove(state.b());
            return;
        }
        Realm realm = object instanceof RealmObject ? ((RealmObject) object).realm : null;
        if (realm == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        realm.f();
        realm.sharedRealm.checkInTransaction();
        List<Object> stored = realm.sharedRealm.objects(object.getClass());
        stored.removeIf(o -> o == object);
        ((RealmObject) object).realm = null;
    }

    static boolean isValid(RealmModel object) {
        if (object instanceof RealmObjectProxy) {
            ProxyState<?> state = ((RealmObjectProxy) object).F_();
            return state.a() != null && !state.a().isClosed() && state.b() != null && state.b().isAttached();
        }
        if (object instanceof RealmObject && ((RealmObject) object).realm != null) {
            return !((RealmObject) object).realm.isClosed();
        }
        return true;
    }

    private boolean isManagedHere(Object object) {
        return object instanceof RealmObject && ((RealmObject) object).realm != null
                && ((RealmObject) object).realm.sharedRealm == sharedRealm;
    }

    /** Value of a field of a stored object: a proxy's row column, else the Java field. */
    static Object fieldValue(Object object, String fieldName) {
        if (object instanceof RealmObjectProxy) {
            ProxyState<?> state = ((RealmObjectProxy) object).F_();
            state.a().f();
            Row row = state.b();
            long column = row.b().a(fieldName);
            if (column < 0) {
                throw new IllegalArgumentException("Field '" + fieldName + "' does not exist.");
            }
            return row.get(column);
        }
        for (Class<?> type = object.getClass(); type != null && type != RealmObject.class; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("Field '" + fieldName + "' does not exist.");
    }

    // ---- model classes and their proxies

    static Class<?> modelClassOf(Object object) {
        if (object instanceof RealmObjectProxy) {
            return ((RealmObjectProxy) object).F_().getModelClass();
        }
        return object.getClass();
    }

    static synchronized RealmProxyMediator mediator() {
        if (!mediatorLoaded) {
            mediatorLoaded = true;
            try {
                mediator = (RealmProxyMediator) Class.forName("io.realm.DefaultRealmModuleMediator")
                        .getDeclaredConstructor().newInstance();
            } catch (ClassNotFoundException e) {
                mediator = null;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot load io.realm.DefaultRealmModuleMediator", e);
            }
        }
        return mediator;
    }

    static Class<? extends RealmObjectProxy> proxyClassOf(Class<?> modelClass) {
        return mediator() == null ? null : mediator().getProxyClass(modelClass);
    }

    static Object invokeStatic(Class<?> type, String name, Object... args) {
        for (Method method : type.getDeclaredMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length
                    && Modifier.isStatic(method.getModifiers())) {
                try {
                    method.setAccessible(true);
                    return method.invoke(null, args);
                } catch (InvocationTargetException e) {
                    return RealmSchema.unwrap(e);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException(type.getName() + " has no static " + name);
    }

    private static Object newInstance(Class<?> type) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(type.getName() + " needs a constructor without arguments", e);
        }
    }

    private static void copyFields(Object from, Object to) {
        for (Class<?> type = from.getClass(); type != null && type != RealmObject.class && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || Modifier.isTransient(field.getModifiers())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    field.set(to, field.get(from));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
