/*
 * Fills the shared message screen with a reset-password prompt whose one button opens the
 * forgot-password activity; MessageFragment uses the three overrides for the text, the button
 * label and the tap.
 */
package com.ralnotra.app.account;

import com.pelrabex.gmalite.account.login.ForgotPasswordActivity;
import com.ralnotra.app.R;
import com.ralnotra.app.ui.MessageFragment;

/**
 * mcdmobileapp://reset_password: leads to the screen that sends a reset link.
 */
public class ResetPasswordFragment extends MessageFragment {

    @Override
    protected CharSequence getMessage() {
        return getString(R.string.customer_reset_password);
    }

    @Override
    protected int getButtonText() {
        return R.string.gmalite_account_forgot_password_button;
    }

    @Override
    protected void onButtonClicked() {
        startActivity(ForgotPasswordActivity.class);
    }
}
