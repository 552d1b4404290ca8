/*
 * Two callbacks that report a downward or an upward scroll of a list.
 */
package com.pelrabex.gmalite.restaurant.view;

public interface ScrollDirectionListener {

    void onScrollDown();

    void onScrollUp();
}
