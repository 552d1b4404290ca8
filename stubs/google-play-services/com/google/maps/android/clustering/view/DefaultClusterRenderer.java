/*
 * Stand-in for the maps utility library's clustering, written for the stand-in maps (the library
 * works only with the real maps of Google Play services, which are not on these machines):
 * a cluster of more than one item is one marker titled with its size, any other item its own
 * marker, whose options a subclass may change before it is added.
 */
package com.google.maps.android.clustering.view;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class DefaultClusterRenderer<T extends ClusterItem> implements ClusterRenderer<T> {

    private final GoogleMap mMap;
    private final Map<T, Marker> mItemMarkers = new ConcurrentHashMap<>();
    private final Map<Marker, T> mMarkerItems = new ConcurrentHashMap<>();
    private final Map<Marker, Cluster<T>> mMarkerClusters = new ConcurrentHashMap<>();

    public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        mMap = map;
    }

    @Override
    public void onClustersChanged(Set<? extends Cluster<T>> clusters) {
        for (Marker marker : mMarkerItems.keySet()) {
            marker.remove();
        }
        for (Marker marker : mMarkerClusters.keySet()) {
            marker.remove();
        }
        mItemMarkers.clear();
        mMarkerItems.clear();
        mMarkerClusters.clear();
        for (Cluster<T> cluster : clusters) {
            if (cluster.getSize() > 1) {
                mMarkerClusters.put(mMap.addMarker(new MarkerOptions().position(cluster.getPosition())
                        .title(String.valueOf(cluster.getSize()))), cluster);
                continue;
            }
            for (T item : cluster.getItems()) {
                MarkerOptions options = new MarkerOptions().position(item.getPosition());
                onBeforeClusterItemRendered(item, options);
                Marker marker = mMap.addMarker(options);
                mItemMarkers.put(item, marker);
                mMarkerItems.put(marker, item);
            }
        }
    }

    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
    }

    public Marker getMarker(T item) {
        return mItemMarkers.get(item);
    }

    @Override
    public Cluster<T> getCluster(Marker marker) {
        return mMarkerClusters.get(marker);
    }

    @Override
    public T getClusterItem(Marker marker) {
        return mMarkerItems.get(marker);
    }
}
