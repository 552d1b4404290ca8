/*
 * Adds password rules to the text field: configure reads a minimum length and three
 * character-class flags from the config map, and validate checks the current text against them. A
 * focus listener set up in the constructor runs validate whenever the field loses focus, then
 * shows or clears the error. It wraps whatever focus listener the field already had and passes
 * every event on to it afterwards.
 */
package com.pelrabex.gmalite.account.register.field;

import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.internal.LinkedTreeMap;
import com.ralnotra.app.R;

public class PasswordInputField extends TextInputField {

    private int mMinLength = 0;
    private boolean mMustContainDigit = false;
    private boolean mMustContainUpperCase = false;
    private boolean mMustContainLowerCase = false;

    public PasswordInputField(LayoutInflater inflater) {
        super(inflater);
        mCautionText.setVisibility(View.VISIBLE);
        // The password variation masks input only together with the text class, so both flags are
        // combined.
        mInputField.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        final View.OnFocusChangeListener listener = mInputField.getOnFocusChangeListener();
        mInputField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (validate()) {
                        mInputLayout.setErrorEnabled(false);
                    } else {
                        mInputLayout.setErrorEnabled(true);
                        mInputLayout.setError(getErrorText(v.getContext()));
                    }
                }
                if (listener != null) {
                    listener.onFocusChange(v, hasFocus);
                }
            }
        });
    }

    @Override
    public TextInputField configure(LinkedTreeMap configMap) {
        // Gson parses JSON numbers as Double, so minLength is cast to Double and truncated; a
        // missing key throws a NullPointerException on intValue.
        mMinLength = ((Double) configMap.get("minLength")).intValue();
        mMustContainDigit = (boolean) configMap.get("containsDigit");
        mMustContainUpperCase = (boolean) configMap.get("containsUpperCase");
        mMustContainLowerCase = (boolean) configMap.get("containsLowerCase");
        return super.configure(configMap);
    }

    private String getErrorText(Context context) {
        return context.getString(R.string.gmalite_account_register_form_password_error);
    }

    @Override
    public boolean validate() {
        boolean result = false;
        // The required flag is not consulted, and mMinLength defaults to 0; e.g. minLength 8 with
        // containsDigit rejects "abcdefgh" but accepts "abcdefg1".
        if (mInputField.getText() != null && mInputField.getText().toString().length() >= mMinLength) {
            final String password = mInputField.getText().toString();
            if ((!mMustContainDigit || password.matches(".*\\d+.*"))
                    && (!mMustContainLowerCase || password.matches(".*[a-z].*"))
                    && (!mMustContainUpperCase || password.matches(".*[A-Z].*"))) {
                result = true;
            }
        }
        return result;
    }
}
