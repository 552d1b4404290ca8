package com.ralnotra.sdk.connectors;

import com.ralnotra.sdk.AsyncListener;
import com.ralnotra.sdk.modules.models.Catalog;

/**
 * A connector that serves the Customer module.
 */
public interface CustomerConnector {

    /** The market's social login catalog: its social networks and their version. */
    void getSocialLoginCatalogUpdate(AsyncListener<Catalog> listener);
}
