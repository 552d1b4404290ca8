/*
 * Offer variant of the tutorial pager, whose page list depends on the claim type from
 * GMALiteHelper. The first two pages are always present. For any other claim type than
 * SHOW_AND_GO, two more follow; the third shows a barcode image for SHOW_AND_GO_BAR_CODE and a QR
 * code image otherwise. The tutorial therefore has two or four pages, and the indicator count
 * follows.
 */
package com.pelrabex.gmalite.tutorial;

import com.pelrabex.gmalite.base.util.GMALiteHelper;
import com.pelrabex.gmalite.tutorial.viewmodel.TutorialPageViewModel;
import com.ralnotra.app.R;

import java.util.ArrayList;

public class OfferTutorialFragment extends BaseTutorialFragment {

	@Override
	public ArrayList<TutorialPageViewModel> getPages() {

		ArrayList<TutorialPageViewModel> tutorialPages = new ArrayList<>();

		TutorialPageViewModel tutorialPage1 = new TutorialPageViewModel(R.drawable.offer_stack, getString(R.string.gmalite_tutorial_offer_1_title), getString(R.string.gmalite_tutorial_offer_1_body));
		tutorialPages.add(tutorialPage1);

		TutorialPageViewModel tutorialPage2 = new TutorialPageViewModel(R.drawable.offer_single, getString(R.string.gmalite_tutorial_offer_2_title), getString(R.string.gmalite_tutorial_offer_2_body));
		tutorialPages.add(tutorialPage2);

		//No need for third and fourth slide if claimType is ShowAndGo
        if (GMALiteHelper.getClaimType() != GMALiteHelper.ClaimType.SHOW_AND_GO) {

            //Check what barcode we should show QR code or barcode
            int drawableId = R.drawable.offer_qr_code;
            // Reached only for types other than SHOW_AND_GO. getClaimType is read again here
            // rather than reusing the value from the check above.
            if (GMALiteHelper.getClaimType() == GMALiteHelper.ClaimType.SHOW_AND_GO_BAR_CODE){
                drawableId = R.drawable.offers_barcode;
            }

            TutorialPageViewModel tutorialPage3 = new TutorialPageViewModel(drawableId, getString(R.string.gmalite_tutorial_offer_3_title), getString(R.string.gmalite_tutorial_offer_3_body));
            tutorialPages.add(tutorialPage3);

            TutorialPageViewModel tutorialPage4 = new TutorialPageViewModel(R.drawable.offer_numeric_code, getString(R.string.gmalite_tutorial_offer_4_title), getString(R.string.gmalite_tutorial_offer_4_body));
            tutorialPages.add(tutorialPage4);
        }
		// The list holds two entries for SHOW_AND_GO and four for every other claim type.
		return tutorialPages;
	}

	@Override
	protected String getAnalyticsTitle() {
		return getString(R.string.gmalite_analytic_screen_offer_tutorial);
	}
}
