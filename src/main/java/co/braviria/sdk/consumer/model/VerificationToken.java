package co.braviria.sdk.consumer.model;

import com.google.gson.annotations.SerializedName;

/**
 * A short-lived token that identifies the signed-in consumer, shown in the store as a QR code.
 */
public class VerificationToken
{
    @SerializedName("token")
    private String mToken;

    public String getToken()
    {
        return mToken;
    }
}
