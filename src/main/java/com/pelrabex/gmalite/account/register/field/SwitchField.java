/*
 * Toggle field with a label. The constructor calls the overridable inflate, then looks up the
 * switch and text views in whatever view inflate produced. configure reads the required flag and
 * an optional link; setOnClickCallBack must run after configure to see that link, and makes the
 * label open it. validate passes when the field is optional or the switch is on, and getValue
 * stores the checked state under mFieldType.
 */
package com.pelrabex.gmalite.account.register.field;

import android.annotation.SuppressLint;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.pelrabex.gmalite.base.util.GMALiteHelper;
import com.pelrabex.gmalite.base.util.URLNavigationHelper;
import com.pelrabex.gmalite.provider.model.RegisterUserModel;
import com.pelrabex.gmalite.web.SmartWebActivity;
import com.google.gson.internal.LinkedTreeMap;
import com.ralnotra.app.R;
import com.ralnotra.app.ui.URLNavigationActivity;

public class SwitchField extends AccountRegistrationField {

    /**
     * Defaults to false, so validate passes until configure sets it.
     */
    protected boolean mFieldRequired;
    private final Switch mSwitch;
    private final TextView mText;
    private String mLink;

    public SwitchField(LayoutInflater inflater) {
        inflate(inflater);
        mSwitch = (Switch) mView.findViewById(R.id.field_switch);
        mText = (TextView) mView.findViewById(R.id.field_text);
        // Lets links inside the HTML set by setHintText respond to taps.
        mText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @SuppressLint("InflateParams")
    public void inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the caller must attach mView to a container itself.
        mView = inflater.inflate(R.layout.account_field_switch, null);
    }

    public SwitchField configure(LinkedTreeMap configMap) {
        // A missing required key throws when unboxed; a missing or empty link leaves the label
        // without a click handler.
        mFieldRequired = (boolean) configMap.get("required");
        mLink = (String) configMap.get("link");
        return this;
    }

    public SwitchField setOnClickCallBack(final URLNavigationActivity activity) {
        if (!TextUtils.isEmpty(mLink)) {
            mText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The resolved URL is written back to mLink, so each later click passes the
                    // already resolved value through getStringResourceUrl again.
                    mLink = GMALiteHelper.getStringResourceUrl(mLink, v.getContext());
                    URLNavigationHelper.navigateToPath(activity, mLink, null, null, SmartWebActivity.class);
                }
            });
        }
        return this;
    }

    public SwitchField setHintText(int textAddress) {
        // The resource text is flattened to a String, then Html.fromHtml parses its markup into
        // spans.
        final Spanned spanned = Html.fromHtml(getView().getResources().getText(textAddress).toString());
        mText.setText(spanned);
        return this;
    }

    @Override
    public void setFieldValidCallBack(final RegistrationFieldValid validCallBack) {
        mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Fires on every toggle, whether the switch turns on or off.
                validCallBack.onFieldValid();
            }
        });
    }

    @Override
    public boolean validate() {
        return !mFieldRequired || mSwitch.isChecked();
    }

    @Override
    public RegisterUserModel getValue(RegisterUserModel userModel) {
        return userModel.setValue(mFieldType, mSwitch.isChecked());
    }

    @Override
    public void setEnable(boolean enable) {
        mSwitch.setEnabled(enable);
    }

    @Override
    public boolean isUpdated() {
        // Always true, since no baseline is kept for the switch state.
        return true;
    }
}
