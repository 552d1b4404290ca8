/*
 * Test double for a reward's display content: getters return its title, body and image URL fields
 * and a fixed image description.
 */
package com.pelrabex.gmalite.provider.mock;

import com.pelrabex.gmalite.provider.model.RewardModelWrapper;

public class MockRewardWrapper implements RewardModelWrapper {

    private String title;
    private String body;
    private String imageUrl;

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public String getImageUrl(int i) {
        return imageUrl;
    }

    @Override
    public String getImageDescription() {
        return "image description";
    }
}
