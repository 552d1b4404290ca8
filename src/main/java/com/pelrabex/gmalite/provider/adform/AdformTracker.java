/*
 * Sends app analytics to the Adform tracking SDK as a GMALTracker. init runs first and starts
 * tracking under the id read from configuration. Offer redemptions become track points that carry
 * an order holding the offer's title and id. The main activity's resume and pause are passed on to
 * the SDK.
 */
package com.pelrabex.gmalite.provider.adform;

import android.content.Context;

import com.ixridor.adformtrackingsdk.AdformTrackingSdk;
import com.ixridor.adformtrackingsdk.TrackPoint;
import com.ixridor.adformtrackingsdk.entities.Order;
import com.pelrabex.gmalite.provider.GMALTracker;
import com.pelrabex.gmalite.provider.model.OffersModelWrapper;
import com.ralnotra.app.McDonaldsApplication;
import com.ralnotra.sdk.services.configuration.Configuration;

public class AdformTracker extends GMALTracker {

    @Override
    public void init(Context context) {
        int trackingId = Configuration.getSharedInstance().getIntForKey("gmalite.analytics.adform.trackingId");
        AdformTrackingSdk.setAppName(context.getApplicationInfo().name);
        AdformTrackingSdk.startTracking(context,trackingId);

    }

    @Override
    public void trackOfferRedeem(OffersModelWrapper offerModel) {
        // The id is read again from configuration here instead of being kept from init, so each
        // redemption uses whatever the key holds at call time.
        int trackingId = Configuration.getSharedInstance().getIntForKey("gmalite.analytics.adform.trackingId");
        TrackPoint trackPoint = new TrackPoint(trackingId);
        trackPoint.setAppName(McDonaldsApplication.getInstance().getApplicationInfo().name);
        Order order = new Order();
        // Custom slot 1 holds the title and slot 2 the id; the empty-string concatenation turns
        // the id into text.
        order.addCustomValue(1,offerModel.getTitle());
        order.addCustomValue(2,""+offerModel.getId());
        trackPoint.setOrder(order);
        trackPoint.setSectionName("Offer Redeem");
        AdformTrackingSdk.sendTrackPoint(trackPoint);
    }

    @Override
    public void trackMainActivityResume(Context activity) {
        // Resume needs the activity context, while pause takes none.
        AdformTrackingSdk.onResume(activity);
    }

    @Override
    public void trackMainActivityPause(Context activity) {
        AdformTrackingSdk.onPause();
    }
}
