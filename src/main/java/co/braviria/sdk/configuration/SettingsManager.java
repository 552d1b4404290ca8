/*
 * Fetches the app's extended data from the settings/extendedData path, with no request body, and
 * hands the resulting text to the given callback.
 */
package co.braviria.sdk.configuration;

import co.braviria.sdk.VMob;
import co.braviria.sdk.network.Network;
import co.braviria.sdk.network.request.BaseRequest;

public class SettingsManager implements ISettingsManager
{
    @Override
    public void getExtendedData(VMob.ResultCallback<String> callback)
    {
        Network.sendRequest(new BaseRequest<String>(0, "settings/extendedData", null)
        {
        }, callback);
    }
}
