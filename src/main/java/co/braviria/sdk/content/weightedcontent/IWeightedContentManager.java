package co.braviria.sdk.content.weightedcontent;

/**
 * The SDK's WeightedContent API; the app calls none of it.
 */
public interface IWeightedContentManager
{
}
