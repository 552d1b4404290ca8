/*
 * Stand-in for Realm (its core is native code built for Android devices only and can't run on this
 * JVM): the rows of the target table that one link-list cell points to, by row index.
 */
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

public class LinkView {

    private final Table mTargetTable;
    private final List<Long> mTargets = new ArrayList<>();

    LinkView(Table targetTable) {
        mTargetTable = targetTable;
    }

    public Table getTargetTable() {
        return mTargetTable;
    }

    public void add(long targetRowIndex) {
        synchronized (mTargetTable.lock()) {
            mTargets.add(targetRowIndex);
        }
    }

    public long getTargetRowIndex(int position) {
        synchronized (mTargetTable.lock()) {
            return mTargets.get(position);
        }
    }

    public int size() {
        synchronized (mTargetTable.lock()) {
            return mTargets.size();
        }
    }

    public void clear() {
        synchronized (mTargetTable.lock()) {
            mTargets.clear();
        }
    }
}
