/*
 * Checks whether the user must accept newer terms. It asks the configuration provider for the
 * latest terms version date. If the user has never accepted, or accepted an older version, it
 * opens TermsAndConditionUpdateActivity with that date attached. Errors are ignored silently.
 */
package com.pelrabex.gmalite.account.tnc;

import android.os.Bundle;

import com.pelrabex.gmalite.base.util.URLNavigationHelper;
import com.pelrabex.gmalite.provider.ConfigurationProvider;
import com.pelrabex.gmalite.provider.DataProviders;
import com.pelrabex.gmalite.provider.GMALiteDataProvider;
import com.ralnotra.app.ui.URLNavigationActivity;

import java.util.Date;

public class TnCHelper {

    public static void checkTnC(final Date currentUserDate, final URLNavigationActivity activity) {
        ConfigurationProvider configurationProvider = DataProviders.get(ConfigurationProvider.class);
        configurationProvider.getLatestTermsAndConditionVersion(new GMALiteDataProvider.DataProviderCallBack<Date>() {
            @Override
            public void onSuccess(Date data) {
                // A null user date means the terms were never accepted, so the screen opens.
                // Otherwise it opens only when the latest date is strictly later; an equal date
                // leaves the user alone.
                if (currentUserDate == null || data.compareTo(currentUserDate) > 0) {
                    // Passing the fetched date lets the fragment read it from the intent instead
                    // of asking the provider a second time.
                    Bundle bundle = URLNavigationHelper.setData(data);
                    activity.startActivity(TermsAndConditionUpdateActivity.class, bundle);
                }
            }

            // On failure no screen is opened and the user is not told.
            @Override
            public void onError(GMALiteDataProvider.McDError error, String friendlyMessage) {
            }
        });
    }

}
