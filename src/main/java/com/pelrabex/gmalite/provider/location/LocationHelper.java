package com.pelrabex.gmalite.provider.location;

import android.location.Location;

/** Determines whether one Location reading is better than the current Location fix.
 */
public class LocationHelper {

	/**
	 * Compare two locations and determine which one is better.
	 *
	 * @param location
	 *            The location that could replace the current location
	 * @param currentBestLocation
	 *            The current best location
	 *
	 * @return true if you should replace the current best location
	 */
	public static boolean isBetterLocation(Location location, Location currentBestLocation) {
		// Only currentBestLocation may be null; location must not be.
		if (currentBestLocation == null) {
			// A new location is always better than no location
			return true;
		}

		// Check whether the new location fix is newer or older
		final long timeDelta = location.getTime() - currentBestLocation.getTime();
		// 120000 ms is two minutes; both times are in milliseconds.
		final boolean isSignificantlyNewer = timeDelta > 120000L;
		final boolean isSignificantlyOlder = timeDelta < -120000L;
		final boolean isNewer = timeDelta > 0;

		// If it's been more than two minutes since the current location, use the new location
		// because the user has likely moved
		if (isSignificantlyNewer) {
			return true;
			// If the new location is more than two minutes older, it must be worse
		} else if (isSignificantlyOlder) {
			return false;
		}

		// Check whether the new location fix is more or less accurate
		final int accuracyDelta = (int) (location.getAccuracy() - currentBestLocation.getAccuracy());
		final boolean isLessAccurate = accuracyDelta > 0;
		final boolean isMoreAccurate = accuracyDelta < 0;
		// More than 200 m worse rules out the same-provider case below.
		final boolean isSignificantlyLessAccurate = accuracyDelta > 200;

		// Check if the old and new location are from the same provider
		final boolean isFromSameProvider = isSameProvider(location.getProvider(),
				currentBestLocation.getProvider());

		// Determine location quality using a combination of timeliness and accuracy
		if (isMoreAccurate) {
			// Within the two-minute window, a more accurate fix wins even if it is older.
			return true;
		} else if (isNewer && !isLessAccurate) {
			return true;
		} else if (isNewer && !isSignificantlyLessAccurate && isFromSameProvider) {
			return true;
		}
		return false;
	}

	/** Checks whether two providers are the same */
	private static boolean isSameProvider(String provider1, String provider2) {
		// Null providers match only each other.
		if (provider1 == null) {
			return provider2 == null;
		}
		return provider1.equals(provider2);
	}
}
