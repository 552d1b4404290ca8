/*
 * Adapts one SDK advertisement to the app's news item model, passing through its title,
 * description, image and click-through link. Images are requested square, as JPEG, at the given
 * size, and the numeric id is returned as text. The advertisement stays reachable so the news
 * provider can log clicks and impressions.
 */
package com.pelrabex.gmalite.provider.vmob;

import co.braviria.sdk.common.model.ImageFormat;
import co.braviria.sdk.content.advertisement.model.Advertisement;

import com.pelrabex.gmalite.provider.model.NewsModelWrapper;

/**
 * Simple wrapper for News
 */
public class VMobNewsWrapper implements NewsModelWrapper {

    private Advertisement newsWrapper;

    public VMobNewsWrapper(Advertisement newsWrapper) {
        this.newsWrapper = newsWrapper;
    }

    @Override
    public String getTitle() {
        return newsWrapper.getTitle();
    }

    @Override
    public String getBody() {
        return newsWrapper.getDescription();
    }

    @Override
    public String getImageUrl(int widthAndHeight) {
        return newsWrapper.getImageUrl(widthAndHeight, widthAndHeight, ImageFormat.JPEG);
    }

    @Override
    public String getImageDescription() {
        return newsWrapper.getImageDescription();
    }

    @Override
    public String getLinkUrl() {
        return newsWrapper.getClickThroughUrl();
    }

    @Override
    public String getId() {
        // String concatenation turns the numeric id into text, so 42 becomes "42".
        return newsWrapper.getId()+"";
    }

    public Advertisement getVMobAdvertisment() {
        return newsWrapper;
    }

}
