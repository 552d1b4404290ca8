/*
 * Stand-in for Realm (its core is native code built for Android devices only and can't run on this
 * JVM): an error of the store.
 */
package io.realm.exceptions;

public class RealmException extends RuntimeException {

    public RealmException(String message) {
        super(message);
    }

    public RealmException(String message, Throwable cause) {
        super(message, cause);
    }
}
