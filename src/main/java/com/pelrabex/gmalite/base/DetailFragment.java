/*
 * Shows one item's detail: image, title, body, expiry date, terms and tutorial buttons, an
 * availability overlay and a progress card, all bound in onCreateView from the
 * fragment_offer_detail layout. Callers push data through three setters. Each setter stores its
 * view model and redraws its part of the screen at once, so it needs the views bound first. The
 * image loads in two steps: the list image URL from the arguments shows first, then loadImage
 * fetches the model's own URL through mTarget, which swaps the bitmap in after a delay. A null
 * model resets or hides its part of the screen.
 */
package com.pelrabex.gmalite.base;

import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrabex.gmalite.account.LoginHelper;
import com.pelrabex.gmalite.base.view.CardProgress;
import com.pelrabex.gmalite.base.viewmodel.DetailContentOverlayViewModel;
import com.pelrabex.gmalite.base.viewmodel.DetailContentViewModel;
import com.pelrabex.gmalite.base.viewmodel.DetailProgressViewModel;
import com.ralnotra.app.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;
import com.squareup.picasso.Transformation;

import java.util.List;

public abstract class DetailFragment extends ErrorViewFragment {

    protected ImageView mImage;
    protected TextView mTitle;
    protected TextView mExpiresDate;
    protected TextView mBody;
    protected View mButtonHolder;
    protected View mDetailTextHolder;
    protected View mTermsAndCondiButton;
    protected View mTutorialButton;
    protected ImageView mImageOverlay;
    protected View mImageOverlayHolder;
    protected View mOverlayTextHolder;
    protected TextView mOverlayTitle;
    protected TextView mAvailableDayText;
    protected TextView mAvailableTimeText;
    protected CardProgress mProgress;
    protected boolean isLoggedIn;

    private DetailContentViewModel mContentViewModel;
    private DetailContentOverlayViewModel mContentOverlayViewModel;
    private DetailProgressViewModel mProgressViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assigned before super.onCreateView, so the flag is already set while the superclass
        // chain builds the view.
        isLoggedIn = LoginHelper.isLoggedIn(inflater.getContext());
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Each lookup returns null if the layout lacks that id, and the update methods would then
        // fail on that field.
        mImage = (ImageView) v.findViewById(R.id.offer_detail_image_view);
        mTitle = (TextView) v.findViewById(R.id.offer_detail_title);
        mBody = (TextView) v.findViewById(R.id.offer_detail_body);
        mExpiresDate = (TextView) v.findViewById(R.id.offer_detail_expire_date);
        mDetailTextHolder = v.findViewById(R.id.offer_detail_text_holder);
        mButtonHolder = v.findViewById(R.id.detail_button_holder);
        mTermsAndCondiButton = v.findViewById(R.id.offer_detail_terms_condi_button);
        mTutorialButton = v.findViewById(R.id.offer_detail_tutorial_button);
        mImageOverlayHolder = v.findViewById(R.id.offer_detail_image_overlay_holder);
        mImageOverlay = (ImageView) v.findViewById(R.id.offer_detail_image_overlay);
        mOverlayTextHolder = v.findViewById(R.id.offer_detail_image_overlay_text_holder);
        mOverlayTitle = (TextView) v.findViewById(R.id.offer_detail_available_title);
        mAvailableDayText = (TextView) v.findViewById(R.id.offer_detail_available_days);
        mAvailableTimeText = (TextView) v.findViewById(R.id.offer_detail_available_times);
        mProgress = (CardProgress) v.findViewById(R.id.progress);

        // Shared-element transitions pair views by name, so the screen this one opens from has to
        // use these same three strings for the image, overlay and progress to animate across.
        ViewCompat.setTransitionName(mImage, "bundle_transition_image");
        ViewCompat.setTransitionName(mImageOverlay, "bundle_transition_image_overlay");
        ViewCompat.setTransitionName(mProgress, "bundle_transition_progress");

        return v;
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_offer_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Releases the activity's postponed enter transition now that the views exist, so the
        // shared views animate into the finished layout.
        ActivityCompat.startPostponedEnterTransition(getActivity());

        // Checked against the activity rather than reusing isLoggedIn; only logged-out users get
        // the login footer.
        if (!LoginHelper.isLoggedIn(getActivity())) {
            setupLoginFooterViewModel();
        }
    }

    /**
     * Subclasses decide what to do when the activity comes back through a return transition.
     */
    public abstract void onReturnActivityTransition();

    /**
     * The views are touched right away, so this setter and the two below must run after
     * onCreateView; passing null clears the content.
     */
    public void setContentViewModel(DetailContentViewModel viewModel){
        mContentViewModel = viewModel;
        updateContent();
    }

    public void setContentOverlayViewModel(DetailContentOverlayViewModel viewModel){
        mContentOverlayViewModel = viewModel;
        updateContentOverlay();
    }

    public void setProgressViewModel(DetailProgressViewModel progressViewModel) {
        mProgressViewModel = progressViewModel;
        updateProgress();
    }

    /**
     * With a model, the text and buttons are filled from it and the image is loaded in two steps;
     * without one, the image falls back to missing_card_image and every text and click listener is
     * cleared.
     */
    private void updateContent(){
        if (mContentViewModel!=null) {
            // When the opening screen passed a list image URL, that image is shown first so the
            // picture matches what the user tapped; noFade keeps it from fading in.
            if (getArguments()!=null && getArguments().getString("bundle_list_image_url") != null) {

                RequestCreator imageRequestCreator = Picasso.with(getActivity()).load(getArguments().getString("bundle_list_image_url"))
                        .error(R.color.GMA_Lite_background)
                        .noFade();

                List<Transformation> transformations = mContentViewModel.getImageTransformations();
                if(transformations!=null){
                    imageRequestCreator.transform(transformations);
                }

               // Success and error both chain into loadImage, so the full image is requested
               // whether or not the list image loaded.
               imageRequestCreator.into(mImage, new Callback() {
                        @Override
                        public void onSuccess() {
                            loadImage();
                        }

                        @Override
                        public void onError() {
                            loadImage();
                        }

                    });

            } else {
                // With no list image URL, the full image is requested straight away.
                loadImage();
            }
            setText(mTitle, mContentViewModel.getTitle());
            setText(mBody, mContentViewModel.getmBody());
            setText(mExpiresDate, mContentViewModel.getFormattedExpirationDate());
            // The terms button shows only when a listener exists; a null listener, for example,
            // leaves it GONE with no click handler.
            mTermsAndCondiButton.setVisibility(mContentViewModel.getOnClickTermsAndConditionsListener() != null ? View.VISIBLE : View.GONE);
            mTermsAndCondiButton.setOnClickListener(mContentViewModel.getOnClickTermsAndConditionsListener());
            mTutorialButton.setVisibility(View.VISIBLE);
            mTutorialButton.setOnClickListener(mContentViewModel.getOnClickTutorialListener());

            // The text and button holders fade from alpha 0 to 1 only when the model asks for
            // animation; otherwise they keep their current alpha.
            if (mContentViewModel.getAnimate()) {
                ObjectAnimator.ofFloat(mDetailTextHolder, View.ALPHA, 0f, 1f).start();
                ObjectAnimator.ofFloat(mButtonHolder, View.ALPHA, 0f, 1f).start();
            }


        } else {
            mImage.setImageResource(R.drawable.missing_card_image);
            mTitle.setText(null);
            mBody.setText(null);
            mExpiresDate.setText(null);
            mTermsAndCondiButton.setVisibility(View.GONE);
            mTermsAndCondiButton.setOnClickListener(null);
            mTutorialButton.setOnClickListener(null);
        }
    }

    /**
     * Returns early if the model has been cleared. The request goes into mTarget rather than
     * mImage, so the list image stays visible until the new bitmap arrives; with noPlaceholder,
     * onPrepareLoad gets no drawable, and the error drawable only reaches onBitmapFailed, which
     * ignores it.
     */
    private void loadImage(){
        if (mContentViewModel == null) {
            return;
        }
        RequestCreator imageRequestCreator = Picasso.with(getActivity()).load(mContentViewModel.getImageUrl())
                .noPlaceholder()
                .error(R.color.GMA_Lite_background);

        // Both requests apply the same transformation list from the model, so the list image and
        // the full image are shaped alike.
        List<Transformation> transformations = mContentViewModel.getImageTransformations();
        if(transformations!=null){
            imageRequestCreator.transform(transformations);
        }

        imageRequestCreator.into(mTarget);
    }

    /**
     * A null model hides the whole overlay holder; otherwise its three texts are filled and the
     * holder is shown, faded in when the model asks for animation.
     */
    private void updateContentOverlay(){
        if (mContentOverlayViewModel == null) {
            mImageOverlayHolder.setVisibility(View.GONE);
        } else {
            setText(mOverlayTitle, mContentOverlayViewModel.getTitle());
            setText(mAvailableDayText, mContentOverlayViewModel.getFormattedAvailabilityDays());
            setText(mAvailableTimeText, mContentOverlayViewModel.getFormattedAvailabilityTime());

            showImageOverlay(mContentOverlayViewModel.getAnimate());
        }
    }

    /**
     * A null model hides the progress card; otherwise the card is shown with the model's maximum
     * and current values.
     */
    private void updateProgress() {
        if (mProgressViewModel == null) {
            mProgress.setVisibility(View.GONE);
        } else {
            mProgress.setVisibility(View.VISIBLE);
            mProgress.setMaxProgress(mProgressViewModel.getMaxProgress());
            mProgress.setProgress(mProgressViewModel.getProgress());
        }
    }

    /**
     * Protected so subclasses can show the overlay themselves; the fade from alpha 0 to 1 runs
     * only when animate is true.
     */
    protected void showImageOverlay(boolean animate) {
        mImageOverlayHolder.setVisibility(View.VISIBLE);
        if(animate) {
            ObjectAnimator.ofFloat(mImageOverlayHolder, View.ALPHA, 0, 1).start();
        }
    }

    /**
     * Kept in a final field so the Target has a strong reference for as long as the fragment
     * lives, since Picasso holds targets weakly and could otherwise drop the callback.
     */
    private final Target mTarget = new Target() {
        @Override
        public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
            // The bitmap is applied 500 ms later on the UI thread, and the model is checked again
            // at that point, so clearing it within that window drops the bitmap.
            mImage.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mContentViewModel == null) {
                        return;
                    }
                    mImage.setImageBitmap(bitmap);
                    if (mContentViewModel.getAnimate()) {
                        ObjectAnimator.ofFloat(mImage, View.ALPHA, 0f, 1f).start();
                    }
                }
            }, 500);
        }

        // On failure, mImage keeps whatever the first request left: the list image or the
        // background error color.
        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }
    };
}
