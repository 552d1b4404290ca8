/*
 * Builds the advertisements query from an AdSearchCriteria and sends it with Network.sendRequest,
 * passing the caller's callback along.
 */
package co.braviria.sdk.content.advertisement;

import android.net.Uri;

import co.braviria.sdk.VMob;
import co.braviria.sdk.content.advertisement.model.AdSearchCriteria;
import co.braviria.sdk.content.advertisement.model.Advertisement;
import co.braviria.sdk.network.Network;
import co.braviria.sdk.network.request.BaseRequest;

import java.util.List;

public class AdvertisementsManager implements IAdvertisementsManager
{
    @Override
    public void getAdvertisements(AdSearchCriteria criteria, VMob.ResultCallback<List<Advertisement>> callback)
    {
        // Criteria must not be null, since its getters are called directly. Uri.Builder encodes
        // each name and value, so channel "home" with limit 3 gives
        // "advertisements?channel=home&limit=3".
        Uri.Builder path = Uri.parse("advertisements").buildUpon();
        if (criteria.getChannel() != null)
        {
            path.appendQueryParameter("channel", criteria.getChannel());
        }
        if (criteria.getPlacement() != null)
        {
            path.appendQueryParameter("placement", criteria.getPlacement());
        }
        if (criteria.getLimit() != null)
        {
            path.appendQueryParameter("limit", criteria.getLimit().toString());
        }
        // Only non-null criteria become parameters. A null flag adds nothing, which is not the
        // same as sending false.
        if (criteria.isIgnoreDailyTimeFilter() != null)
        {
            path.appendQueryParameter("ignoreDailyTimeFilter", criteria.isIgnoreDailyTimeFilter().toString());
        }
        // The empty braces make an anonymous subclass, so List<Advertisement> stays recorded in
        // its generic superclass at run time.
        Network.sendRequest(new BaseRequest<List<Advertisement>>(0, path.build().toString(), null)
        {
        }, callback);
    }
}
