/*
 * Reads the Janrain connector settings from the shared Configuration, fills a JumpConfig with them
 * and initializes the Jump SDK. It also builds a phone-based service id from the user Jump reports
 * as signed in. Keys live under "gmalite.connectors.janrain.", and the capture locale can be
 * replaced by a supported locale that matches the device language.
 */
package com.pelrabex.gmalite.provider.janrain;

import android.content.Context;

import com.pelrabex.gmalite.provider.ProviderConfiguration;
import com.janrain.android.Jump;
import com.janrain.android.JumpConfig;
import com.ralnotra.app.R;
import com.ralnotra.sdk.services.configuration.Configuration;

import org.json.JSONObject;

import java.util.ArrayList;

public class JanrainConfiguration implements ProviderConfiguration {

    @Override
    public void init(Context context) {
        // Each lookup is cast straight to String, so a key holding any other type throws
        // ClassCastException here.
        String engageAppId = (String) Configuration.getSharedInstance().getValueForKey("gmalite.connectors.janrain.engageAppId");
        String captureAppId = (String) Configuration.getSharedInstance().getValueForKey("gmalite.connectors.janrain.captureAppId");
        String captureClientId = (String) Configuration.getSharedInstance().getValueForKey("gmalite.connectors.janrain.captureClientId");
        String captureFlowVersion = (String) Configuration.getSharedInstance().getValueForKey("gmalite.connectors.janrain.captureFlowVersion");
        String captureFlowName = (String) Configuration.getSharedInstance().getValueForKey("gmalite.connectors.janrain.captureFlowName");
        String captureLocale = (String) Configuration.getSharedInstance().getValueForKey("gmalite.connectors.janrain.captureLocale");
        String captureDomain = (String) Configuration.getSharedInstance().getValueForKey("gmalite.connectors.janrain.captureDomain");
        // The redirect URI comes from the passwordReminderRedirectUri key, not from a
        // capture-prefixed key like its neighbours.
        String captureRedirectUri = (String) Configuration.getSharedInstance().getValueForKey("gmalite.connectors.janrain.passwordReminderRedirectUri");

        String signInFormName = (String) Configuration.getSharedInstance().getValueForKey("gmalite.connectors.janrain.captureSignInFormName");
        String traditionalRegistrationFormName = (String) Configuration.getSharedInstance().getValueForKey("gmalite.connectors.janrain.captureTraditionalRegistrationFormName");

        String forgotPasswordFormName = (String) Configuration.getSharedInstance().getValueForKey("gmalite.connectors.janrain.forgottenPasswordFormName");
        String editProfileFormName = (String) Configuration.getSharedInstance().getValueForKey("gmalite.connectors.janrain.editProfileFormName");

        String resendVerificationEmailName = (String) Configuration.getSharedInstance().getValueForKey("gmalite.connectors.janrain.resendEmailVerificationFormName");

        // Entries are full locale tags; only the part before the first "-" is compared with the
        // device's language code.
        ArrayList<String> janrainSupportLanguage = (ArrayList<String>) Configuration.getSharedInstance().getValueForKey("gmalite.connectors.janrain.janrainSupportLanguage");
        String janrainLang = context.getResources().getConfiguration().locale.getLanguage();
        // Every entry is checked, and a later match overwrites an earlier one, so the last
        // matching entry wins. With device language "en" and entries ["en-US", "fr-FR"],
        // captureLocale becomes "en-US". With no match, the configured captureLocale is kept.
        for (String lang : janrainSupportLanguage) {
            String[] temp = lang.split("-");
            if(temp[0] != null && janrainLang.equals(temp[0])) {
                captureLocale = lang;
            }
        }

        JumpConfig config = new JumpConfig();
        config.engageAppId = engageAppId;
        config.captureAppId = captureAppId;
        config.captureDomain = captureDomain;
        config.captureClientId = captureClientId;
        config.captureFlowVersion = captureFlowVersion;
        config.captureFlowName = captureFlowName;
        config.captureTraditionalSignInFormName = signInFormName;
        config.captureTraditionalRegistrationFormName = traditionalRegistrationFormName;
        config.captureForgotPasswordFormName = forgotPasswordFormName;
        // The social registration form name is fixed here rather than read from configuration.
        config.captureSocialRegistrationFormName = "socialRegistrationForm";
        config.captureEditUserProfileFormName = editProfileFormName;
        config.captureResendEmailVerificationFormName = resendVerificationEmailName;
        config.captureLocale = captureLocale;
        // Thin registration is switched off and traditional sign-in expects an email address as
        // the identifier.
        config.captureEnableThinRegistration = false;
        config.traditionalSignInType = Jump.TraditionalSignInType.EMAIL;
        config.captureRedirectUri = captureRedirectUri;

        // All config fields are set before this call, because Jump receives the finished config
        // object.
        Jump.init(context, config);
    }

    @Override
    public String getServiceId(Context context) {
        // Without a signed-in user or a primaryAddress object there is no phone, so no service id.
        // optString gives "" when mobile is absent.
        final JSONObject primaryAddress = Jump.getSignedInUser() == null ? null
                : Jump.getSignedInUser().optJSONObject("primaryAddress");
        if (primaryAddress == null) {
            return null;
        }
        final String phone = primaryAddress.optString("mobile");
        // The result is the hint string, a space, then the mobile value. With hint text H and
        // mobile "555" it gives "H 555". A missing mobile still returns the hint followed by a
        // trailing space rather than null.
        return context.getResources().getString(R.string.gmalite_account_setting_hint_phone) + " " + phone;
    }
}
