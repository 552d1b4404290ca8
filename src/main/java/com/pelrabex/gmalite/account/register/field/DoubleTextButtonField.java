/*
 * A row with two texts and a remove button that opens a configured link when tapped. It never
 * reports validity changes, always validates and leaves the user model unchanged, so it only
 * displays or navigates. DatePickerField extends it with real date handling.
 */
package com.pelrabex.gmalite.account.register.field;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pelrabex.gmalite.base.util.URLNavigationHelper;
import com.pelrabex.gmalite.provider.model.RegisterUserModel;
import com.pelrabex.gmalite.web.SmartWebActivity;
import com.google.gson.internal.LinkedTreeMap;
import com.ralnotra.app.R;
import com.ralnotra.app.ui.URLNavigationActivity;

public class DoubleTextButtonField extends AccountRegistrationField {

    protected TextView mFirstText;
    protected TextView mSecondText;
    protected Button mRemoveButton;
    /**
     * Target of the row's tap, read from the link entry of the field's config.
     */
    protected String mLink;

    public DoubleTextButtonField(LayoutInflater inflater){
        // Inflated without a parent; the form adds the view to its holder later.
        mView = inflater.inflate(R.layout.account_field_double_text, null);

        mFirstText = (TextView) mView.findViewById(R.id.field_text_first);
        mSecondText = (TextView) mView.findViewById(R.id.field_text_second);
        mRemoveButton = (Button) mView.findViewById(R.id.field_optional_removal);
    }



    @Override
    public void setFieldValidCallBack(RegistrationFieldValid listener) {

    }

    public DoubleTextButtonField configure(LinkedTreeMap configMap){
        mLink = (String) configMap.get("link");
        return this;
    }

    public DoubleTextButtonField setOnClickCallBack(final URLNavigationActivity activity){
        // Replaces any click listener set before, and reads mLink at tap time, so configure may
        // also be called after this.
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                URLNavigationHelper.navigateToPath(activity, mLink, null,null, SmartWebActivity.class);
            }
        });
        return this;
    }

    @Override
    public boolean validate() {
        // There is nothing to enter, so this field never blocks the register button.
        return true;
    }

    @Override
    public RegisterUserModel getValue(RegisterUserModel userModel) {
        return userModel;
    }

    @Override
    public void setEnable(boolean enable) {
        mView.setEnabled(enable);
    }

    @Override
    public boolean isUpdated() {
        return true;
    }

    public DoubleTextButtonField setFirstText(int text){
        mFirstText.setText(text);
        return this;
    }

    public DoubleTextButtonField setSecondText(int text){
        mSecondText.setText(text);
        return this;
    }

}
