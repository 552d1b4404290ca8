/*
 * Fills the shared message screen with the terms of service; accepting them through the button
 * opens the registration activity.
 */
package com.ralnotra.app.customer;

import com.pelrabex.gmalite.account.register.RegisterActivity;
import com.ralnotra.app.R;
import com.ralnotra.app.ui.MessageFragment;

/**
 * mcdmobileapp://register: the terms of service, accepted before the registration form.
 */
public class TermsOfServiceFragment extends MessageFragment {

    @Override
    protected CharSequence getMessage() {
        return getString(R.string.customer_terms_of_service);
    }

    @Override
    protected int getButtonText() {
        return R.string.gmalite_account_tnc_update_accept;
    }

    @Override
    protected void onButtonClicked() {
        startActivity(RegisterActivity.class);
    }
}
