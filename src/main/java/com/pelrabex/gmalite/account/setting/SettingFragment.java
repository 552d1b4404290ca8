/*
 * Shows the signed-in user's account details as a form that switches between a read-only mode and
 * an edit mode, plus a list of service id texts. onCreateView checks the login state and then asks
 * AccountProvider for the user; the callback stores the account in mAccountModel and builds the
 * fields named in the configuration into mRegistrationFields. The edit button enables the fields.
 * Cancel refills them from mAccountModel, while save sends only the changed fields and, on
 * success, makes the returned account the new mAccountModel. Both end in read mode, where
 * setAllEnable resets invalid text fields from mAccountModel, so that model must be set before the
 * fields are disabled. Logout ends the screen and opens the login activity.
 */
package com.pelrabex.gmalite.account.setting;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrabex.gmalite.account.LoginHelper;
import com.pelrabex.gmalite.account.login.LoginActivity;
import com.pelrabex.gmalite.account.register.field.AccountRegistrationField;
import com.pelrabex.gmalite.account.register.field.FieldHelper;
import com.pelrabex.gmalite.account.register.field.PasswordInputField;
import com.pelrabex.gmalite.account.register.field.TextInputField;
import com.pelrabex.gmalite.base.util.URLNavigationHelper;
import com.pelrabex.gmalite.provider.AccountProvider;
import com.pelrabex.gmalite.provider.DataProviders;
import com.pelrabex.gmalite.provider.GMALiteDataProvider;
import com.pelrabex.gmalite.provider.model.AccountModelWrapper;
import com.pelrabex.gmalite.provider.model.RegisterUserModel;
import com.google.gson.internal.LinkedTreeMap;
import com.ralnotra.app.R;
import com.ralnotra.app.ui.URLNavigationFragment;
import com.ralnotra.app.ui.animation.AnimatorEndListener;
import com.ralnotra.app.util.AnalyticsUtils;
import com.ralnotra.app.util.UIUtils;
import com.ralnotra.sdk.services.configuration.Configuration;

import java.util.ArrayList;
import java.util.List;

public class SettingFragment extends URLNavigationFragment {

    private LinearLayout mUserServiceHolder;
    private LinearLayout mFormHolder;
    private Button mLogoutButton;
    private View mVerticalButtonHolder;
    private Button mEditButton;

    private Button mSaveButton;
    private Button mCancelButton;

    private View mHorizontalButtonHolder;

    /**
     * Fields in configuration order, filled only by updateForm and never cleared, so each call
     * appends. The same list drives enabling, resetting on cancel and building the save request.
     */
    private ArrayList<AccountRegistrationField> mRegistrationFields = new ArrayList<>();

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_setting, container, false);

        mFormHolder = (LinearLayout) view.findViewById(R.id.account_setting_form_holder);
        mUserServiceHolder = (LinearLayout) view.findViewById(R.id.account_setting_user_id_holder);

        // When signed out, no holders or buttons are set up and the form stays empty; onResume
        // then closes the activity.
        if (LoginHelper.isLoggedIn(inflater.getContext())) {
            getUser(inflater);
            setupServiceIds(inflater);

            setupVerticalButtonHolder(view);
            setupHorizontalButtonHolder(view);
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        getNavigationActivity().setTitle(R.string.gmalite_account_setting_action_bar_title);

        // Checked on every resume, so a sign-out that happened while this screen was in the
        // background closes it when the user comes back.
        if (!LoginHelper.isLoggedIn(getActivity())) {
            getActivity().finish();
        }
    }

    public void getUser(final LayoutInflater inflater) {
        // The indicator stays up until one of the two callbacks below stops it.
        UIUtils.startActivityIndicator(getContext(), "Retrieving account...");
        DataProviders.get(AccountProvider.class).getUser(new GMALiteDataProvider.DataProviderCallBack<AccountModelWrapper>() {

            @Override
            public void onSuccess(AccountModelWrapper userAccount) {
                // Stored before the form is built because updateForm ends with setAllEnable(false,
                // false), which resets invalid text fields from this model.
                mAccountModel = userAccount;
                RegisterUserModel userModel = new RegisterUserModel(userAccount);
                updateForm(inflater, userModel);
                UIUtils.stopActivityIndicator();
            }

            @Override
            public void onError(GMALiteDataProvider.McDError error, String message) {
                // On failure the form stays empty and mAccountModel stays null.
                UIUtils.stopActivityIndicator();
            }
        });
    }

    public void updateForm(LayoutInflater inflater, RegisterUserModel userModel) {
        // The configuration value is a Gson-parsed list of maps, one per field, each with a "type"
        // and an optional "showInAccount" flag. The list order becomes the on-screen order.
        List<LinkedTreeMap<String, Object>> fieldArray = (List<LinkedTreeMap<String,Object>>) Configuration.getSharedInstance().getValueForKey("gmalite.interface.account.fields");

        for (LinkedTreeMap<String, Object> box: fieldArray) {
            String itemName = (String) box.get("type");

            // A missing flag counts as false. For example, an entry with showInAccount true is
            // added, while one without the key is skipped.
            Object showObject = box.get("showInAccount");
            boolean showInAccount = false;
            if(showObject!=null){
                showInAccount = (Boolean)showObject;
            }

            AccountRegistrationField formField = null;

            if (showInAccount) {
                RegisterUserModel.RegistrationField registrationField = RegisterUserModel.RegistrationField.getRegistrationField(itemName);
                // An entry that FieldHelper does not turn into a field (a null result) is skipped,
                // so it never appears, is never reset and is never saved.
                formField = FieldHelper.getField(registrationField, inflater, getNavigationActivity(), userModel, box);

                if (formField != null) {
                    mRegistrationFields.add(formField);
                    mFormHolder.addView(formField.getView());
                }
            }
        }
        // The form opens read-only, without animation.
        setAllEnable(false, false);
    }

    /**
     * Enabling shows each text field's caution text. Disabling, which happens on entering read
     * mode, puts mAccountModel's value back into any text field that fails validate and then
     * clears its error. For example, an emptied field that fails validation returns to the stored
     * value when the user leaves edit mode.
     */
    private void setAllEnable(boolean enable, boolean animate) {
        for (AccountRegistrationField field : mRegistrationFields) {
            field.setEnable(enable);
            // Only TextInputField has caution text and validation; other field types only toggle
            // their enabled state.
            if (field instanceof TextInputField) {
                TextInputField textField = (TextInputField)field;
                textField.showCautionText(enable, animate);
                if (!enable) {
                    if (!textField.validate()) {
                        FieldHelper.setValue(textField,mAccountModel);
                    }
                    // The error is cleared after the possible reset so the restored value is not
                    // left flagged.
                    textField.setError(null);
                    textField.setErrorEnabled(false);
                }
            }
        }
    }

    /**
     * The last account received from the provider, set by getUser and by a successful save. It is
     * the baseline for cancel and for resetting invalid fields.
     */
    private AccountModelWrapper mAccountModel;

    private void setupServiceIds(LayoutInflater inflater) {
        List<String> serviceIds = DataProviders.getServiceIdTexts(inflater.getContext());
        for (String serviceId : serviceIds) {
            // Inflated against the holder to get its layout parameters but not attached, then
            // added explicitly so each id becomes its own row.
            TextView view = (TextView) inflater.inflate(R.layout.item_simple_text, mUserServiceHolder, false);
            view.setText(serviceId);
            mUserServiceHolder.addView(view);
        }
        mUserServiceHolder.requestLayout();
    }

    private void setupVerticalButtonHolder(View view) {
        mVerticalButtonHolder = view.findViewById(R.id.account_setting_button_holder_vertical);

        mLogoutButton = (Button) view.findViewById(R.id.account_setting_logout_button);

        mLogoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sign-out runs asynchronously; the analytics event below is sent at tap time,
                // whatever the result.
                DataProviders.get(AccountProvider.class).logout(getContext(), new GMALiteDataProvider.DataProviderCallBack<AccountModelWrapper>() {
                    @Override
                    public void onSuccess(AccountModelWrapper userAccount) {
                        getActivity().finish();
                        // Send the user to login and don't let them get back
                        URLNavigationHelper.navigateToPath(getNavigationActivity(), "mcdmobileapp://gmalite-account", null, null, LoginActivity.class);
                    }

                    @Override
                    public void onError(GMALiteDataProvider.McDError error, String message) {
                        // On failure the user stays signed in on this screen and sees the
                        // provider's message.
                        showErrorDialog(message);
                    }
                });
                AnalyticsUtils.trackOnClickEvent(getAnalyticsTitle(), getString(R.string.gmalite_analytic_label_logout));
            }
        });

        mEditButton = (Button) view.findViewById(R.id.account_setting_edit_button);

        mEditButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the mode changes here; field values are left as they are, so cancel can
                // restore them later.
                switchMode(true);
                AnalyticsUtils.trackOnClickEvent(getAnalyticsTitle(), getString(R.string.gmalite_analytic_label_edit));
            }
        });

    }

    /**
     * Shows a provider's error message with a close button; used when signing out or saving fails.
     */
    private void showErrorDialog(String message) {
        // The fragment can be detached by the time the answer arrives; then no dialog is shown.
        if (getActivity() == null) {
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setPositiveButton(getString(R.string.gmalite_error_dialog_close_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        dialog.show();
    }

    public void setupHorizontalButtonHolder(View view) {
        mHorizontalButtonHolder = view.findViewById(R.id.account_setting_button_holder_horizontal);

        mCancelButton = (Button) view.findViewById(R.id.account_setting_cancel_button);
        mCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are restored before leaving edit mode, so the validation in
                // setAllEnable(false, …) checks the restored values rather than the user's edits.
                FieldHelper.setValues(mRegistrationFields, mAccountModel);
                switchMode(false);
                AnalyticsUtils.trackOnClickEvent(getAnalyticsTitle(), getString(R.string.gmalite_analytic_label_cancel));
            }
        });

        mSaveButton = (Button) view.findViewById(R.id.account_setting_save_button);
        mSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.startActivityIndicator(getContext(), "Update User Information...");

                // Starts empty, so the request carries only what the loop writes into it. getValue
                // returns the model it filled, and reassigning chains the fields together.
                RegisterUserModel userModel = new RegisterUserModel();

                // only set values for the fields that have been updated;
                // a password field still holding "1234" is not sent
                for (AccountRegistrationField field : mRegistrationFields) {
                    if (field.isUpdated()) {
                        if (field instanceof PasswordInputField) {
                            String password = ((PasswordInputField) field).getString();
                            if (!"1234".equals(password)) {
                                userModel = field.getValue(userModel);
                            }
                        } else {
                            userModel = field.getValue(userModel);
                        }
                    }
                }

                // Sends the partial model. The indicator started above is stopped in both
                // callbacks.
                DataProviders.get(AccountProvider.class).updateUser(userModel, new GMALiteDataProvider.DataProviderCallBack<AccountModelWrapper>() {
                    @Override
                    public void onSuccess(AccountModelWrapper userAccount) {
                        UIUtils.stopActivityIndicator();
                        // The saved account becomes the baseline that cancel and invalid fields
                        // are reset to; the form returns to read mode showing the values sent.
                        mAccountModel = userAccount;
                        switchMode(false);
                    }

                    @Override
                    public void onError(GMALiteDataProvider.McDError error, String message) {
                        // On failure the form stays in edit mode with the user's input, so they
                        // can retry or cancel.
                        UIUtils.stopActivityIndicator();

                        showErrorDialog(message);
                    }
                });

                // Tracked when the button is tapped, before the update result arrives.
                AnalyticsUtils.trackOnClickEvent(getAnalyticsTitle(), getString(R.string.gmalite_analytic_label_done));
            }
        });

    }


    /**
     * Edit mode fades out the service ids and the logout/edit buttons and fades in the save/cancel
     * buttons, then enables the fields. Read mode reverses the fades and disables the fields,
     * which resets invalid text fields from mAccountModel.
     */
    private void switchMode(boolean isInEditModel) {
        if (isInEditModel) {
            ObjectAnimator userServiceAnimation = ObjectAnimator.ofFloat(mUserServiceHolder, View.ALPHA, 1f, 0f);
            userServiceAnimation.addListener(new AnimatorEndListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // INVISIBLE keeps the holder's space, so the form below does not jump while
                    // editing.
                    mUserServiceHolder.setVisibility(View.INVISIBLE);
                }
            });
            userServiceAnimation.start();

            mHorizontalButtonHolder.setVisibility(View.VISIBLE);
            ObjectAnimator horizontalAnimation = ObjectAnimator.ofFloat(mHorizontalButtonHolder, View.ALPHA, 0f, 1f);
            horizontalAnimation.start();

            ObjectAnimator verticalAnimation = ObjectAnimator.ofFloat(mVerticalButtonHolder, View.ALPHA, 1f, 0f);
            verticalAnimation.addListener(new AnimatorEndListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // GONE frees the space, so the save/cancel row takes the place of the vertical
                    // buttons.
                    mVerticalButtonHolder.setVisibility(View.GONE);
                }
            });
            verticalAnimation.start();
            setAllEnable(true, true);
        } else {
            // The view must be visible before its fade-in, because edit mode left it INVISIBLE.
            mUserServiceHolder.setVisibility(View.VISIBLE);
            ObjectAnimator userServiceAnimation = ObjectAnimator.ofFloat(mUserServiceHolder, View.ALPHA, 0f, 1f);
            userServiceAnimation.start();

            mHorizontalButtonHolder.setVisibility(View.GONE);

            mVerticalButtonHolder.setVisibility(View.VISIBLE);
            ObjectAnimator verticalAnimation = ObjectAnimator.ofFloat(mVerticalButtonHolder, View.ALPHA, 0f, 1f);
            verticalAnimation.start();

            ObjectAnimator horizontalAnimation = ObjectAnimator.ofFloat(mHorizontalButtonHolder, View.ALPHA, 1f, 0f);
            horizontalAnimation.addListener(new AnimatorEndListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    mHorizontalButtonHolder.setVisibility(View.GONE);
                }
            });
            horizontalAnimation.start();
            // Runs for both cancel and a successful save, and animates the caution text away.
            setAllEnable(false, true);
        }
    }

    @Override
    protected String getAnalyticsTitle() {
        // The screen name that each click event in this fragment is tracked under.
        return getString(R.string.gmalite_analytic_screen_account_setting);
    }
}
