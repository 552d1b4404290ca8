package com.ralnotra.sdk.services.network;

import com.android.volley.toolbox.NetworkImageView;
import com.ralnotra.sdk.services.log.MCDLog;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Fluent builder: get one from withServiceConnection, chain into, fromUrl and the image setters,
 * then call load. Any field never set reaches load as null or 0.
 */
public class MCDImageLoader {

    private RequestManagerServiceConnection mServiceConnection;
    private NetworkImageView mNetworkImageView;
    private String mUrl;
    private int mDefaultImageResId = 0;
    private int mErrorImageResId = 0;

    /**
	 * Bind to request manager service connection
	 * 
	 * @param serviceConnection - request manager service connection
	 */
    public static MCDImageLoader withServiceConnection(RequestManagerServiceConnection serviceConnection) {
        MCDImageLoader imageLoader = new MCDImageLoader();
        imageLoader.setServiceConnection(serviceConnection);
        return imageLoader;
    }

    /**
	 * Assign the network image view to use during during processing
	 * 
	 * @param networkImageView - the network image view to use for displaying image
	 */
    public MCDImageLoader into(NetworkImageView networkImageView) {
        this.mNetworkImageView = networkImageView;
        return this;
    }

    /**
	 * The image resource to use as a place holder when the image is loading.
	 */
    public MCDImageLoader setDefaultImage(int defaultImageResId) {
        this.mDefaultImageResId = defaultImageResId;
        return this;
    }

    /**
	 * The image resource to use when the image resource fails to load.
	 */
    public MCDImageLoader setErrorImage(int errorImageResId) {
        this.mErrorImageResId = errorImageResId;
        return this;
    }

    /**
	 * The fully qualified url to use during processing, must be valid.
	 * 
	 * @param url - the fully qualified url to the image
	 */
    public MCDImageLoader fromUrl(String url) {
        URL imageURL = null;
        try {
            imageURL = new URL(url);
        } catch (MalformedURLException mue) {
            MCDLog.info(getClass().getSimpleName()+ "-> Malformed URL in fromUrl: "+url);
            mue.printStackTrace();
        }

        // A malformed URL is only logged. mUrl keeps its earlier value, which is null if no call
        // to fromUrl has succeeded, and load still runs with it.
        if(imageURL != null) {
            this.mUrl = url;
        }

        return this;
    }

    /**
     * Initializes the request manager service connection.
     * @param serviceConnection - request manager service connection
     */
    private void setServiceConnection(RequestManagerServiceConnection serviceConnection) {
        this.mServiceConnection = serviceConnection;
    }

    /**
     * Loads the image processing request.
     */
    public void load() {
        // All four values are read when load runs, so every setter must be called before it.
        mServiceConnection.processUrlIntoNetworkImageView(mUrl, mNetworkImageView, mDefaultImageResId, mErrorImageResId);
    }
}
