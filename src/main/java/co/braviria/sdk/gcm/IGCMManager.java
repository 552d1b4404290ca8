package co.braviria.sdk.gcm;

/**
 * The SDK's push API; the app calls none of it.
 */
public interface IGCMManager
{
}
