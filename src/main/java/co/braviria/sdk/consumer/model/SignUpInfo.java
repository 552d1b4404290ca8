/*
 * Holds the details of a new consumer, whose fields carry Gson names for the JSON keys. Code fills
 * it only through the nested Builder, because the class declares no setters. The Builder
 * constructor requires the sign-up type, and the other setters are optional and chainable.
 */
package co.braviria.sdk.consumer.model;

import co.braviria.sdk.crossreference.model.ExternalSystem;

import com.google.gson.annotations.SerializedName;

/**
 * A new consumer, as sent to the server.
 */
public class SignUpInfo
{
    @SerializedName("signUpType")
    private SignUpType mSignUpType;

    @SerializedName("emailAddress")
    private String mEmailAddress;

    @SerializedName("username")
    private String mUsername;

    @SerializedName("password")
    private String mPassword;

    @SerializedName("firstName")
    private String mFirstName;

    @SerializedName("lastName")
    private String mLastName;

    @SerializedName("externalSystem")
    private ExternalSystem mExternalSystem;

    @SerializedName("externalId")
    private String mExternalId;

    /**
     * Calling create returns the builder's own instance rather than a copy, so any setter called
     * after create still changes the returned object.
     */
    public static class Builder
    {
        private final SignUpInfo mInfo = new SignUpInfo();

        /**
         * The sign-up type is the only value taken at construction, so every built SignUpInfo has
         * one even if no setter is called.
         */
        public Builder(SignUpType type)
        {
            mInfo.mSignUpType = type;
        }

        public Builder setEmailAddress(String emailAddress)
        {
            mInfo.mEmailAddress = emailAddress;
            return this;
        }

        public Builder setUsername(String username)
        {
            mInfo.mUsername = username;
            return this;
        }

        public Builder setPassword(String password)
        {
            mInfo.mPassword = password;
            return this;
        }

        public Builder setFirstName(String firstName)
        {
            mInfo.mFirstName = firstName;
            return this;
        }

        public Builder setLastName(String lastName)
        {
            mInfo.mLastName = lastName;
            return this;
        }

        /**
         * The system and the id are set together, so one can't be recorded without the other.
         */
        public Builder setExternalSystem(ExternalSystem system, String externalId)
        {
            mInfo.mExternalSystem = system;
            mInfo.mExternalId = externalId;
            return this;
        }

        public SignUpInfo create()
        {
            return mInfo;
        }
    }
}
