/*
 * Stand-in for Realm (its core is native code built for Android devices only and can't run on this
 * JVM): the objects a query found, as they were when it ran.
 */
package io.realm;

import java.util.ArrayList;

public class RealmResults<E extends RealmObject> extends ArrayList<E> {
}
