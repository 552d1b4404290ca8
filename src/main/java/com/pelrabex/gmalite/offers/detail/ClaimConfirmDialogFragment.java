/*
 * Shows a confirmation dialog with a time text and cancel and yes buttons, and reports the choice
 * to a listener once the dialog is dismissed. Each button logs an analytics click and dismisses.
 * The yes button first sets a result flag, and onDismiss reads that flag to call either
 * onConfirmed or onCancel. The screen is tracked on each resume.
 */
package com.pelrabex.gmalite.offers.detail;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.pelrabex.gmalite.base.util.URLNavigationHelper;
import com.ralnotra.app.R;
import com.ralnotra.app.util.AnalyticsUtils;

public class ClaimConfirmDialogFragment extends DialogFragment {
    private String mTimeText;

    public interface ConfirmListener {
        void onConfirmed();
        void onCancel();
    }

    private Button mCancelButton;
    private Button mConfirmButton;

    private ConfirmListener mListener;

    /**
     * Stays false unless the yes button is clicked, so any other dismissal, such as the cancel
     * button or a back press, ends in onCancel.
     */
    private boolean mResult = false;

    /**
     * Listener and time text are kept only in fields of this instance; nothing is written to the
     * fragment arguments or saved state.
     */
    public static ClaimConfirmDialogFragment newInstance(String timeText, ConfirmListener listener) {
        ClaimConfirmDialogFragment fragment = new ClaimConfirmDialogFragment();
        fragment.mListener = listener;
        fragment.mTimeText = timeText;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.GMA_Lite_Theme_Transcular);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_confirmation, container, false);
        TextView timeText = (TextView) root.findViewById(R.id.offer_confirmation_time_text);
        timeText.setText(mTimeText);

        mCancelButton = ((Button) root.findViewById(R.id.offer_confirmation_cancel_button));
        mCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsUtils.trackOnClickEvent(getAnalyticTitle(),
                        getString(R.string.gmalite_analytic_label_cancel));
                dismiss();
            }
        });

        mConfirmButton = ((Button) root.findViewById(R.id.offer_confirmation_yes_button));
        mConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Must be set before dismiss(), because dismissing runs onDismiss, which reads
                // this flag to pick onConfirmed.
                mResult = true;
                AnalyticsUtils.trackOnClickEvent(getAnalyticTitle(),
                        getString(R.string.gmalite_analytic_label_yes));
                dismiss();
            }
        });

        return root;
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mListener != null) {
            if (mResult) {
                mListener.onConfirmed();
            } else {
                mListener.onCancel();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        String analyticsTitle = getAnalyticTitle();

        if (analyticsTitle != null) {
            URLNavigationHelper.trackScreen(analyticsTitle);
        }
    }

    private String getAnalyticTitle() {
        return getString(R.string.gmalite_analytic_screen_offer_confirm);
    }
}
