/*
 * Wires tap handling into the fragment's cluster manager: tapping a single pin hides the keyboard
 * and shows that restaurant, and tapping a cluster zooms the camera one level in on the cluster's
 * centre. The fragment field must be set, with its map and cluster manager already created, before
 * run is called. Both listeners return true, which marks the tap as handled.
 */
package com.pelrabex.gmalite.restaurant.map.fragment;

import com.pelrabex.gmalite.restaurant.map.McdonaldsPinItem;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;

class ClusterListenerSetter implements Runnable {
    McDonaldsRestaurantsMapFragment fragment;
    @Override
    public void run() {
        fragment.mClusterManager.setOnClusterItemClickListener(new ClusterManager.OnClusterItemClickListener<McdonaldsPinItem>() {
            @Override
            public boolean onClusterItemClick(McdonaldsPinItem mcdonaldsPinItem) {
                fragment.hideKeyboard();
                fragment.displayRestaurant(mcdonaldsPinItem.getRid());
                return true;
            }
        });

        fragment.mClusterManager.setOnClusterClickListener(new ClusterManager.OnClusterClickListener<McdonaldsPinItem>() {
            @Override
            public boolean onClusterClick(Cluster<McdonaldsPinItem> mcdonaldsPinItemCluster) {
                // The new zoom is one more than the current one, so a cluster tapped at zoom 12 is
                // centred at zoom 13.
                fragment.mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                        mcdonaldsPinItemCluster.getPosition(), fragment.mGoogleMap.getCameraPosition().zoom + 1));
                return true;
            }
        });
    }
}
