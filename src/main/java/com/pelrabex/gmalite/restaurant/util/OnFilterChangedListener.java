/*
 * Declares one no-argument callback, filterChanged, that implementers run when told a filter
 * changed.
 */
package com.pelrabex.gmalite.restaurant.util;

public interface OnFilterChangedListener {

    void filterChanged();
}
