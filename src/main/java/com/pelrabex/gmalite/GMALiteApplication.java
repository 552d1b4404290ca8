/*
 * Sets up application-wide state once when the process starts. It first initialises the VMob SDK
 * with this application. It then registers one provider instance for each of three provider
 * interfaces in DataProviders, so other code can look each one up by its interface class.
 */
package com.pelrabex.gmalite;

import android.app.Application;

import co.braviria.sdk.VMob;

import com.pelrabex.gmalite.provider.DataProviders;
import com.pelrabex.gmalite.provider.LoyaltyCardProvider;
import com.pelrabex.gmalite.provider.NewsDataProvider;
import com.pelrabex.gmalite.provider.OfferDataProvider;
import com.pelrabex.gmalite.provider.mock.MockLoyaltyCardDataProvider;
import com.pelrabex.gmalite.provider.mock.MockOfferDataProvider;
import com.pelrabex.gmalite.provider.vmob.VMobNewsDataProvider;

public class GMALiteApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        
        VMob.init(this);

        // Providers are registered only after VMob.init has returned, so the SDK is set up before
        // any provider instance is created.
        initProviders();
        
    }

    private void initProviders(){

        DataProviders.register(NewsDataProvider.class, new VMobNewsDataProvider());
        DataProviders.register(OfferDataProvider.class, new MockOfferDataProvider());
        DataProviders.register(LoyaltyCardProvider.class, new MockLoyaltyCardDataProvider());

    }

}
