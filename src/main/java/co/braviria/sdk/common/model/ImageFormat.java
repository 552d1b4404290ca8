/*
 * The image formats the SDK names; JPEG is its only constant.
 */
package co.braviria.sdk.common.model;

public enum ImageFormat
{
    JPEG
}
