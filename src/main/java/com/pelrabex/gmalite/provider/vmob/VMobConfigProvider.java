/*
 * Reads app settings from the JSON string that the VMob settings manager returns as extended data:
 * the terms-and-conditions version and the "whitelist" string array. It also hands out the SDK's
 * device id and current access token. Both JSON readers follow one pattern: a null string,
 * malformed JSON or a missing key ends in NOT_EXIST, while an SDK failure ends in NOT_CONNECTED.
 */
package com.pelrabex.gmalite.provider.vmob;

import co.braviria.sdk.VMob;
import co.braviria.sdk.VMobException;
import co.braviria.sdk.network.AccessTokenUtils;
import co.braviria.sdk.util.Utils;

import com.pelrabex.gmalite.base.util.DateTimeConverter;
import com.pelrabex.gmalite.provider.ConfigurationProvider;
import com.pelrabex.gmalite.provider.GMALiteDataProvider;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VMobConfigProvider implements ConfigurationProvider{
    @Override
    public void getLatestTermsAndConditionVersion(final GMALiteDataProvider.DataProviderCallBack<Date> callBack) {
        VMob.getInstance().getSettingsManager().getExtendedData(new VMob.ResultCallback<String>() {

            @Override
            public void onSuccess(String data) {
                if (data != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        // getString throws JSONException when the key is absent, which drops to
                        // the NOT_EXIST report below.
                        String latestVersion = jsonObject.getString("TermsAndConditionsVersion");
                        callBack.onSuccess(DateTimeConverter.getFormattedDate(latestVersion));
                        // Return after success so that the shared NOT_EXIST call below runs only
                        // on a null string or a JSON error.
                        return;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                callBack.onError(GMALiteDataProvider.McDError.NOT_EXIST, "not exist");
            }

            @Override
            public void onFailure(VMobException e) {
                callBack.onError(GMALiteDataProvider.McDError.NOT_CONNECTED, "not connect");
            }
        });
    }

    @Override
    public void getWebViewWhiteList(final GMALiteDataProvider.DataProviderCallBack<List<String>> callBack) {
        VMob.getInstance().getSettingsManager().getExtendedData(new VMob.ResultCallback<String>() {
            @Override
            public void onSuccess(String data){
                if (data != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        JSONArray whilelistArray = jsonObject.getJSONArray("whitelist");

                        List<String> whiteList = new ArrayList<String>();
                        // Copies the array in order, one string per element. For
                        // {"whitelist":["a","b"]} the callback gets [a, b]; an empty array yields
                        // an empty list rather than an error.
                        for (int i=0;i<whilelistArray.length();i++){
                            String link = whilelistArray.getString(i);
                            whiteList.add(link);
                        }
                        callBack.onSuccess(whiteList);
                        return;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                callBack.onError(GMALiteDataProvider.McDError.NOT_EXIST, "not exist");
            }

            @Override
            public void onFailure(VMobException e) {
                callBack.onError(GMALiteDataProvider.McDError.NOT_CONNECTED, "not connect");
            }
        });
    }

    @Override
    public void getDeviceIdAndToken(ConfigurationCallBack callBack) {
        // Answers at once, on the calling thread, with the SDK's device id and current access
        // token.
        callBack.onSuccess(Utils.getDeviceId(),AccessTokenUtils.getCurrentToken());
    }
}
