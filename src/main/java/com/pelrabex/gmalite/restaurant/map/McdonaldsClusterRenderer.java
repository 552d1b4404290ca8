package com.pelrabex.gmalite.restaurant.map;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.pelrabex.gmalite.restaurant.map.util.MapCalculationsUtils;

/**
 * Draws each restaurant pin with the icon of its state: selected or not, filtered out or not.
 */
public class McdonaldsClusterRenderer<T extends McdonaldsPinItem> extends DefaultClusterRenderer<T> {

    public McdonaldsClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        super(context, map, clusterManager);
    }

    @Override
    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
        markerOptions.icon(MapCalculationsUtils.getBitmapDescriptor(item));
    }
}
