package com.ralnotra.sdk.modules.models;

/**
 * The catalog update the middleware sends: the market's part.
 */
public class Catalog {

    private MarketCatalog marketCatalog;

    public MarketCatalog getMarketCatalog() {
        return marketCatalog;
    }
}
