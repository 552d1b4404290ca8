/*
 * Turns each configured field type into a ready field view and fills fields from existing account
 * data. getField picks the subclass for the type, applies the config entry, sets hints and labels,
 * and prefills from the user model. It also tags the field with its type so getValue and setValue
 * know which model slot it maps to. setValue uses that tag to cast back to the matching subclass,
 * so it only works on fields built by getField.
 */
package com.pelrabex.gmalite.account.register.field;

import android.text.TextUtils;
import android.view.LayoutInflater;

import com.pelrabex.gmalite.provider.model.AccountModelWrapper;
import com.pelrabex.gmalite.provider.model.RegisterUserModel;
import com.google.gson.internal.LinkedTreeMap;
import com.ralnotra.app.R;
import com.ralnotra.app.ui.URLNavigationActivity;

import java.util.List;

public abstract class FieldHelper {


    public static AccountRegistrationField getField (RegisterUserModel.RegistrationField registrationField, LayoutInflater inflater,
                                                     URLNavigationActivity navigationActivity, RegisterUserModel userModel,LinkedTreeMap field){
        AccountRegistrationField viewField = null;

        // Types with no case here leave viewField null, and the caller skips them.
        switch (registrationField){
            case FIRST_NAME:
                viewField = new TextInputField(inflater).configure(field).setHintText(R.string.gmalite_account_register_form_hint_first_name)
                        .setText(userModel.firstName);
                break;
            case LAST_NAME:
                viewField = new TextInputField(inflater).configure(field).setHintText(R.string.gmalite_account_register_form_hint_last_name)
                        .setText(userModel.lastName);
                break;
            case EMAIL:
                viewField = (new EmailInputField(inflater)).setCautionText(R.string.gmalite_account_register_form_email_caution_text)
                        .setHintText(R.string.gmalite_account_register_form_hint_email).configure(field)
                        .setText(userModel.email);
                break;
            case PASSWORD:
                // Placeholder text shown instead of an existing password
                String text = null;
                if (!TextUtils.isEmpty(userModel.password)) text = "1234";
                viewField = (new PasswordInputField(inflater)).setCautionText(R.string.gmalite_account_register_form_password_caution).setHintText(R.string.gmalite_account_register_form_hint_password).configure(field)
                        .setText(text);
                break;
            case PHONE:
                viewField = new PhoneInputField(inflater).configure(field)
                        .setHintText(R.string.gmalite_account_register_form_hint_phone)
                        .setText(userModel.phone);
                break;
            // The link row's first text is fixed; its target comes from the config's link entry.
            case LINK_BUTTON:
                viewField = new DoubleTextButtonField(inflater).configure(field)
                        .setFirstText(R.string.gmalite_account_register_form_terms_and_privacy).setOnClickCallBack(navigationActivity);
                break;
            case TERMS_AND_CONDITION:
                viewField = new SwitchField(inflater).configure(field)
                        .setHintText(R.string.gmalite_account_register_form_terms_and_condition_text).setOnClickCallBack(navigationActivity);
                break;
            case GENDER:
                // setGender must follow configure: it looks the gender up in the option list that
                // configure builds, and before that the lookup finds nothing.
                viewField = new GenderSpinnerField(inflater).setHintText(R.string.gmalite_account_register_form_hint_gender)
                        .configure(field).setGender(userModel.gender);
                break;
            case BIRTHDAY:
                // setDate runs before setSecondText so the placeholder only replaces the text when
                // the model has no birth date.
                viewField = new DatePickerField(inflater).configure(field)
                        .setDate(userModel.birthDate)
                        .setFirstText(R.string.gmalite_account_register_form_hint_birthday)
                        .setSecondText(R.string.gmalite_account_register_form_gender_unknown);
                break;
        }
        if (viewField != null) {
            // DatePickerField and GenderSpinnerField read it in getValue, and setValue switches on
            // it.
            viewField.setRegistrationField(registrationField);
        }

        return viewField;

    }

    /**
     * Refills each field in turn from the given account through setValue.
     */
    public static void setValues(List<AccountRegistrationField> fields, AccountModelWrapper userAccount){

        for (AccountRegistrationField field: fields){
           setValue(field, userAccount);
        }
    }

    public static void setValue(AccountRegistrationField field, AccountModelWrapper userAccount){
        // Link and terms fields have no case and keep their state; any other type must be the
        // subclass getField built for it, or the cast throws.
        switch (field.mFieldType){
            case PASSWORD:
                // An account without a password leaves the field's text as it was.
                if (!TextUtils.isEmpty(userAccount.getPassword())){
                    ((TextInputField) field).setText("1234");
                }
                break;
            case FIRST_NAME:
                ((TextInputField) field).setText(userAccount.getFirstName());
                break;
            case LAST_NAME:
                ((TextInputField) field).setText(userAccount.getLastName());
                break;
            case EMAIL:
                ((TextInputField) field).setText(userAccount.getEmail());
                break;
            case PHONE:
                ((TextInputField) field).setText(userAccount.getPhone());
                break;
            case GENDER:
                ((GenderSpinnerField) field).setGender(userAccount.getGender());
                break;
            // A null birth day clears both the current and the original date.
            case BIRTHDAY:
                ((DatePickerField) field).setDate(userAccount.getBirthDay());
                break;
        }
    }
}
