/*
 * Exposes an SDK offer through the reward model. It forwards the title, description and image
 * description, and requests images square in JPEG format.
 */
package com.pelrabex.gmalite.provider.vmob;

import co.braviria.sdk.common.model.ImageFormat;
import co.braviria.sdk.content.offer.model.Offer;

import com.pelrabex.gmalite.provider.model.RewardModelWrapper;

public class VMobRewardWrapper implements RewardModelWrapper {

	private Offer offer;

	public VMobRewardWrapper(Offer offer) {
		this.offer = offer;
	}

	@Override
	public String getTitle() {
		return offer.getTitle();
	}

	@Override
	public String getBody() {
		return offer.getDescription();
	}

	@Override
	public String getImageUrl(int widthAndHeight) {
		return offer.getImageUrl(widthAndHeight, widthAndHeight, ImageFormat.JPEG);
	}

	@Override
	public String getImageDescription() {
		return offer.getImageDescription();
	}
}
