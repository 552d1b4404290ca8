/*
 * Immutable news item holding the title, body, image and link passed to its constructor;
 * getImageUrl ignores the size, and the id and image description are constants, so every item
 * reports the same id.
 */
package com.pelrabex.gmalite.provider.mock;

import com.pelrabex.gmalite.provider.model.NewsModelWrapper;

public class MockNewsWrapper implements NewsModelWrapper {
    private String title;
    private String body;
    private String imageUrl;
    private String linkUrl;

    /**
     * Any argument may be null; the news provider passes null title and body for some items.
     */
    public MockNewsWrapper(String title, String body, String imageUrl, String linkUrl) {
        this.title = title;
        this.body = body;
        this.imageUrl = imageUrl;
        this.linkUrl = linkUrl;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public String getImageUrl(int size) {
        return imageUrl;
    }

    @Override
    public String getLinkUrl() {
        return linkUrl;
    }

    @Override
    public String getId() {
        return "test id";
    }

    @Override
    public String getImageDescription() {
        return "image description";
    }
}
