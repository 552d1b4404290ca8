/*
 * Stand-in for the maps utility library's clustering, written for the stand-in maps (the library
 * works only with the real maps of Google Play services, which are not on these machines):
 * each item not yet taken, in the order added, becomes a cluster's centre and takes every item not
 * yet taken within a square of MAX_DISTANCE_AT_ZOOM dp around it, at the given zoom.
 */
package com.google.maps.android.clustering.algo;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class NonHierarchicalDistanceBasedAlgorithm<T extends ClusterItem> implements Algorithm<T> {

    public static final int MAX_DISTANCE_AT_ZOOM = 100;

    private final List<T> mItems = new ArrayList<>();

    @Override
    public synchronized void addItem(T item) {
        mItems.add(item);
    }

    @Override
    public synchronized void clearItems() {
        mItems.clear();
    }

    @Override
    public synchronized Set<? extends Cluster<T>> getClusters(double zoom) {
        double span = MAX_DISTANCE_AT_ZOOM / (256 * Math.pow(2, zoom));
        List<T> left = new ArrayList<>(mItems);
        Set<StaticCluster<T>> clusters = new LinkedHashSet<>();
        while (!left.isEmpty()) {
            T center = left.remove(0);
            double[] c = world(center.getPosition());
            StaticCluster<T> cluster = new StaticCluster<>(center.getPosition());
            cluster.add(center);
            for (Iterator<T> it = left.iterator(); it.hasNext(); ) {
                T item = it.next();
                double[] p = world(item.getPosition());
                if (Math.abs(p[0] - c[0]) <= span / 2 && Math.abs(p[1] - c[1]) <= span / 2) {
                    cluster.add(item);
                    it.remove();
                }
            }
            clusters.add(cluster);
        }
        return clusters;
    }

    /** Web Mercator: the point in the world square, 0 to 1 from the west and from the north. */
    private static double[] world(LatLng position) {
        double sin = Math.sin(Math.toRadians(position.latitude));
        return new double[] {position.longitude / 360 + 0.5, 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)};
    }
}
