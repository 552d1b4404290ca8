/*
 * Password reset screen. An email field is built in code and inserted at the top of the inflated
 * layout, and the send button stays disabled until that field validates. A click shows a progress
 * indicator and sends the email text through the registered AccountProvider. On success a
 * confirmation dialog names the address and the form is cleared; on error the provider's message
 * is shown and the button is enabled again. Each click is also reported as an analytics event
 * under this screen's title.
 */
package com.pelrabex.gmalite.account.login;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.pelrabex.gmalite.account.register.field.AccountRegistrationField;
import com.pelrabex.gmalite.account.register.field.EmailInputField;
import com.pelrabex.gmalite.provider.AccountProvider;
import com.pelrabex.gmalite.provider.DataProviders;
import com.pelrabex.gmalite.provider.GMALiteDataProvider;
import com.pelrabex.gmalite.provider.model.AccountModelWrapper;
import com.ralnotra.app.R;
import com.ralnotra.app.ui.URLNavigationFragment;
import com.ralnotra.app.util.AnalyticsUtils;
import com.ralnotra.app.util.UIUtils;

public class ForgotPasswordFragment extends URLNavigationFragment {
    private EmailInputField mEmailField;
    private Button mForgotButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_forgot_password, container, false);

        // The field builds its own view from the inflater, so it must exist before setupEditText
        // adds that view to the layout.
        mEmailField = new EmailInputField(inflater);

        // The validity callback set here reads mForgotButton, which is assigned only in
        // setupButton. Both run before the view is returned, so the button exists by the time the
        // user types.
        setupEditText(view);
        setupButton(view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set on every resume, so it is restored when the user comes back to this
        // screen.
        getNavigationActivity().setTitle(getString(R.string.gmalite_account_login_forgot_password_action_bar_title));
    }

    private void setupEditText(View view) {

        mEmailField.setHintText(R.string.gmalite_account_login_hint_email);
        mEmailField.setRequired(true);

        mEmailField.setFieldValidCallBack(new AccountRegistrationField.RegistrationFieldValid() {
            @Override
            public void onFieldValid() {
                // The button follows the field's own validate result each time the callback fires,
                // so it can be switched off again as well as on.
                mForgotButton.setEnabled(mEmailField.validate());
            }
        });

        ((ViewGroup)view).addView(mEmailField.getView(), 0);
    }

    private void setupButton(View view) {

        mForgotButton = (Button) view.findViewById(R.id.account_forgot_button);
        // The button starts disabled because the required field is still empty.
        mForgotButton.setEnabled(false);
        mForgotButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                UIUtils.startActivityIndicator(v.getContext(), "Sending email...");

                // The provider is looked up by interface class on each click, and the email text
                // is read at that moment.
                DataProviders.get(AccountProvider.class).forgotPassword(mEmailField.getString(), new GMALiteDataProvider.DataProviderCallBack<AccountModelWrapper>() {
                    @Override
                    public void onSuccess(AccountModelWrapper userAccount) {

                        // The indicator is stopped before the detached check, so it doesn't keep
                        // spinning when no dialog can be shown.
                        UIUtils.stopActivityIndicator();
                        // The fragment can be detached by the time the response arrives; then
                        // no dialog is shown.
                        if (getActivity() == null) {
                            return;
                        }

                        // The dialog body is a format string whose placeholder receives the
                        // entered address. It is read here, before the field is cleared below.
                        String messageString = String.format(ForgotPasswordFragment.this.getString(R.string.gmalite_account_login_forgot_password_dialog_body), mEmailField.getString());

                        AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                                .setMessage(messageString)
                                .setPositiveButton(ForgotPasswordFragment.this.getString(R.string.gmalite_error_dialog_close_button), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .create();

                        alertDialog.show();

                        // Reset field and value
                        mEmailField.setText(null);
                        // The button is disabled explicitly to match the now empty field, instead
                        // of relying on the validity callback.
                        mForgotButton.setEnabled(false);

                    }

                    @Override
                    public void onError(GMALiteDataProvider.McDError error, String message) {

                        UIUtils.stopActivityIndicator();
                        // The fragment can be detached by the time the response arrives; then
                        // no dialog is shown.
                        if (getActivity() == null) {
                            return;
                        }

                        AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                                .setMessage(message)
                                .setPositiveButton(ForgotPasswordFragment.this.getString(R.string.gmalite_error_dialog_close_button), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .create();
                        alertDialog.show();

                        // The entered email is kept, so the user can retry straight away.
                        mForgotButton.setEnabled(true);

                    }
                });
                
                // The click is tracked right after the request is sent, without waiting for its
                // result, so failed attempts are counted too.
                AnalyticsUtils.trackOnClickEvent(getAnalyticsTitle(), getString(R.string.gmalite_analytic_label_reset_password));
            }
        });
    }

    @Override
    protected String getAnalyticsTitle(){
        // This title is also the screen name in the click event above.
        return getString(R.string.gmalite_analytic_screen_account_reset_password);
    }
}
