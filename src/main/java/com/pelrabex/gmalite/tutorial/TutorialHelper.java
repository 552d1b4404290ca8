/*
 * Tracks in private shared preferences whether each tutorial has been shown, and launches
 * TutorialActivity for a tutorial type. showFirstTimeTutorial opens a tutorial only when its flag
 * is unset and the user is logged in, and it turns the skip button on. showTutorial sets the flag
 * before launching, so any launch suppresses later first-time launches. Each TutorialType carries
 * the preference key for its flag.
 */
package com.pelrabex.gmalite.tutorial;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.pelrabex.gmalite.account.LoginHelper;
import com.ralnotra.app.ui.URLNavigationActivity;

public class TutorialHelper {

    public static boolean firstTimeTutorialShowed(TutorialType tutorialType, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("preference_gma_lite", Context.MODE_PRIVATE);
        // Reads false when the key has never been written, so a fresh install counts as not shown.
        return sharedPreferences.getBoolean(tutorialType.getPrefName(), false);
    }

    public static void tutorialShowed(TutorialType tutorialType, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("preference_gma_lite", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(tutorialType.getPrefName(), true);
        // commit writes synchronously, so the flag is stored before the activity is started.
        editor.commit();
    }

    public static void showTutorial(TutorialType tutorialType, URLNavigationActivity urlNavigationActivity, boolean showSkipButton) {
        tutorialShowed(tutorialType, urlNavigationActivity);
        String fragmentName;
        // TutorialActivity tests only the offer name. The loyalty name reaches the loyalty
        // fragment through its default branch.
        if (tutorialType == TutorialType.Offer) {
            fragmentName = "gmalite-tutorial-offer";
        } else {
            fragmentName = "gmalite-tutorial-loyaltycards";
        }

        Bundle bundle = new Bundle();
        // BaseTutorialFragment reads this key; true hides the action bar while the tutorial shows.
        bundle.putBoolean("showSkipButton", showSkipButton);

        urlNavigationActivity.startActivity(
                TutorialActivity.class,
                fragmentName,
                bundle);
    }

    public static void showFirstTimeTutorial(TutorialType tutorialType, URLNavigationActivity urlNavigationActivity) {
        if (!firstTimeTutorialShowed(tutorialType, urlNavigationActivity)) {
            // When the user is not logged in, nothing is recorded, so the tutorial can still
            // appear on a later call after login.
            if (LoginHelper.isLoggedIn(urlNavigationActivity)) {
                showTutorial(tutorialType, urlNavigationActivity, true);
            }
        }
    }

    /**
     * Each constant's string is its preference key. Renaming a key makes the stored flag
     * unreadable, and that tutorial shows again.
     */
    public enum TutorialType {
        Offer("preference_key_offer_tutorial_showed"),
        Loyalty("preference_key_loyalty_tutorial_showed");

        private String prefName;

        TutorialType(final String prefName) {
            this.prefName = prefName;
        }

        public String getPrefName() {
            return prefName;
        }
    }
}
