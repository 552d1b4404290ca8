package co.braviria.sdk.configuration;

import co.braviria.sdk.VMob;

public interface IConfigurationManager
{
    /**
     * The app's extended data on the server: a JSON document, handed back as text.
     */
    void getExtendedData(VMob.ResultCallback<String> callback);
}
