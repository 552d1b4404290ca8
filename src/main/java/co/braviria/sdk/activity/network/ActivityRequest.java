/*
 * Sends the activities list as the body of a request to the activities path; success carries no
 * data.
 */
package co.braviria.sdk.activity.network;

import co.braviria.sdk.activity.model.Activity;
import co.braviria.sdk.network.request.BaseRequest;

import java.util.List;

/**
 * Uploads recorded activities.
 */
public class ActivityRequest extends BaseRequest<Void>
{
    public ActivityRequest(List<Activity> activities)
    {
        super(1, "activities", activities);
    }
}
