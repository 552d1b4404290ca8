package com.pelrabex.gmalite.restaurant.network.loader;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.v4.content.Loader;
import android.support.v4.content.LocalBroadcastManager;

import com.pelrabex.gmalite.base.util.McdonaldsErrorDialog;
import com.pelrabex.gmalite.restaurant.network.RestaurantService;

import java.util.ArrayList;

/**
 * Binds RestaurantService and delivers each restaurant id list it broadcasts, sorted by distance,
 * or a failure with its error code.
 */
public class RestaurantsLoader extends Loader<LoaderResult<ArrayList<Integer>>> implements ServiceConnection {

    private RestaurantService mRestaurantService;

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("RESTAURANT_ACTION".equals(intent.getAction())) {
                deliverResult(new LoaderResult<>(intent.getIntegerArrayListExtra("BUNDLE_RESTAURANTS"), null));
            } else {
                deliverResult(new LoaderResult<ArrayList<Integer>>(null,
                        (McdonaldsErrorDialog.ErrorCode) intent.getSerializableExtra("BUNDLE_ERROR_CODE")));
            }
        }
    };

    public RestaurantsLoader(Context context) {
        super(context);
    }

    @Override
    protected void onStartLoading() {
        IntentFilter filter = new IntentFilter("RESTAURANT_ACTION");
        filter.addAction("ERROR_ACTION");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(mReceiver, filter);
        RestaurantService.bindAndStart(getContext(), this);
    }

    @Override
    protected void onForceLoad() {
        super.onForceLoad();
        if (mRestaurantService != null) {
            mRestaurantService.startLoading();
        }
    }

    @Override
    protected void onStopLoading() {
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mReceiver);
        if (mRestaurantService != null) {
            mRestaurantService.stopLoading();
            mRestaurantService = null;
        }
        RestaurantService.unbind(getContext(), this);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        mRestaurantService = ((RestaurantService.LocalBinder) service).getService();
        forceLoad();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
