/*
 * Gender values for a consumer, including an UNKNOWN value.
 */
package co.braviria.sdk.consumer.model;

public enum Gender
{
    UNKNOWN, MALE, FEMALE
}
