/*
 * Shows the filter dialog: one labelled switch per available MapFilter item, with OK, Cancel and
 * Clear buttons. Switches change only on screen until OK, which copies them back into the shared
 * filter items by position, calls MapFilter.reportFilterChange, then the host's FilterCallback,
 * and logs analytics. The host must set the callback before OK is pressed, and may set a dismiss
 * listener that is forwarded both from the dialog and from onStop.
 */
package com.pelrabex.gmalite.restaurant.map.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.SparseArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.pelrabex.gmalite.base.util.URLNavigationHelper;
import com.pelrabex.gmalite.restaurant.map.filter.MapFilter;
import com.pelrabex.gmalite.restaurant.map.filter.MapFilterItem;
import com.ralnotra.app.R;
import com.ralnotra.app.util.AnalyticsUtils;

import java.util.ArrayList;

public class FilterFragment extends DialogFragment {

    public interface FilterCallback {
        void onCancel();
        void onOk();
    }
    private FilterCallback mFilterCallback;
    private DialogInterface.OnDismissListener mDissmissListener;
    /**
     * Switches in the order of getAvailableFilters at creation time; the OK handler relies on that
     * order to match switch i to filter i.
     */
    private ArrayList<Switch> mSwitchArray = new ArrayList<>();

    public static FilterFragment newInstance() {
        FilterFragment filterFragment = new FilterFragment();
        return filterFragment;
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        View v = getActivity().getLayoutInflater().inflate(R.layout.fragment_filter, null);
        LinearLayout filterHolder = (LinearLayout) v.findViewById(R.id.filter_holder);
        final MapFilter mapFilter = MapFilter.getInstance(getActivity());

        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Each row is inflated from filter_item and starts checked when its filter is on.
        for (MapFilterItem mapFilterItem : mapFilter.getAvailableFilters()) {
            View view = inflater.inflate(R.layout.filter_item, null);
            TextView textView = (TextView) view.findViewById(R.id.filter_item_text);
            textView.setText(mapFilterItem.getReadableFilterText());

            Switch switchCompat = (Switch) view.findViewById(R.id.filter_item_switch);
            switchCompat.setChecked(mapFilterItem.isOn());
            filterHolder.addView(view);
            mSwitchArray.add(switchCompat);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(
                new ContextThemeWrapper(
                        getActivity(),
                        R.style.Base_Theme_AppCompat_Light_Dialog));
        builder
                .setTitle(getResources().getString(R.string.restaurant_button_filters))
                .setView(v)
                .setPositiveButton(
                        R.string.restaurant_filter_dialog_ok_button,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // Checked before any filter changes, so a missing callback leaves
                                // the filters and saved states untouched.
                                if (mFilterCallback == null) {
                                    throw new IllegalArgumentException("The parent fragment must implement the FilterCallback interface");
                                }

                                // Set filters
                                ArrayList<MapFilterItem> availableFilters = mapFilter.getAvailableFilters();
                                // Matching by index assumes the available list still holds the
                                // same filters in the same order as when the switches were built.
                                for (int i = 0; i < mSwitchArray.size(); ++i) {
                                    availableFilters.get(i).setIsOn(mSwitchArray.get(i).isChecked());
                                }
                                // Notifies listeners and saves every state; it does not rebuild
                                // the active subset itself.
                                MapFilter.reportFilterChange();
                                mFilterCallback.onOk();

                                SparseArray<String> custom = new SparseArray<>();
                                // Slot 26 of the custom analytics values carries the active
                                // filters as a comma-separated string.
                                custom.put(26, MapFilter.getInstance(getContext()).getActiveFiltersString());
                                AnalyticsUtils.trackOnClickEvent(getAnalyticName(), getString(R.string.gmalite_analytic_label_done), custom);
                            }
                        }
                )
                .setNegativeButton(
                        R.string.restaurant_filter_dialog_cancel_button,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                AnalyticsUtils.trackOnClickEvent(getAnalyticName(),getString(R.string.gmalite_analytic_label_cancel));
                                mFilterCallback.onCancel();
                            }
                        }
                )
        ;

                // Fetching the new button later so we can prevent
                // The dialog from closing when the button is pressed
        builder
                .setNeutralButton(
                        R.string.restaurant_filter_dialog_clean_button,
                        null
                )
        ;

        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The dismiss listener is optional, so the forward is skipped when none was set.
                if (mDissmissListener != null) {
                    mDissmissListener.onDismiss(dialog);
                }
            }
        });

        final Dialog dialog = builder.create();

        // Implementing what should happen when you click on the fetched button
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // The button exists only once the dialog is shown, so its handler is replaced
                // here; a plain View listener does not dismiss the dialog, which stays open after
                // clearing.
                Button b = ((AlertDialog) dialogInterface).getButton(AlertDialog.BUTTON_NEUTRAL);
                b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AnalyticsUtils.trackOnClickEvent(getAnalyticName(), getString(R.string.gmalite_analytic_label_clear_filter));
                        // Only the switches are reset; filters and saved states change only if OK
                        // is pressed afterwards.
                        clearAllFilter();
                    }
                });
            }
        });
        return dialog;
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mDissmissListener != null) {
            // The dismiss listener is also called here with a null dialog, so it can run twice for
            // one closing and must accept null.
            mDissmissListener.onDismiss(null);
        }
    }

    private void clearAllFilter() {
        for (Switch s : mSwitchArray) {
            s.setChecked(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        URLNavigationHelper.trackScreen(getAnalyticName());
    }

    public void setFilterCallback(FilterCallback filterCallback) {
        mFilterCallback = filterCallback;
    }

    public void setDismissCallback(DialogInterface.OnDismissListener dissmissListener) {
        mDissmissListener = dissmissListener;
    }

    /**
     * Every tracking call in this class takes its screen name from here, so an override in a
     * subclass changes all of them.
     */
    protected String getAnalyticName(){
        return getString(R.string.gmalite_analytic_screen_restaurant_filter);
    }
}
