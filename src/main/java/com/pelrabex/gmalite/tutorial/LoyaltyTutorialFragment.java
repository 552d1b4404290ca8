/*
 * Loyalty variant of the tutorial pager. It supplies a fixed list of four pages, each pairing a
 * drawable with a localized title and body. It also names the analytics screen that is used when
 * the skip button is tapped.
 */
package com.pelrabex.gmalite.tutorial;

import com.pelrabex.gmalite.tutorial.viewmodel.TutorialPageViewModel;
import com.ralnotra.app.R;

import java.util.ArrayList;

public class LoyaltyTutorialFragment extends BaseTutorialFragment {

	@Override
	public ArrayList<TutorialPageViewModel> getPages() {

		// Insertion order is the swipe order, and the list size sets the page indicator's count.
		ArrayList<TutorialPageViewModel> tutorialPages = new ArrayList<>();

	    TutorialPageViewModel tutorialPage1 = new TutorialPageViewModel(
		    R.drawable.loyalty_single,
		    getString(R.string.gmalite_tutorial_loyalty_1_title),
		    getString(R.string.gmalite_tutorial_loyalty_1_body)
	    );
	    tutorialPages.add(tutorialPage1);

	    TutorialPageViewModel tutorialPage2 = new TutorialPageViewModel(
		    R.drawable.loyalty_qr_code,
		    getString(R.string.gmalite_tutorial_loyalty_2_title),
		    getString(R.string.gmalite_tutorial_loyalty_2_body)
	    );
	    tutorialPages.add(tutorialPage2);

	    TutorialPageViewModel tutorialPage3 = new TutorialPageViewModel(
		    R.drawable.offer_numeric_code,
		    getString(R.string.gmalite_tutorial_loyalty_3_title),
		    getString(R.string.gmalite_tutorial_loyalty_3_body)
	    );
	    tutorialPages.add(tutorialPage3);

	    TutorialPageViewModel tutorialPage4 = new TutorialPageViewModel(
		    R.drawable.loyalty_full_point,
		    getString(R.string.gmalite_tutorial_loyalty_4_title),
		    getString(R.string.gmalite_tutorial_loyalty_4_body)
	    );
	    tutorialPages.add(tutorialPage4);

		return tutorialPages;
	}

	@Override
	protected String getAnalyticsTitle() {
		// This name labels the skip-click analytics event sent by the base class.
		return getString(R.string.gmalite_analytic_screen_loyalty_tutorial);
	}
}
