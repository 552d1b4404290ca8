/*
 * A spinner for choosing a gender, with options built from the config's genders list. mGenderOrder
 * holds the Gender for each adapter entry at the same index, so a selected position maps straight
 * to a Gender for getValue and isUpdated. An optional field gets an Unknown entry first. setGender
 * selects the model's gender and remembers it so isUpdated can detect a change.
 */
package com.pelrabex.gmalite.account.register.field;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.pelrabex.gmalite.provider.model.RegisterUserModel;
import com.google.gson.internal.LinkedTreeMap;
import com.ralnotra.app.R;

import java.util.ArrayList;
import java.util.List;

public class GenderSpinnerField extends AccountRegistrationField {

    private final Spinner mSpinner;
    private final TextView mHintText;
    private final Context mContext;
    /**
     * Parallel to the adapter: entry i in the spinner stands for mGenderOrder.get(i).
     */
    private final ArrayList<RegisterUserModel.Gender> mGenderOrder = new ArrayList<>();

    private boolean mFieldRequired;
    private RegisterUserModel.Gender mOriginalGender;

    public GenderSpinnerField (LayoutInflater inflater){
        mView = inflater.inflate(R.layout.account_field_spinner,null);
        mSpinner = (Spinner) mView.findViewById(R.id.field_spinner);
        mHintText = (TextView) mView.findViewById(R.id.field_text);
        // The inflater's context supplies the option labels and the adapter.
        mContext = inflater.getContext();

    }

    public GenderSpinnerField configure(LinkedTreeMap configMap){
        List<String> genders = (List<String>) configMap.get("genders");

        ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext,android.R.layout.simple_spinner_dropdown_item);

        // The config must hold a boolean required entry; a missing one fails the cast.
        mFieldRequired = (boolean) configMap.get("required");
        boolean unKnownAdded = !mFieldRequired;
        if (!mFieldRequired) {
            adapter.add(mContext.getString(R.string.gmalite_account_register_form_gender_unknown));
            mGenderOrder.add(RegisterUserModel.Gender.UNKNOWN);
        }

        // Example: an optional field with genders ["female", "male"] gives Unknown, Female, Male,
        // and position 1 maps to FEMALE.
        for (String gender: genders){

            switch (gender){

                case "male":
                    adapter.add(mContext.getString(R.string.gmalite_account_register_form_gender_male));
                    mGenderOrder.add(RegisterUserModel.Gender.MALE);
                    break;
                case "female":
                    adapter.add(mContext.getString(R.string.gmalite_account_register_form_gender_female));
                    mGenderOrder.add(RegisterUserModel.Gender.FEMALE);
                    break;
                case "unknown":
                // Any string other than male or female is treated as unknown; an optional field
                // already has its Unknown entry at the top, so none is added here.
                default:
                    if (!unKnownAdded){
                        adapter.add(mContext.getString(R.string.gmalite_account_register_form_gender_unknown));
                        mGenderOrder.add(RegisterUserModel.Gender.UNKNOWN);
                    }
                    break;
            }

        }

        mSpinner.setAdapter(adapter);
        return this;
    }

    @Override
    public void setFieldValidCallBack(final RegistrationFieldValid listener) {
        // Any selection makes the form re-check every field; clearing the selection does nothing.
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                listener.onFieldValid();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public boolean validate() {
        // An optional field always passes. A required one needs a selected entry with non-empty
        // text; with no gender given, nothing is selected.
        return !mFieldRequired || (mSpinner.getSelectedItem() != null
                && !TextUtils.isEmpty(mSpinner.getSelectedItem().toString()));
    }

    @Override
    public RegisterUserModel getValue(RegisterUserModel userModel) {
        // With nothing selected the model is left unchanged.
        if (mSpinner.getSelectedItemPosition() != AdapterView.INVALID_POSITION) {
            RegisterUserModel.Gender gender = mGenderOrder.get(mSpinner.getSelectedItemPosition());
            userModel.setValue(mFieldType, gender);
        }

        return userModel;
    }

    @Override
    public void setEnable(boolean enable) {
        mSpinner.setEnabled(enable);
    }

    @Override
    public boolean isUpdated() {

        // False with nothing selected; with mOriginalGender null, any selection counts as a change
        // because equals(null) is false.
        if (mSpinner.getSelectedItemPosition() != AdapterView.INVALID_POSITION) {
            RegisterUserModel.Gender gender = mGenderOrder.get(mSpinner.getSelectedItemPosition());
            if (!gender.equals(mOriginalGender)){
                return true;
            }
        }

        return false;
    }

    public GenderSpinnerField setHintText(int res){
        mHintText.setText(res);
        return this;
    }

    public GenderSpinnerField setGender(RegisterUserModel.Gender gender){
        mOriginalGender = gender;
        // indexOf returns -1 for null or for a gender not offered by configure, so this must run
        // after configure.
        int i = mGenderOrder.indexOf(gender);
        mSpinner.setSelection(i);

        return this;
    }
}
