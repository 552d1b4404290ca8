/*
 * Static helpers that read settings from the shared Configuration and from resources: a drawable
 * loaded by name, the offer claim type, the default map center, and strings that are either links
 * or string-resource names.
 */
package com.pelrabex.gmalite.base.util;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.webkit.URLUtil;
import android.widget.ImageView;

import com.google.android.gms.maps.model.LatLng;
import com.ralnotra.sdk.services.configuration.Configuration;

public final class GMALiteHelper
{
    private GMALiteHelper() {
    }

    /**
     * Sets right image from the drawable with the given name.
     */
    public static void setRightImage(final ImageView rightImage, final String rightImageName) {
        if (!TextUtils.isEmpty(rightImageName)) {
            // The drawable is found by name inside a fixed application package and gets 10 dp of
            // right padding. A null or empty name leaves the image untouched.
            Uri rightImageUri = Uri.parse("android.resource://com.pelrabex.mcdonaldssverige/drawable/" + rightImageName);
            rightImage.setPadding(0, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, rightImage.getContext().getResources().getDisplayMetrics()), 0);
            rightImage.setImageURI(rightImageUri);
        }
    }

    public static ClaimType getClaimType() {

        ClaimType type ;
        String string = Configuration.getSharedInstance().getStringForKey("gmalite.interface.offers.claimType");
        // A missing key and any unrecognised value both fall back to CLOSE_LOOP_REDEMPTION.
        // Matching is exact and case-sensitive.
        if(string == null) {
            type = ClaimType.CLOSE_LOOP_REDEMPTION;
        } else {
            switch(string) {
                case "closeLoopRedemption":
                    type = ClaimType.CLOSE_LOOP_REDEMPTION;
                    break;
                case "showAndGo":
                    type = ClaimType.SHOW_AND_GO;
                    break;
                case "showAndGoBarCode":
                    type = ClaimType.SHOW_AND_GO_BAR_CODE;
                    break;
                case "onlyStringCode":
                    type = ClaimType.ONLY_STRING_CODE;
                    break;
                default:
                    type = ClaimType.CLOSE_LOOP_REDEMPTION;
                    break;
            }
        }

        return type;
    }

    public static LatLng getDefaultCenter() {
        final Configuration configuration = Configuration.getSharedInstance();
        final double longitude = configuration.getDoubleForKey("gmalite.modules.restaurant.centerLongitude");
        final double latitude = configuration.getDoubleForKey("gmalite.modules.restaurant.centerLatitude");
        // LatLng takes latitude first, which is the reverse of the order the values are read.
        return new LatLng(latitude, longitude);
    }

    public static String getStringResourceUrl(String stringResName, Context context) {
        // Valid URLs and links with the custom scheme are returned untouched; anything else is
        // treated as a string-resource name.
        if (!URLUtil.isValidUrl(stringResName) && !stringResName.startsWith("mcdmobileapp://")) {
            return getStringByName(stringResName, context);
        } else {
            return stringResName;
        }
    }

    public static String getStringByName(String stringResName, Context context) {
        if (stringResName != null) {
            // getIdentifier returns 0 when no string has that name, so "missing_name" comes back
            // as "missing_name" while an existing name yields its text. Null also comes back
            // unchanged.
            int resID = context.getResources().getIdentifier(stringResName, "string", context.getPackageName());
            if (resID > 0) {
                try {
                    return context.getString(resID);
                } catch (Resources.NotFoundException e) {
                    // Fall back to returning the name itself
                }
            }
        }

        return stringResName;
    }

    public enum ClaimType {
        CLOSE_LOOP_REDEMPTION,
        SHOW_AND_GO,
        SHOW_AND_GO_BAR_CODE,
        ONLY_STRING_CODE
    }
}
