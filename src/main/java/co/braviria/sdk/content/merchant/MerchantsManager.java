/*
 * Empty implementation of IMerchantsManager that adds no behaviour of its own.
 */
package co.braviria.sdk.content.merchant;

public class MerchantsManager implements IMerchantsManager
{
}
