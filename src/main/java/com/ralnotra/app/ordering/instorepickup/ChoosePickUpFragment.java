/*
 * Offers two pick-up routes as buttons: in-store opens the eat-in or take-out activity, and
 * drive-thru opens the drive-thru confirmation activity. The layout has to contain both button ids
 * that are wired below.
 */
package com.ralnotra.app.ordering.instorepickup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralnotra.app.R;
import com.ralnotra.app.ui.URLNavigationFragment;

/**
 * Asks how the order is picked up: in the restaurant (eat in or take out) or at the drive-thru.
 */
public class ChoosePickUpFragment extends URLNavigationFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_choose_pick_up, container, false);
        view.findViewById(R.id.pick_up_in_store_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(EatInTakeOutActivity.class);
            }
        });
        view.findViewById(R.id.pick_up_drive_thru_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(DriveThruConfirmationActivity.class);
            }
        });
        return view;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.title_activity_choose_pick_up);
    }
}
