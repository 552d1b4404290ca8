/*
 * Fetches venues by appending the criteria's query to the venues path and sending the request with
 * Network.sendRequest along with the callback.
 */
package co.braviria.sdk.content.venue;

import co.braviria.sdk.VMob;
import co.braviria.sdk.content.venue.model.Venue;
import co.braviria.sdk.content.venue.model.VenueSearchCriteria;
import co.braviria.sdk.network.Network;
import co.braviria.sdk.network.request.BaseRequest;

import java.util.List;

public class VenuesManager implements IVenuesManager
{
    @Override
    public void getVenues(VenueSearchCriteria criteria, VMob.ResultCallback<List<Venue>> callback)
    {
        // Criteria must not be null. Offset 0 and limit 25 give "venues?offset=0&limit=25".
        Network.sendRequest(new BaseRequest<List<Venue>>(0, "venues" + criteria.toQuery(), null)
        {
        }, callback);
    }
}
