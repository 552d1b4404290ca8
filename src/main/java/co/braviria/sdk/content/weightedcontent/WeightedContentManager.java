/*
 * Empty implementation of IWeightedContentManager that adds no behaviour of its own.
 */
package co.braviria.sdk.content.weightedcontent;

public class WeightedContentManager implements IWeightedContentManager
{
}
