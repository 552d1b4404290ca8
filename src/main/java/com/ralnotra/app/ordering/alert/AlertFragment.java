/*
 * Base for alert screens: it inflates the layout that a subclass names and connects that layout's
 * positive and negative buttons to two abstract handlers. Every layout returned by
 * getFragmentResourceId has to contain views with the ids alert_positive_button and
 * alert_negative_button.
 */
package com.ralnotra.app.ordering.alert;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralnotra.app.R;
import com.ralnotra.app.ui.URLNavigationFragment;

/**
 * An alert screen: its layout holds a positive and a negative button.
 */
public abstract class AlertFragment extends URLNavigationFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getFragmentResourceId(), container, false);
        view.findViewById(R.id.alert_positive_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPositiveButtonClicked();
            }
        });
        view.findViewById(R.id.alert_negative_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNegativeButtonClicked();
            }
        });
        return view;
    }

    public abstract void onPositiveButtonClicked();

    public abstract void onNegativeButtonClicked();

    public abstract int getFragmentResourceId();
}
