/*
 * Shows the configured terms-and-conditions fields and lets the user accept the latest terms
 * version. The version date comes from the launching intent, where TnCHelper puts it, or else from
 * the configuration provider. The accept button stays disabled until the terms field reports that
 * it is valid. A click sends a RegisterUserModel that carries only that date through updateUser.
 * On success the activity finishes; on failure an error dialog appears. mLatestVersion is shared
 * by the asynchronous fetch and the click handler.
 */
package com.pelrabex.gmalite.account.tnc;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.pelrabex.gmalite.account.register.field.AccountRegistrationField;
import com.pelrabex.gmalite.account.register.field.FieldHelper;
import com.pelrabex.gmalite.base.util.URLNavigationHelper;
import com.pelrabex.gmalite.provider.AccountProvider;
import com.pelrabex.gmalite.provider.ConfigurationProvider;
import com.pelrabex.gmalite.provider.DataProviders;
import com.pelrabex.gmalite.provider.GMALiteDataProvider;
import com.pelrabex.gmalite.provider.model.AccountModelWrapper;
import com.pelrabex.gmalite.provider.model.RegisterUserModel;
import com.google.gson.internal.LinkedTreeMap;
import com.ralnotra.app.R;
import com.ralnotra.app.ui.URLNavigationFragment;
import com.ralnotra.app.util.UIUtils;
import com.ralnotra.sdk.services.configuration.Configuration;

import java.util.ArrayList;
import java.util.Date;

/**
 * Fragment that shows the latest terms and condition that need to be updated by end user
 */
public class TermsAndConditionUpdateFragment extends URLNavigationFragment {


  private Button mAcceptButton;
  private Date mLatestVersion;

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
      final Bundle savedInstanceState) {
    final View view =
        inflater.inflate(R.layout.account_terms_and_condition_update, container, false);
    ViewGroup viewHolder = (ViewGroup) view.findViewById(R.id.account_tnc_holder);
    mAcceptButton = (Button) view.findViewById(R.id.account_tnc_accept_btn);
    // The button starts disabled; only the terms field's validity callback can enable it.
    mAcceptButton.setEnabled(false);
    // The cast expects the intent data to be the Date that TnCHelper.checkTnC stored with
    // URLNavigationHelper.setData.
    mLatestVersion = (Date) URLNavigationHelper.getData(getActivity().getIntent());
    // A deep link carries no date: the latest published version is asked for instead.
    if (mLatestVersion == null) {
      // The answer may arrive after the view is built. Until it does, mLatestVersion stays null
      // and accept clicks are ignored.
      DataProviders.get(ConfigurationProvider.class)
          .getLatestTermsAndConditionVersion(new GMALiteDataProvider.DataProviderCallBack<Date>() {
            @Override public void onSuccess(Date latest) {
              mLatestVersion = latest;
            }

            @Override public void onError(GMALiteDataProvider.McDError error, String message) {
              // The fragment may already be detached when the callback runs, so the dialog is
              // shown only while an activity is attached.
              FragmentActivity activity = getActivity();
              if (activity != null) {
                new AlertDialog.Builder(activity).setMessage(message)
                    .setPositiveButton(R.string.gmalite_error_dialog_close_button, null).show();
              }
            }
          });
    }

    //Create fields that should contain the Terms and Condition fields
    ArrayList<LinkedTreeMap> fields = (ArrayList<LinkedTreeMap>) Configuration.getSharedInstance()
        .getValueForKey("gmalite.interface.account.fields");
    // Each configured entry is a Gson map. Only TERMS_AND_CONDITION and LINK_BUTTON entries are
    // built, and all other registration types are skipped. If the terms type is absent, nothing
    // enables the accept button.
    for (LinkedTreeMap field : fields) {
      String itemName = (String) field.get("type");
      RegisterUserModel.RegistrationField type =
          RegisterUserModel.RegistrationField.getRegistrationField(itemName);
      if (type == RegisterUserModel.RegistrationField.TERMS_AND_CONDITION
          || type == RegisterUserModel.RegistrationField.LINK_BUTTON) {
        final AccountRegistrationField regField = FieldHelper.getField(type, inflater,
            getNavigationActivity(), null, field);
        // Entries that FieldHelper cannot build come back as null and are left out of the layout.
        if (regField != null) {
          if (type == RegisterUserModel.RegistrationField.TERMS_AND_CONDITION) {
            // Only the terms field drives the button. Each callback sets it to the result of
            // validate(), so the button can be disabled again as well as enabled.
            regField.setFieldValidCallBack(new AccountRegistrationField.RegistrationFieldValid() {
              @Override
              public void onFieldValid() {
                mAcceptButton.setEnabled(regField.validate());
              }
            });
          }
          viewHolder.addView(regField.getView());
        }
      }
    }

    mAcceptButton.setOnClickListener(new View.OnClickListener() {

      @Override public void onClick(View v) {
        // Without a known terms version (its request failed) there is nothing to accept yet.
        if (mLatestVersion == null) {
          return;
        }
        // Only tncAcceptedDate is set; every other model field keeps its default.
        final RegisterUserModel
            model = new RegisterUserModel();
        // The stored value is the published version date, not the current time. A later TnCHelper
        // check then compares two equal dates, compareTo returns 0, and the screen does not open
        // again.
        model.tncAcceptedDate = mLatestVersion;
        DataProviders.get(AccountProvider.class)
            .updateUser(model, new GMALiteDataProvider.DataProviderCallBack<AccountModelWrapper>() {

              @Override public void onSuccess(AccountModelWrapper userAccount) {
                // The activity indicator is stopped on both the success and the error path.
                UIUtils.stopActivityIndicator();
                if (getActivity() != null) {
                  // finish is called directly rather than onBackPressed, so the activity's logout
                  // is not triggered after a successful accept.
                  getActivity().finish();
                }
              }

              @Override public void onError(GMALiteDataProvider.McDError error, String message) {
                UIUtils.stopActivityIndicator();
                FragmentActivity activity = getActivity();
                if (activity != null) {
                  // The dialog only dismisses itself, leaving the user on this screen with the
                  // button still enabled so they can try again.
                  AlertDialog dialog = new AlertDialog.Builder(activity).setMessage(message)
                      .setPositiveButton(activity.getString(R.string.gmalite_error_dialog_close_button), new DialogInterface.OnClickListener() {
                        @Override public void onClick(DialogInterface dialog, int which) {
                          dialog.dismiss();
                        }
                      }).create();
                  dialog.show();
                }
              }
            });
      }
    });

    return view;
  }

  @Override protected String getAnalyticsTitle() {
    return getString(R.string.gmalite_analytic_screen_account_terms_and_condition_update);
  }
}
