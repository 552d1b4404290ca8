/*
 * Login screen. If LoginHelper's stored flag says the user is already logged in, it opens settings
 * and finishes its host instead. Otherwise the sign-in button sends the email and password to the
 * registered AccountProvider. On success it sets a result code on the host, may open settings,
 * checks the accepted terms and finishes the host; on failure it shows the provider's message. The
 * forgot-password link opens its own activity. Register either runs an account validation step
 * first, when that provider is registered, or opens registration directly; both paths use request
 * code 4444.
 */
package com.pelrabex.gmalite.account.login;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.pelrabex.gmalite.account.LoginHelper;
import com.pelrabex.gmalite.account.register.RegisterActivity;
import com.pelrabex.gmalite.account.setting.SettingActivity;
import com.pelrabex.gmalite.account.tnc.TnCHelper;
import com.pelrabex.gmalite.base.util.URLNavigationHelper;
import com.pelrabex.gmalite.provider.AccountProvider;
import com.pelrabex.gmalite.provider.AccountValidationProvider;
import com.pelrabex.gmalite.provider.DataProviders;
import com.pelrabex.gmalite.provider.GMALiteDataProvider;
import com.pelrabex.gmalite.provider.model.AccountModelWrapper;
import com.pelrabex.gmalite.provider.model.RegisterUserModel;
import com.ralnotra.app.R;
import com.ralnotra.app.ui.URLNavigationActivity;
import com.ralnotra.app.ui.URLNavigationFragment;
import com.ralnotra.app.util.AnalyticsUtils;
import com.ralnotra.app.util.UIUtils;

public class LoginFragment extends URLNavigationFragment {

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // isLoggedIn returns false for a null context, so this branch runs only with an attached
        // activity. The login view has already been built by the time the host finishes.
        if (LoginHelper.isLoggedIn(getActivity())) {
            startActivity(SettingActivity.class);
            getActivity().finish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_login, container, false);

        setupLogin(view);
        setupForgotPassword(view);
        setupRegister(view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        getNavigationActivity().setTitle(getString(R.string.gmalite_account_login_action_bar_title));
    }

    private void setupLogin(View view) {
        final Button loginButton = (Button) view.findViewById(R.id.account_login_btn);
        final EditText emailEdit = (EditText) view.findViewById(R.id.account_login_email_edit);
        final EditText passwordEdit = (EditText) view.findViewById(R.id.account_login_password_edit);

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The host is captured at click time so both callbacks can still use it if the
                // fragment is detached before the response arrives.
                final URLNavigationActivity navigationActivity = getNavigationActivity();

                UIUtils.startActivityIndicator(navigationActivity, "Login...");

                // The email and password text are read at click time, so edits made while the
                // request is pending don't affect it.
                DataProviders.get(AccountProvider.class).loginWithUsernamePassword(
                        emailEdit.getText().toString(),
                        passwordEdit.getText().toString(),
                        (new GMALiteDataProvider.DataProviderCallBack<AccountModelWrapper>() {
                            @Override
                            public void onSuccess(AccountModelWrapper userAccount) {
                                // The result code is set before finish, so the activity that
                                // started this host receives it.
                                navigationActivity.setResult(1111);

                                // This fragment must be hosted by LoginActivity, or this cast
                                // throws ClassCastException. mAccountAfter decides whether
                                // settings opens after login, from a fragment still attached.
                                if (((LoginActivity) navigationActivity).mAccountAfter && getActivity() != null) {
                                    startActivity(SettingActivity.class);
                                }
                                // The terms check runs after the optional settings launch and
                                // before the host finishes, using the host as its context.
                                TnCHelper.checkTnC(userAccount.getAcceptedTnC(), navigationActivity);
                                navigationActivity.finish();
                                UIUtils.stopActivityIndicator();
                            }

                            @Override
                            public void onError(GMALiteDataProvider.McDError error, String message) {

                                // Prompt dialog
                                AlertDialog alertDialog = new AlertDialog.Builder(navigationActivity)
                                        .setMessage(message)
                                        .setPositiveButton(navigationActivity.getString(R.string.gmalite_error_dialog_close_button), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .create();
                                // The dialog is built on the captured host, but it is shown only
                                // while the fragment is still attached.
                                if (getActivity() != null) {
                                    alertDialog.show();
                                }

                                // The indicator is stopped on failure whether or not the dialog
                                // was shown.
                                UIUtils.stopActivityIndicator();
                            }
                        }));
                
                // The sign-in click is tracked right after the request is sent, whatever its
                // result.
                AnalyticsUtils.trackOnClickEvent(getAnalyticsTitle(), getString(R.string.gmalite_analytic_label_sign_in));
            }
        });
    }

    private void setupForgotPassword(View view) {
        TextView forgotPasswordLink = (TextView) view.findViewById(R.id.account_login_forgot_password_text);
        forgotPasswordLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getNavigationActivity().startActivity(ForgotPasswordActivity.class);
            }
        });
    }

    private void setupRegister(View view) {
        Button registerButton = (Button) view.findViewById(R.id.account_register_btn);
        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Registration goes through validation only when an AccountValidationProvider is
                // registered. The model starts empty, and the model returned by validation is
                // passed on as navigation data.
                if (DataProviders.exist(AccountValidationProvider.class)) {
                    RegisterUserModel userModel = new RegisterUserModel();
                    DataProviders.get(AccountValidationProvider.class).startAccountValidation(userModel, new AccountValidationProvider.AccountValidationCallBack() {
                        @Override
                        public void onSuccess(RegisterUserModel userModel) {
                            Bundle bundle = URLNavigationHelper.setData(userModel);
                            // This uses the same request code as the direct path below, so the
                            // host sees the same code from both routes into registration.
                            getNavigationActivity().startActivityForResult(RegisterActivity.class, bundle, 4444);
                        }

                        // On a validation error nothing happens: registration is not opened and no
                        // message is shown.
                        @Override
                        public void onError(GMALiteDataProvider.McDError error, String message) {
                        }
                    });
                } else {
                    getNavigationActivity().startActivityForResult(RegisterActivity.class, 4444);
                }

            }
        });
    }
    
    @Override
    protected String getAnalyticsTitle(){
        return getString(R.string.gmalite_analytic_screen_account_login);
    }
}
