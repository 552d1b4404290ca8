package com.pelrabex.gmalite.provider.model.restaurant;

import io.realm.RealmObject;

/**
 * A restaurant facility stored by Realm, by name.
 */
public class RealmJapanFacility extends RealmObject {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
