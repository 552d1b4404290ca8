/*
 * Phone number field that sets a phone keyboard and, when it loses focus, runs validate to show an
 * invalid-phone error or clear it. It then passes the event on to any focus listener already on
 * the field. validate accepts an empty value only when the field is optional; otherwise the text
 * must match Android's Patterns.PHONE.
 */
package com.pelrabex.gmalite.account.register.field;

import android.text.InputType;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.internal.LinkedTreeMap;
import com.ralnotra.app.R;

public class PhoneInputField extends TextInputField {

    public PhoneInputField(LayoutInflater inflater) {
        super(inflater);
        mInputField.setInputType(InputType.TYPE_CLASS_PHONE);
        addTextWatcher();
    }

    @Override
    public TextInputField configure(LinkedTreeMap configMap) {
        return super.configure(configMap);
    }

    /**
     * Installs a focus-change listener that wraps the existing one; the constructor calls it after
     * setting the input type.
     */
    protected void addTextWatcher() {
        final View.OnFocusChangeListener listener = mInputField.getOnFocusChangeListener();
        mInputField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (validate()) {
                        mInputLayout.setErrorEnabled(false);
                    } else {
                        mInputLayout.setErrorEnabled(true);
                        mInputLayout.setError(v.getContext().getString(R.string.gmalite_account_register_form_error_invalid_phone));
                    }
                }
                if (listener != null) {
                    listener.onFocusChange(v, hasFocus);
                }
            }
        });
    }

    @Override
    public boolean validate() {
        final String string;
        if (mInputField.getText() != null) {
            string = mInputField.getText().toString();
        } else {
            string = "";
        }
        // && binds tighter than ||, so this reads (optional and empty) or matches PHONE; an
        // optional field holding "" passes, while a required empty field depends on Patterns.PHONE
        // alone.
        return (!mFieldRequired
                && TextUtils.isEmpty(string)
                || Patterns.PHONE.matcher(string).matches());
    }

}
