package co.braviria.sdk.location;

/**
 * The SDK's location API; the app calls none of it.
 */
public interface ILocationManager
{
}
