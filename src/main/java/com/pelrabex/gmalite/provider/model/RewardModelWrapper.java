package com.pelrabex.gmalite.provider.model;

/**
 * Adds no members. A reward is plain titled content with images.
 */
public interface RewardModelWrapper extends ContentModelWrapper {

}
