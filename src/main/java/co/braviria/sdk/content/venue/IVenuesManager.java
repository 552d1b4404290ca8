/*
 * Contract for fetching venues page by page, with the list handed to a result callback.
 */
package co.braviria.sdk.content.venue;

import co.braviria.sdk.VMob;
import co.braviria.sdk.content.venue.model.Venue;
import co.braviria.sdk.content.venue.model.VenueSearchCriteria;

import java.util.List;

public interface IVenuesManager
{
    void getVenues(VenueSearchCriteria criteria, VMob.ResultCallback<List<Venue>> callback);
}
