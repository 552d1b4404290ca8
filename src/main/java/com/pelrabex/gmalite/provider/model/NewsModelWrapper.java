/*
 * News item content with an id and a link URL added.
 */
package com.pelrabex.gmalite.provider.model;

public interface NewsModelWrapper extends ContentModelWrapper {

    String getId();

    String getLinkUrl();
}
