package com.ralnotra.app.ordering.alert;

import com.ralnotra.app.R;

/**
 * Tells that the menu being ordered from ends soon; either answer closes the alert.
 */
public class MenuEndingAlertFragment extends AlertFragment {

    @Override
    public void onPositiveButtonClicked() {
        getActivity().onBackPressed();
    }

    @Override
    public void onNegativeButtonClicked() {
        getActivity().onBackPressed();
    }

    @Override
    public int getFragmentResourceId() {
        return R.layout.fragment_menu_ending_alert;
    }
}
