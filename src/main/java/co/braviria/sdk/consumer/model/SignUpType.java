/*
 * The kinds of sign-up a SignUpInfo can declare; only EMAIL exists.
 */
package co.braviria.sdk.consumer.model;

public enum SignUpType
{
    EMAIL
}
