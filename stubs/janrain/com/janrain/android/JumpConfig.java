/*
 * Stand-in for the Janrain sign-in SDK (a sign-in service, not rebuilt here): the settings the app
 * hands to Jump.init. The stand-in keeps them; it talks to no server.
 */
package com.janrain.android;

public class JumpConfig {
    public String engageAppId;
    public String captureAppId;
    public String captureDomain;
    public String captureClientId;
    public String captureFlowVersion;
    public String captureFlowName;
    public String captureTraditionalSignInFormName;
    public String captureTraditionalRegistrationFormName;
    public String captureForgotPasswordFormName;
    public String captureSocialRegistrationFormName;
    public String captureEditUserProfileFormName;
    public String captureResendEmailVerificationFormName;
    public String captureLocale;
    public String captureRedirectUri;
    public boolean captureEnableThinRegistration;
    public Jump.TraditionalSignInType traditionalSignInType;
}
