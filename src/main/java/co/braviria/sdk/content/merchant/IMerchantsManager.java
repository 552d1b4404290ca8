package co.braviria.sdk.content.merchant;

/**
 * The SDK's Merchants API; the app calls none of it.
 */
public interface IMerchantsManager
{
}
