/*
 * Sends screen views and button presses to the SDK's activity tracker, passing only the name and
 * null for the other four arguments.
 */
package com.pelrabex.gmalite.provider.vmob;

import co.braviria.sdk.VMob;

import com.pelrabex.gmalite.provider.GMALTracker;

public class VMobTrackingProvider extends GMALTracker {

	@Override
	public void trackScreen(String screenName) {
		VMob.getInstance().getActivityTracker().logPageImpression(screenName, null, null, null, null);
	}

	@Override
	public void trackButton(String buttonName) {
		VMob.getInstance().getActivityTracker().logButtonClick(buttonName, null, null, null, null);
	}
}
