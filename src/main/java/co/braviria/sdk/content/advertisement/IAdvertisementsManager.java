/*
 * Contract for fetching advertisements that match an AdSearchCriteria, with results going to a
 * callback rather than a return value.
 */
package co.braviria.sdk.content.advertisement;

import co.braviria.sdk.VMob;
import co.braviria.sdk.content.advertisement.model.AdSearchCriteria;
import co.braviria.sdk.content.advertisement.model.Advertisement;

import java.util.List;

public interface IAdvertisementsManager
{
    void getAdvertisements(AdSearchCriteria criteria, VMob.ResultCallback<List<Advertisement>> callback);
}
