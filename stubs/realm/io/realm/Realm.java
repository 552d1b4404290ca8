/*
 * Stand-in for Realm (its core is native code built for Android devices only and can't run on this
 * JVM): an in-memory store per file name, shared by the whole process and safe across threads.
 * Writes happen inside transactions, one writer at a time. The tables of a model are made by its
 * generated proxy (io.realm.<Model>RealmProxy) on first use.
 */
package io.realm;

import android.content.Context;

import io.realm.exceptions.RealmException;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.Table;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class Realm {

    /** Model simple name -> field name -> column index; the generated proxies read it. */
    public static final Map<String, Map<String, Long>> columnIndices = new ConcurrentHashMap<>();

    private static final Map<String, Store> sStores = new HashMap<>();

    private static final class Store {
        final ImplicitTransaction tables = new ImplicitTransaction();
        final ReentrantLock writeLock = new ReentrantLock();
    }

    private final String mPath;
    private final Store mStore;
    private boolean mClosed;

    private Realm(String path, Store store) {
        mPath = path;
        mStore = store;
    }

    public static Realm getInstance(Context context, String fileName) {
        synchronized (sStores) {
            Store store = sStores.get(fileName);
            if (store == null) {
                store = new Store();
                sStores.put(fileName, store);
            }
            return new Realm(fileName, store);
        }
    }

    public String getPath() {
        return mPath;
    }

    boolean isClosed() {
        return mClosed;
    }

    public void close() {
        mClosed = true;
    }

    public void checkIfValid() {
        if (mClosed) {
            throw new IllegalStateException("This Realm instance has already been closed");
        }
    }

    public void beginTransaction() {
        checkIfValid();
        mStore.writeLock.lock();
    }

    public void commitTransaction() {
        mStore.writeLock.unlock();
    }

    private static Class<?> proxyClass(Class<? extends RealmObject> model) {
        try {
            return Class.forName("io.realm." + model.getSimpleName() + "RealmProxy");
        } catch (ClassNotFoundException e) {
            throw new RealmException("Could not find the generated proxy class for " + model.getName(), e);
        }
    }

    /** The model an object belongs to: its own class, or its proxy's model. */
    @SuppressWarnings("unchecked")
    private static <E extends RealmObject> Class<E> modelOf(E object) {
        Class<?> type = object.getClass();
        return (Class<E>) (type.getName().endsWith("RealmProxy") ? type.getSuperclass() : type);
    }

    private Object callProxy(Class<? extends RealmObject> model, String method, Class<?>[] types, Object... args) {
        try {
            return proxyClass(model).getMethod(method, types).invoke(null, args);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new RealmException(method + " failed", e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RealmException(method + " failed", e);
        }
    }

    /** The model's table, made by its proxy the first time, with its column indices published. */
    public Table getTable(Class<? extends RealmObject> model) {
        synchronized (mStore.tables) {
            if (!mStore.tables.hasTable("class_" + model.getSimpleName())) {
                callProxy(model, "initTable", new Class<?>[]{ImplicitTransaction.class}, mStore.tables);
            }
            Table table = mStore.tables.getTable("class_" + model.getSimpleName());
            if (!columnIndices.containsKey(model.getSimpleName())) {
                Map<String, Long> indices = new HashMap<>();
                for (long column = 0; column < table.getColumnCount(); column++) {
                    indices.put(table.getColumnName(column), column);
                }
                columnIndices.put(model.getSimpleName(), indices);
            }
            return table;
        }
    }

    /** A proxy bound to a row of the model's table. */
    <E extends RealmObject> E proxy(Class<E> model, long rowIndex) {
        try {
            @SuppressWarnings("unchecked")
            E proxy = (E) proxyClass(model).newInstance();
            proxy.realm = this;
            proxy.row = getTable(model).getRow(rowIndex);
            return proxy;
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not make a proxy for " + model.getName(), e);
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> model) {
        checkIfValid();
        return new RealmQuery<>(this, model);
    }

    public <E extends RealmObject> E createObject(Class<E> model) {
        checkIfValid();
        return proxy(model, getTable(model).addEmptyRow());
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkIfValid();
        Class<E> model = modelOf(object);
        getTable(model);
        return (E) callProxy(model, "copyOrUpdate", new Class<?>[]{Realm.class, model, boolean.class, Map.class},
                this, object, true, new HashMap<RealmObject, RealmObject>());
    }

    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(copyToRealmOrUpdate(object));
        }
        return stored;
    }
}
