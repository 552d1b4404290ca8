/*
 * Stand-in for the maps utility library's clustering, written for the stand-in maps (the library
 * works only with the real maps of Google Play services, which are not on these machines):
 * how items are grouped into clusters.
 */
package com.google.maps.android.clustering.algo;

import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;

import java.util.Set;

public interface Algorithm<T extends ClusterItem> {
    void addItem(T item);

    void clearItems();

    Set<? extends Cluster<T>> getClusters(double zoom);
}
