package com.ralnotra.sdk.modules.models;

import java.util.List;

/**
 * A market's catalog: its social networks and their version.
 */
public class MarketCatalog {

    private String socialNetworksVersion;
    private List<SocialNetwork> socialNetworks;

    public String getSocialNetworksVersion() {
        return socialNetworksVersion;
    }

    public List<SocialNetwork> getSocialNetworks() {
        return socialNetworks;
    }
}
