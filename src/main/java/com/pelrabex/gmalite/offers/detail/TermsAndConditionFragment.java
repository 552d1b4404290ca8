/*
 * Shows the terms and conditions text for whatever model URLNavigationHelper finds in the host
 * activity's intent. An offer and a loyalty card each use their own OfferDataProvider call.
 * onCreateView finds the text view. onActivityCreated, which runs after it, reads the model and
 * starts the request. A shared callback writes either the text or a fixed error message. The
 * analytics title is also chosen by model type.
 */
package com.pelrabex.gmalite.offers.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrabex.gmalite.base.util.URLNavigationHelper;
import com.pelrabex.gmalite.provider.DataProviders;
import com.pelrabex.gmalite.provider.GMALiteDataProvider;
import com.pelrabex.gmalite.provider.OfferDataProvider;
import com.pelrabex.gmalite.provider.model.LoyaltyCardModelWrapper;
import com.pelrabex.gmalite.provider.model.OffersModelWrapper;
import com.ralnotra.app.R;
import com.ralnotra.app.ui.URLNavigationFragment;

public class TermsAndConditionFragment extends URLNavigationFragment {

    /**
     * Assigned in onCreateView, which must happen before the callback writes to it. The request is
     * only made in onActivityCreated, which comes later.
     */
    private TextView mTermsAndCondiText;
    /**
     * Stays null when the intent carries neither an offer nor a loyalty card.
     */
    private String mAnalyticName;

    /**
     * Shared by both overloads, so offer and loyalty terms fill the same view the same way.
     */
    GMALiteDataProvider.DataProviderCallBack<String> mTermsAndConditionCallBack = new GMALiteDataProvider.DataProviderCallBack<String>() {
        @Override
        public void onSuccess(String termsAndCondi) {
            mTermsAndCondiText.setText(termsAndCondi);
        }

        @Override
        public void onError(GMALiteDataProvider.McDError error, String overrideMessage) {
            // The error kind and message are ignored, and every failure shows this same fixed
            // text.
            mTermsAndCondiText.setText("Error to get the Terms and Condition");
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_terms_and_condition, container, false);
        mTermsAndCondiText = (TextView) view.findViewById(R.id.terms_and_condition_text);
        return view;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Object modelObject = URLNavigationHelper.getData(getActivity().getIntent());
        // Any other model type makes no request, leaving the text as the layout set it.
        if(modelObject instanceof OffersModelWrapper){
            getTermsAndCondition((OffersModelWrapper)modelObject);
            mAnalyticName = getString(R.string.gmalite_analytic_screen_offer_terms_and_condition);
        }else if(modelObject instanceof LoyaltyCardModelWrapper){
            getTermsAndCondition((LoyaltyCardModelWrapper)modelObject);
            mAnalyticName = getString(R.string.gmalite_analytic_screen_loyalty_terms_and_condition);
        }
    }

    /**
     * The overload is chosen by the cast in onActivityCreated. Each one picks the matching
     * getTermsAndCondi.
     */
    private void getTermsAndCondition(OffersModelWrapper offer) {
        OfferDataProvider offerDataProvider = DataProviders.get(OfferDataProvider.class);
        offerDataProvider.getTermsAndCondi(offer, mTermsAndConditionCallBack);
    }

    private void getTermsAndCondition(LoyaltyCardModelWrapper loyaltyCard) {
        OfferDataProvider offerDataProvider = DataProviders.get(OfferDataProvider.class);
        offerDataProvider.getTermsAndCondi(loyaltyCard, mTermsAndConditionCallBack);
    }

    @Override
    protected String getAnalyticsTitle() {
        // This may be null; see mAnalyticName.
        return mAnalyticName;
    }
}
