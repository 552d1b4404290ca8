/*
 * Builds the account registration form from a configured list of field descriptions and submits it
 * as a new account. FieldHelper builds one field for each config entry and prefills it from a
 * RegisterUserModel, which is taken from the launching intent or created empty. All fields share
 * one validity callback, which enables the register button only when every field passes. On click,
 * each field writes its value into that model and the account provider registers it. The form
 * stays disabled until either provider callback re-enables it.
 */
package com.pelrabex.gmalite.account.register;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.pelrabex.gmalite.account.register.field.AccountRegistrationField;
import com.pelrabex.gmalite.account.register.field.FieldHelper;
import com.pelrabex.gmalite.base.util.URLNavigationHelper;
import com.pelrabex.gmalite.provider.AccountProvider;
import com.pelrabex.gmalite.provider.DataProviders;
import com.pelrabex.gmalite.provider.GMALiteDataProvider;
import com.pelrabex.gmalite.provider.model.AccountModelWrapper;
import com.pelrabex.gmalite.provider.model.RegisterUserModel;
import com.google.gson.internal.LinkedTreeMap;
import com.ralnotra.app.R;
import com.ralnotra.app.ui.URLNavigationFragment;
import com.ralnotra.app.util.AnalyticsUtils;
import com.ralnotra.app.util.UIUtils;
import com.ralnotra.sdk.services.configuration.Configuration;

import java.util.ArrayList;

public class RegisterFormFragment extends URLNavigationFragment{

    private Button mRegisterButton;
    private LinearLayout mFormHolder;
    private RegisterUserModel mUserModel;
    /**
     * Fields in the order they were added to the form; the same list drives validation, value
     * collection and enabling.
     */
    private final ArrayList<AccountRegistrationField> mRegistrationFields = new ArrayList<>();

    /**
     * Every field shares this callback and calls it when its own input changes; the whole form is
     * then re-checked, not just that field.
     */
    private final AccountRegistrationField.RegistrationFieldValid mFieldValidCallBack = new AccountRegistrationField.RegistrationFieldValid() {
        @Override
        public void onFieldValid() {
            boolean allValid = true;
            for (AccountRegistrationField field: mRegistrationFields){
                // Once a field fails, validate is no longer called on the remaining ones; allValid
                // stays false and the button is disabled.
                if (allValid) {
                    allValid = field.validate();
                }
            }
            mRegisterButton.setEnabled(allValid);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_register_form, container, false);

        mRegisterButton = (Button) view.findViewById(R.id.account_form_register_button);
        mFormHolder = (LinearLayout) view.findViewById(R.id.account_form_holder);

        mRegisterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                register();
                // Disables the button and every field so the form can't be edited or submitted
                // again while the request runs; both provider callbacks turn them back on.
                setAllEnable(false);
                AnalyticsUtils.trackOnClickEvent(getAnalyticsTitle(), getString(R.string.gmalite_analytic_label_register));
            }
        });

        // Data passed with the navigation intent prefills the form; without it the fields start
        // from an empty model.
        mUserModel = (RegisterUserModel) URLNavigationHelper.getData(getActivity().getIntent());
        if (mUserModel == null){
            mUserModel = new RegisterUserModel();
        }
        updateFields(inflater);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        getNavigationActivity().setTitle(getString(R.string.gmalite_account_register_form_action_bar_title));
    }

    private void updateFields(LayoutInflater inflater) {

        // Each entry is a Gson-parsed JSON object holding a type string plus the type-specific
        // settings that the field's configure method reads.
        ArrayList<LinkedTreeMap> fields = (ArrayList) Configuration.getSharedInstance().getValueForKey("gmalite.interface.account.fields");

        for (LinkedTreeMap field : fields) {

            String type = (String) field.get("type");
            RegisterUserModel.RegistrationField registrationField = RegisterUserModel.RegistrationField.getRegistrationField(type);
            AccountRegistrationField viewField = FieldHelper.getField(registrationField, inflater,
                    getNavigationActivity() , mUserModel, field);

            // FieldHelper returns null for types it has no view for; those entries are left out of
            // both the form and the validity checks.
            if (viewField != null) {
                viewField.setFieldValidCallBack(mFieldValidCallBack);
                mRegistrationFields.add(viewField);
                mFormHolder.addView(viewField.getView());
            }
        }
    }


    private void setAllEnable(boolean enable){
        mRegisterButton.setEnabled(enable);
        for (AccountRegistrationField field: mRegistrationFields){
            field.setEnable(enable);
        }
    }


    /**
     * Each field copies its current input into mUserModel; the returned model is not used, so only
     * changes made to mUserModel itself reach the request.
     */
    private void register(){
        UIUtils.startActivityIndicator(getActivity(), "Register...");
        for (AccountRegistrationField field: mRegistrationFields){
            field.getValue(mUserModel);
        }

        DataProviders.get(AccountProvider.class).register(mUserModel, new GMALiteDataProvider.DataProviderCallBack<AccountModelWrapper>() {
            @Override
            public void onSuccess(AccountModelWrapper userAccount) {
                UIUtils.stopActivityIndicator();

                // getActivity is null once the fragment is detached, such as when the screen was
                // left before the response arrived.
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    // Result code reporting a successful registration to the caller
                    activity.setResult(2222);

                    activity.finish();
                }
                setAllEnable(true);
            }

            @Override
            public void onError(GMALiteDataProvider.McDError error, String errorMessage) {
                UIUtils.stopActivityIndicator();
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    AlertDialog alertDialog = new AlertDialog.Builder(activity)
                            .setMessage(errorMessage)
                            .setPositiveButton(activity.getString(R.string.gmalite_error_dialog_close_button), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).create();
                    alertDialog.show();
                }
                setAllEnable(true);
            }
        });
    }

    @Override
    protected String getAnalyticsTitle() {
        return getString(R.string.gmalite_analytic_screen_account_register_form);
    }
}
