package co.braviria.sdk.network;

import android.net.Uri;

import co.braviria.sdk.common.model.ImageFormat;
import co.braviria.sdk.configuration.ConfigurationUtils;

/**
 * Addresses on the VMob server.
 */
public class UrlUtils
{
    /**
     * The address of a content image in the given size (either may be null) and format.
     */
    public static String createImageUrl(String imageName, Integer width, Integer height, ImageFormat format)
    {
        if (imageName == null)
        {
            return null;
        }
        Uri.Builder builder = Uri.parse(ConfigurationUtils.getServerUrl() + "images/" + Uri.encode(imageName)).buildUpon();
        if (width != null)
        {
            builder.appendQueryParameter("width", width.toString());
        }
        if (height != null)
        {
            builder.appendQueryParameter("height", height.toString());
        }
        if (format != null)
        {
            builder.appendQueryParameter("format", format.name().toLowerCase());
        }
        return builder.build().toString();
    }
}
