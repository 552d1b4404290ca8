/*
 * Marker type for map cluster items that adds nothing to ClusterItem.
 */
package com.pelrabex.gmalite.restaurant.map;

import com.google.maps.android.clustering.ClusterItem;

public interface IconClustItem extends ClusterItem {

}
