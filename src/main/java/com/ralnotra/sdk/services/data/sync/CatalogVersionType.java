package com.ralnotra.sdk.services.data.sync;

/**
 * The parts of the catalog whose version is cached, by their preference key.
 */
public enum CatalogVersionType {
    SocialMedia("social_media_version");

    private final String mName;

    CatalogVersionType(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
