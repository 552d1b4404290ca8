/*
 * Empty implementation of IGCMManager that adds no behaviour of its own.
 */
package co.braviria.sdk.gcm;

public class GCMManager implements IGCMManager
{
}
