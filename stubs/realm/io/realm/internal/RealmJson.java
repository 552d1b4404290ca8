/*
 * Stand-in for Realm (its core is native code built for Android devices only and can't run on this
 * JVM): fills objects from JSON.
 */
package io.realm.internal;

import android.util.JsonReader;

import io.realm.RealmObject;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

public interface RealmJson {

    <E extends RealmObject> void populateUsingJsonObject(E realmObject, JSONObject json) throws JSONException;

    <E extends RealmObject> void populateUsingJsonStream(E realmObject, JsonReader reader) throws IOException;
}
