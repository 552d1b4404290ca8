/*
 * Fetches the social login catalog from the configured Customer connector and waits for the reply.
 * It writes the social networks to the database in one transaction and then stores the social
 * networks version in shared preferences. A static status field tracks the update for callers
 * polling getSyncStatus, and updateCatalog is synchronized on the class, so only one update runs
 * at a time.
 */
package com.ralnotra.sdk.services.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralnotra.sdk.AsyncException;
import com.ralnotra.sdk.BlockingListener;
import com.ralnotra.sdk.connectors.ConnectorManager;
import com.ralnotra.sdk.connectors.CustomerConnector;
import com.ralnotra.sdk.modules.ModuleManager;
import com.ralnotra.sdk.modules.models.Catalog;
import com.ralnotra.sdk.modules.models.MarketCatalog;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.services.data.database.Transaction;
import com.ralnotra.sdk.services.data.provider.Contract;
import com.ralnotra.sdk.services.data.sync.CatalogVersionType;

/**
 * Manages persisting the social login catalog data to the database.
 */

public class SocialCatalogManager {

    /**
     * Volatile so that the unsynchronized getSyncStatus sees the latest value written by
     * updateCatalog; it starts as idle (1).
     */
    private static volatile int SYNC_STATUS = 1;
    private static final String CUSTOMER_CONNECTOR_KEY = "modules.Customer.connector";
    private Catalog mCatalog;
    private Context mContext;
    private Transaction mTransaction;
    public static final int SYNC_STATUS_IN_PROGRESS = 0;
    public static final int SYNC_STATUS_IDDLE = 1;
    public static final int SYNC_STATUS_ERROR = 2;

    /**
     * Requests the social login catalog update from the Customer connector, persists it and
     * caches the social networks version in shared preferences.
     * @param mContext context used for the database, preferences and change notification
     */

    public static synchronized void updateCatalog(Context mContext) {

        // When the Customer module is disabled nothing happens: the status keeps its last value
        // and no change notification is sent.
        if (ModuleManager.isModuleEnabled("Customer")) {

            SYNC_STATUS = SYNC_STATUS_IN_PROGRESS;

            String connector = (String)Configuration.getSharedInstance()
                    .getValueForKey(CUSTOMER_CONNECTOR_KEY);

            CustomerConnector customerConnector = (CustomerConnector)
                    ConnectorManager.getConnector(connector);

            BlockingListener<Catalog> listener = new BlockingListener<>();

            // The connector answers through the listener, and getResponse below blocks the calling
            // thread until that answer arrives.
            customerConnector.getSocialLoginCatalogUpdate(listener);

            try {
                Catalog catalog = listener.getResponse();
                SocialCatalogManager manager = new SocialCatalogManager(catalog, mContext);
                manager.persist();
                SYNC_STATUS = SYNC_STATUS_IDDLE;

            } catch (InterruptedException | AsyncException e) {
                // Interruption or a connector failure leaves nothing persisted, and the status
                // stays at error until the next update.
                SYNC_STATUS = SYNC_STATUS_ERROR;

            } finally {
                // Runs in finally, so observers of the social networks URI are told to requery
                // after success and after failure alike.
                mContext.getContentResolver().notifyChange(
                        Contract.SocialNetworks.CONTENT_URI, null, false);
            }
        }
    }

    public static int getSyncStatus() {
        return SYNC_STATUS;
    }

    /**
     * Private, so instances exist only inside updateCatalog, one per fetched catalog.
     */
    private SocialCatalogManager(Catalog catalog, Context context) {
        mCatalog = catalog;
        mContext = context;
    }

    private void persist() {

        // A null catalog persists nothing, yet updateCatalog still reports idle afterwards.
        if (mCatalog != null) {

            MarketCatalog marketCatalog = mCatalog.getMarketCatalog();
            mTransaction = new Transaction(mContext);

            try {
                mTransaction.insert(marketCatalog.getSocialNetworks());
                mTransaction.commit();
                // Runs only after commit succeeds, so if insert or commit throws, the stored
                // version is left unchanged.
                cacheCatalogVersions();
            } finally {
                // Ends the transaction even when insert or commit throws.
                mTransaction.finish();
            }
        }
    }

    private void cacheCatalogVersions() {

        String name = Configuration.getSharedInstance().getConfigName();
        MarketCatalog marketCatalog = mCatalog.getMarketCatalog();
        // The preferences file is named after the active configuration, and mode 0 is
        // Context.MODE_PRIVATE.
        SharedPreferences marketSharedPrefs = mContext.getSharedPreferences(name, 0);
        SharedPreferences.Editor editMarketPrefs = marketSharedPrefs.edit();

        // A null version leaves any previously stored version in place rather than clearing it.
        if (marketCatalog.getSocialNetworksVersion() != null) {
            editMarketPrefs.putString(CatalogVersionType.SocialMedia.getName(),
                    marketCatalog.getSocialNetworksVersion());
        }

        // apply writes to disk asynchronously, so the method returns without waiting for the
        // write.
        editMarketPrefs.apply();
    }
}
