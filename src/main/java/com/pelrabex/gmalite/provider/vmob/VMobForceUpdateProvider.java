/*
 * Reads the integer under minAndroidVersion from the extended-data JSON of the VMob configuration
 * manager and passes it to the callback.
 */
package com.pelrabex.gmalite.provider.vmob;

import android.util.Log;

import co.braviria.sdk.VMob;
import co.braviria.sdk.VMobException;

import com.pelrabex.gmalite.provider.ForceUpdateProvider;
import com.pelrabex.gmalite.provider.GMALiteDataProvider;

import org.json.JSONException;
import org.json.JSONObject;

public class VMobForceUpdateProvider implements ForceUpdateProvider {
    @Override
    public void getMinimumVersion(final GMALiteDataProvider.DataProviderCallBack<Integer> dataProviderCallBack) {
        VMob.getInstance().getConfigurationManager().getExtendedData(new VMob.ResultCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // Logs the raw payload at debug level before parsing.
                Log.d("mcdTest","data from vmob :: " +data);
                if (data != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        // A missing key, or a value that cannot be read as an int, throws
                        // JSONException and ends in NOT_EXIST below; a null payload ends there
                        // too.
                        int minAndroidVersion = jsonObject.getInt("minAndroidVersion");
                        dataProviderCallBack.onSuccess(minAndroidVersion);
                        return;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                dataProviderCallBack.onError(GMALiteDataProvider.McDError.NOT_EXIST, "not exist");
            }

            @Override
            public void onFailure(VMobException e) {
                // SDK failures of any kind report NOT_CONNECTED.
                dataProviderCallBack.onError(GMALiteDataProvider.McDError.NOT_CONNECTED, "not connect");
            }
        });
    }
}
