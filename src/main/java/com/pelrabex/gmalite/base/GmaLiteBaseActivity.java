/*
 * Swaps the fragment in the activity's container in one transaction, optionally adding it to the
 * back stack so that Back restores the previous fragment.
 */
package com.pelrabex.gmalite.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.ralnotra.app.ui.URLBasketNavigationActivity;

public abstract class GmaLiteBaseActivity extends URLBasketNavigationActivity {

    protected void replaceFragment(Fragment fragment) {
        replaceFragment(fragment, false);
    }

    /**
     * The fragment tag and back-stack tag are both null, so the fragment cannot be found by tag
     * and the back-stack entry has no name.
     */
    protected void replaceFragment(Fragment fragment, boolean addToBackstack) {
        pushFragment(fragment, null, null, new AnimationList(), addToBackstack);
    }

    private void pushFragment(Fragment fragment, String fragmentTag, String backStackTag, AnimationList animations, boolean addToBackstack) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(getContainerResource(), fragment, fragmentTag);
        if (addToBackstack) {
            transaction.addToBackStack(backStackTag);
        }
        // Committing with state loss allowed avoids an exception after the activity has saved its
        // state, though such a change can be lost when the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    public static class AnimationList {
    }

}
