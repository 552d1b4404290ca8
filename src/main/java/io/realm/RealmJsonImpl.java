/*
 * Sends JSON population to the static helper of the matching generated proxy class, chosen by
 * comparing a class name against each known model class in turn. Both methods resolve the name the
 * same way and throw RealmException for a class with no branch. A new model therefore has to be
 * added to both chains.
 */
package io.realm;

import android.util.JsonReader;

import com.pelrabex.gmalite.provider.model.restaurant.RealmJapanFacility;
import com.pelrabex.gmalite.provider.model.restaurant.RealmRestaurant;
import com.pelrabex.gmalite.provider.model.restaurant.RealmRestaurantOpenHours;

import io.realm.exceptions.RealmException;
import io.realm.internal.RealmJson;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

class RealmJsonImpl implements RealmJson {

    @Override
    public <E extends RealmObject> void populateUsingJsonObject(E realmObject, JSONObject json) throws JSONException {
        String className;
        // A set realm marks a managed object, whose runtime class is a proxy that extends the
        // model, so the superclass name is the model name. A detached object is an instance of the
        // model class itself.
        if (realmObject.realm != null) {
            className = realmObject.getClass().getSuperclass().getName();
        } else {
            className = realmObject.getClass().getName();
        }

        if (className.equals(RealmRestaurant.class.getName())) {
            RealmRestaurantRealmProxy.populateUsingJsonObject((RealmRestaurant) realmObject, json);
        } else if (className.equals(RealmJapanFacility.class.getName())) {
            RealmJapanFacilityRealmProxy.populateUsingJsonObject((RealmJapanFacility) realmObject, json);
        } else if (className.equals(RealmRestaurantOpenHours.class.getName())) {
            RealmRestaurantOpenHoursRealmProxy.populateUsingJsonObject((RealmRestaurantOpenHours) realmObject, json);
        } else {
            throw new RealmException("Could not find the generated proxy class for " + className);
        }
    }

    @Override
    public <E extends RealmObject> void populateUsingJsonStream(E realmObject, JsonReader reader) throws IOException {
        String className;
        if (realmObject.realm != null) {
            className = realmObject.getClass().getSuperclass().getName();
        } else {
            className = realmObject.getClass().getName();
        }

        if (className.equals(RealmRestaurant.class.getName())) {
            RealmRestaurantRealmProxy.populateUsingJsonStream((RealmRestaurant) realmObject, reader);
        } else if (className.equals(RealmJapanFacility.class.getName())) {
            RealmJapanFacilityRealmProxy.populateUsingJsonStream((RealmJapanFacility) realmObject, reader);
        } else if (className.equals(RealmRestaurantOpenHours.class.getName())) {
            RealmRestaurantOpenHoursRealmProxy.populateUsingJsonStream((RealmRestaurantOpenHours) realmObject, reader);
        } else {
            throw new RealmException("Could not find the generated proxy class for " + className);
        }
    }

}
