package co.braviria.sdk.consumer.model;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer to a login: the token for the following requests.
 */
public class LoginResponse
{
    @SerializedName("accessToken")
    private String mAccessToken;

    public String getAccessToken()
    {
        return mAccessToken;
    }
}
