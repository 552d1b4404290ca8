package com.ralnotra.app.ordering.alert;

import com.ralnotra.app.R;

/**
 * Tells that the basket changed (a product is no longer sold): go on with the order as it is, or
 * edit the basket.
 */
public class BasketChangedAlertFragment extends EditBasketAlertFragment {

    @Override
    public void onPositiveButtonClicked() {
        getActivity().onBackPressed();
    }

    @Override
    public int getFragmentResourceId() {
        return R.layout.fragment_basket_changed_alert;
    }
}
