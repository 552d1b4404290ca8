/*
 * Stand-in for the maps utility library's clustering, written for the stand-in maps (the library
 * works only with the real maps of Google Play services, which are not on these machines):
 * items grouped under one position.
 */
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

public interface Cluster<T extends ClusterItem> {
    LatLng getPosition();

    Collection<T> getItems();

    int getSize();
}
