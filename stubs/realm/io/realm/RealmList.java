/*
 * Stand-in for Realm (its core is native code built for Android devices only and can't run on this
 * JVM): a list of objects. Made with new it is a plain list; a stored object's list reads and writes
 * the row's links.
 */
package io.realm;

import io.realm.internal.LinkView;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmList<E extends RealmObject> extends AbstractList<E> {

    private final List<E> mStandalone;
    private final Class<E> mModel;
    private final LinkView mLinks;
    private final Realm mRealm;

    public RealmList() {
        mStandalone = new ArrayList<>();
        mModel = null;
        mLinks = null;
        mRealm = null;
    }

    RealmList(Class<E> model, LinkView links, Realm realm) {
        mStandalone = null;
        mModel = model;
        mLinks = links;
        mRealm = realm;
    }

    @Override
    public E get(int position) {
        if (mLinks == null) {
            return mStandalone.get(position);
        }
        mRealm.checkIfValid();
        return mRealm.proxy(mModel, mLinks.getTargetRowIndex(position));
    }

    @Override
    public int size() {
        return mLinks == null ? mStandalone.size() : mLinks.size();
    }

    @Override
    public boolean add(E object) {
        if (mLinks == null) {
            return mStandalone.add(object);
        }
        mRealm.checkIfValid();
        mLinks.add(object.row.getIndex());
        return true;
    }

    @Override
    public void clear() {
        if (mLinks == null) {
            mStandalone.clear();
        } else {
            mLinks.clear();
        }
    }
}
