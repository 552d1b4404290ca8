/*
 * A text input field for email addresses. It sets an email keyboard type and shows an error under
 * the field when it loses focus holding an invalid address. It validates against Android's email
 * pattern.
 */
package com.pelrabex.gmalite.account.register.field;

import android.text.InputType;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;

import com.ralnotra.app.R;

public class EmailInputField extends TextInputField {

    public EmailInputField(final LayoutInflater inflater) {
        super(inflater);
        mInputField.setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            addTextWatcher();
    }

    protected void addTextWatcher(){
        // Any focus listener already on the input is kept and called after this one, so an earlier
        // listener still runs.
        final View.OnFocusChangeListener listener = mInputField.getOnFocusChangeListener();
        mInputField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus){
                    if (validate()){
                        mInputLayout.setErrorEnabled(false);
                    }else{
                        mInputLayout.setErrorEnabled(true);
                        mInputLayout.setError(v.getContext().getString(R.string.gmalite_account_register_form_error_invalid_email));
                    }
                }

                if (listener != null){
                    listener.onFocusChange(v,hasFocus);
                }
            }
        });
    }


    @Override
    public boolean validate() {
        String text = "";
        if (mInputField.getText() != null){
        text = mInputField.getText().toString();
        }

        return (!mFieldRequired && TextUtils.isEmpty(text)) || Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }
}
