/*
 * Display content (title, body, image) shared by the offer, news, reward and loyalty-card
 * wrappers.
 */
package com.pelrabex.gmalite.provider.model;

public interface ContentModelWrapper {

    String getTitle();

    String getBody();

    String getImageUrl(int value);

    String getImageDescription();
}
