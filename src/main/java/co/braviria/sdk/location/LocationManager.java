/*
 * Empty implementation of ILocationManager that adds no behaviour of its own.
 */
package co.braviria.sdk.location;

public class LocationManager implements ILocationManager
{
}
