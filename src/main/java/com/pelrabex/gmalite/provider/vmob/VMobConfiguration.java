package com.pelrabex.gmalite.provider.vmob;

import android.content.Context;

import co.braviria.sdk.util.Utils;

import com.pelrabex.gmalite.provider.ProviderConfiguration;
import com.ralnotra.app.R;

public class VMobConfiguration implements ProviderConfiguration {

    @Override
    public void init(Context context) {

    }

    /**
     * Service id shown to the user: localized label followed by the last 8 characters of the encrypted device id
     */
    @Override
    public String getServiceId(Context context) {

        String deviceId = Utils.getEncryptedDeviceId();
        String simpleFormat = deviceId.substring(deviceId.length() - 8, deviceId.length());

        return context.getResources().getString(R.string.gmalite_account_setting_service_id)+" "+simpleFormat;
    }
}
