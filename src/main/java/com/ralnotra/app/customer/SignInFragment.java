/*
 * Fills the shared message screen with the current sign-in state and a button that opens the login
 * activity.
 */
package com.ralnotra.app.customer;

import com.pelrabex.gmalite.account.LoginHelper;
import com.pelrabex.gmalite.account.login.LoginActivity;
import com.ralnotra.app.R;
import com.ralnotra.app.ui.MessageFragment;

/**
 * mcdmobileapp://signin: tells whether the user is signed in and opens the sign-in screen.
 */
public class SignInFragment extends MessageFragment {

    @Override
    protected CharSequence getMessage() {
        // The login state is read again on each call rather than kept, so the text matches the
        // state at the moment it is asked for.
        return getString(LoginHelper.isLoggedIn(getContext()) ? R.string.customer_signed_in : R.string.customer_signed_out);
    }

    @Override
    protected int getButtonText() {
        return R.string.gmalite_account_login_button;
    }

    @Override
    protected void onButtonClicked() {
        startActivity(LoginActivity.class);
    }
}
