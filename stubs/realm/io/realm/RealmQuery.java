/*
 * Stand-in for Realm (its core is native code built for Android devices only and can't run on this
 * JVM): finds the objects of one model whose fields equal given values.
 */
package io.realm;

import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmObject> {

    private final Realm mRealm;
    private final Class<E> mModel;
    private final Table mTable;
    private final List<long[]> mLongConditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> model) {
        mRealm = realm;
        mModel = model;
        mTable = realm.getTable(model);
    }

    public RealmQuery<E> equalTo(String field, int value) {
        mLongConditions.add(new long[]{mTable.getColumnIndex(field), value});
        return this;
    }

    public RealmResults<E> findAll() {
        mRealm.checkIfValid();
        RealmResults<E> results = new RealmResults<>();
        for (long index : mTable.getRowIndices()) {
            boolean matches = true;
            for (long[] condition : mLongConditions) {
                matches &= mTable.getRow(index).getLong(condition[0]) == condition[1];
            }
            if (matches) {
                results.add(mRealm.proxy(mModel, index));
            }
        }
        return results;
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }
}
