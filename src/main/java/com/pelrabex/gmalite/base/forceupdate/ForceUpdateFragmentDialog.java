/*
 * Fragment body of the force-update screen. It inflates a layout with one update button; a tap
 * records an analytics click and hands the stored address to whichever app handles a view intent
 * for it. Each resume records a screen view under the same analytics title.
 */
package com.pelrabex.gmalite.base.forceupdate;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.pelrabex.gmalite.base.util.URLNavigationHelper;
import com.ralnotra.app.R;
import com.ralnotra.app.ui.URLNavigationFragment;
import com.ralnotra.app.util.AnalyticsUtils;

public class ForceUpdateFragmentDialog extends URLNavigationFragment {

    private Button mConfirmButton;

    /**
     * Set only by newInstance as a plain field, not through the arguments bundle.
     */
    private String mUrl;

    public static ForceUpdateFragmentDialog newInstance(String url) {
        // Create an instance of the fragment that opens the given update address
        ForceUpdateFragmentDialog dialogFragment = new ForceUpdateFragmentDialog();
        dialogFragment.mUrl = url;
        return dialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_force_update, container, false);

        mConfirmButton = (Button)view.findViewById(R.id.update_update_button);
        mConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsUtils.trackOnClickEvent(getAnalyticTitle(), getString(R.string.gmalite_analytic_label_yes));
                // The address is parsed as it is and launched with ACTION_VIEW, so the system
                // chooses the app that opens it.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(mUrl));
                startActivity(i);
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // getString on a resource id returns that resource's text, so the null check only guards
        // the tracking call.
        String title = getAnalyticTitle();
        if (title != null) {
            URLNavigationHelper.trackScreen(title);
        }
    }

    public interface CancelListener {

    }
    private String getAnalyticTitle() {
        return getString(R.string.gmalite_analytic_screen_force_update);
    }
}
