/*
 * Adds a shared error panel to the fragments that extend it: onCreateView finds the panel's views
 * and builds two preset models, one for a lost network and one for a general error. Subclasses
 * pass a model to showErrorView to fill the panel and fade it in, and call hideErrorView to remove
 * it. Each time the panel is shown, it is also reported as an analytics screen named after the
 * subclass's analytics title.
 */
package com.pelrabex.gmalite.base;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrabex.gmalite.base.util.TextHandler;
import com.pelrabex.gmalite.base.util.URLNavigationHelper;
import com.pelrabex.gmalite.base.viewmodel.ErrorViewModel;
import com.ralnotra.app.R;

public abstract class ErrorViewFragment extends BaseFooterFragment {

    private ImageView mErrorImage;
    private TextView mErrorTitle;
    private TextView mErrorBody;
    private Button mErrorButton;
    private View mErrorView;


    protected ErrorViewModel mGeneralErrorModel;
    protected ErrorViewModel mNetworkErrorModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        mErrorView = view.findViewById(R.id.recycler_error_holder);
        mErrorImage = (ImageView) view.findViewById(R.id.recycler_error_image);
        mErrorTitle = (TextView) view.findViewById(R.id.recycler_error_title);
        mErrorBody = (TextView) view.findViewById(R.id.recycler_error_body);
        mErrorButton = (Button) view.findViewById(R.id.recycler_error_button);

        // Neither preset gets a click listener here, and the general preset has no button text, so
        // the button does whatever the model holds when it is shown.
        mNetworkErrorModel = new ErrorViewModel();
        mNetworkErrorModel.setImageAddress(R.drawable.no_network_error);
        mNetworkErrorModel.setTitle(getString(R.string.gmalite_error_no_network_title));
        mNetworkErrorModel.setBody(getString(R.string.gmalite_error_no_network_body));
        mNetworkErrorModel.setButtonText(getString(R.string.gmalite_error_no_network_button_text));
        mNetworkErrorModel.setErrorType(ErrorViewModel.ErrorType.Network);

        mGeneralErrorModel = new ErrorViewModel();
        mGeneralErrorModel.setImageAddress(R.drawable.general_error);
        mGeneralErrorModel.setTitle(getString(R.string.gmalite_error_general_title));
        mGeneralErrorModel.setBody(getString(R.string.gmalite_error_general_body));
        mGeneralErrorModel.setErrorType(ErrorViewModel.ErrorType.General);

        return view;
    }

    protected void showErrorView(ErrorViewModel errorViewModel){
        // getString in trackErrorView needs an attached fragment, so nothing is shown or tracked
        // once the fragment has lost its activity.
        if(getActivity()!=null) {
            mErrorImage.setImageResource(errorViewModel.getImageAddress());
            TextHandler.setText(mErrorTitle, errorViewModel.getTitle());
            TextHandler.setText(mErrorBody, errorViewModel.getBody());
            TextHandler.setText(mErrorButton, errorViewModel.getButtonText());
            mErrorButton.setOnClickListener(errorViewModel.getOnClickButtonListener());

            // The fade starts at alpha 0 before the panel becomes visible, so the panel appears
            // transparent and fades in rather than flashing.
            ObjectAnimator.ofFloat(mErrorView, View.ALPHA, 0f, 1f).start();
            mErrorView.setVisibility(View.VISIBLE);
            trackErrorView(errorViewModel.getErrorType());
        }
    }

    /**
     * A null analytics title skips tracking. Otherwise a suffix for the type is appended, for
     * example the network suffix for ErrorType.Network, while General and any other type get the
     * general suffix.
     */
    private void trackErrorView(ErrorViewModel.ErrorType type) {
        String title = getAnalyticsTitle();
        if(title!=null) {
            switch (type) {
                case Network:
                    title += getString(R.string.gmalite_analytic_screen_error_network);
                    break;
                case Empty:
                    title += getString(R.string.gmalite_analytic_screen_error_empty);
                    break;
                case General:
                default:
                    title += getString(R.string.gmalite_analytic_screen_error_general);
                    break;
            }
            URLNavigationHelper.trackScreen(title);
        }

    }

    /**
     * Only hides the panel; its texts, listener and alpha stay as last set.
     */
    protected void hideErrorView(){
        mErrorView.setVisibility(View.GONE);
    }
}
