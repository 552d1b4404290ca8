package com.ralnotra.app.home.dashboard;

/**
 * What the home dashboard shows; a new start of the app drops the one kept from before.
 */
public class DashboardViewModel {

    private static DashboardViewModel sInstance;

    public static void destroy() {
        sInstance = null;
    }
}
