/*
 * Shows the user's loyalty cards and offers in a staggered grid under a header that shows a QR
 * code, a numeric claim code or a sign-in image, and opens a detail or reward-picker screen when a
 * card is tapped. Cards arrive through provider callbacks: getLoyaltyCards turns them into view
 * models, pairs cards that have just reached their point target with their follow-up card, and
 * passes both to the adapter. getUserQrCode feeds the header and re-posts itself through a Handler
 * while the fragment is resumed, so the code is refreshed on a timer. mAdapter is assigned only in
 * constructAdapter, and the setup, click and callback code all use it, so those calls depend on it
 * having run first. onStart compares login state with the inherited isLoggedIn flag and switches
 * between the QR and sign-in setups when it changes.
 */
package com.pelrabex.gmalite.loyaltycard.list;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.util.Pair;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;

import com.pelrabex.gmalite.account.LoginHelper;
import com.pelrabex.gmalite.base.BaseRecyclerViewAdapter;
import com.pelrabex.gmalite.base.QrCodeTabWidget;
import com.pelrabex.gmalite.base.StaggedGridSwipeRefreshListFragment;
import com.pelrabex.gmalite.base.util.GMALiteHelper;
import com.pelrabex.gmalite.base.util.URLNavigationHelper;
import com.pelrabex.gmalite.base.view.CardProgress;
import com.pelrabex.gmalite.base.viewholder.BaseRecyclerViewHolder;
import com.pelrabex.gmalite.base.viewholder.CardViewHolder;
import com.pelrabex.gmalite.base.viewmodel.ErrorViewModel;
import com.pelrabex.gmalite.base.viewmodel.RecyclerCardViewModel;
import com.pelrabex.gmalite.base.viewmodel.RecyclerViewModel;
import com.pelrabex.gmalite.loyaltycard.detail.LoyaltyCardDetailActivity;
import com.pelrabex.gmalite.loyaltycard.list.viewmodel.LoyaltyCardViewModel;
import com.pelrabex.gmalite.loyaltycard.list.viewmodel.QrCodeViewModel;
import com.pelrabex.gmalite.loyaltycard.reward.RewardSelectionActivity;
import com.pelrabex.gmalite.offers.detail.OfferDetailActivity;
import com.pelrabex.gmalite.offers.list.viewmodel.OfferViewModel;
import com.pelrabex.gmalite.provider.DataProviders;
import com.pelrabex.gmalite.provider.GMALiteDataProvider;
import com.pelrabex.gmalite.provider.LoyaltyCardProvider;
import com.pelrabex.gmalite.provider.OfferDataProvider;
import com.pelrabex.gmalite.provider.model.LoyaltyCardModelWrapper;
import com.pelrabex.gmalite.provider.model.OffersModelWrapper;
import com.pelrabex.gmalite.tutorial.TutorialHelper;
import com.ralnotra.app.R;
import com.ralnotra.app.util.AnalyticsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Builds on the swipe-refresh staggered-grid base; inflateView, constructAdapter, onRefresh and
 * getAnalyticsTitle override its hooks, and mRecyclerView, mRefreshLayout and the error models
 * come from it.
 */
public class LoyaltyCardListFragment extends StaggedGridSwipeRefreshListFragment {

    private TabHost mTabHost;
    private LoyaltyCardAdapter mAdapter;
    /**
     * Static, so an interval parsed by one instance carries over to later instances; it starts at
     * 5 × 60 × 1000 = 300000 ms.
     */
    private static int mQRCodeRefreshTime = 5 * 60 * 1000;
    /**
     * Created with no looper argument, so it posts to the looper of the thread that constructs the
     * fragment; it holds at most the one pending QR refresh.
     */
    private Handler mQrRefreshHandler = new Handler();
    /**
     * Built in onCreateView and shown only when a successful load yields no offers and no cards.
     */
    private ErrorViewModel mEmptyLoyaltyError;

    /**
     * One shared instance, so removeCallbacks can cancel exactly the refresh that is pending.
     */
    private Runnable mQrRefreshRunnable = new Runnable() {
        @Override
        public void run() {
            getUserQrCode();
        }
    };


    public LoyaltyCardListFragment() {
    }

    public static LoyaltyCardListFragment newInstance() {
        LoyaltyCardListFragment fragment = new LoyaltyCardListFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        String qr = getString(R.string.gmalite_loyaltycard_qr_code_tab_qr);
        String claimCode = getString(R.string.gmalite_loyaltycard_qr_code_tab_code);
        // The widget is not kept in a field; tab switches reach this fragment only through
        // mTabChangeListener.
        new QrCodeTabWidget(getContext(), rootView, qr, claimCode, mTabChangeListener);


        mEmptyLoyaltyError = new ErrorViewModel();
        mEmptyLoyaltyError.setTitle(getString(R.string.gmalite_loyaltycard_empty_title));
        mEmptyLoyaltyError.setBody(getString(R.string.gmalite_loyaltycard_empty_body));
        mEmptyLoyaltyError.setImageAddress(R.drawable.loyalty_stack);
        mEmptyLoyaltyError.setErrorType(ErrorViewModel.ErrorType.Empty);

        // Reads a number of minutes as a string and turns it into the QR refresh interval, for
        // example "10" gives 600000 ms; text that does not parse, or an error, leaves the previous
        // interval in place, and only refreshes posted after this answer arrives use the new
        // value.
        DataProviders.get(OfferDataProvider.class).getOfferConfirmationDialogTime(new GMALiteDataProvider.DataProviderCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    mQRCodeRefreshTime = Integer.parseInt(data) * 60 * 1000;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(GMALiteDataProvider.McDError error, String desc) {

            }
        });
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up here because setupQrCodeView and setupSigninView hide or show it, and both run
        // only after this point.
        mTabHost = (TabHost) view.findViewById(android.R.id.tabhost);
        // Cards load for signed-in and signed-out users alike; only the header and footer depend
        // on login state.
        getLoyaltyCards();
        if (LoginHelper.isLoggedIn(getActivity())) {
            setupQrCodeView();
        } else {
            setupSigninView();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        TutorialHelper.showFirstTimeTutorial(TutorialHelper.TutorialType.Loyalty, getNavigationActivity());
    }

    private void setupQrCodeView() {
        // With only a string code there is nothing to switch between, so the numeric header is
        // used and the tabs are hidden; otherwise the QR header is shown first and the tabs stay
        // visible.
        if (GMALiteHelper.getClaimType() == GMALiteHelper.ClaimType.ONLY_STRING_CODE) {
            mAdapter.setShowHeaderType(QrCodeViewModel.HeaderType.NUMERIC_CODE);
            mTabHost.setVisibility(View.GONE);
        } else {
            mAdapter.setShowHeaderType(QrCodeViewModel.HeaderType.QR_CODE);
            mTabHost.setVisibility(View.VISIBLE);
        }
        // Clears the login footer that setupSigninView may have set while the user was signed out.
        setFooterViewModel(null);
    }

    private void setupSigninView() {
        // Signed-out state: no tabs, a hero image in the header and a login footer in place of the
        // code.
        mTabHost.setVisibility(View.GONE);
        mAdapter.setShowHeaderType(QrCodeViewModel.HeaderType.HERO_IMAGE);
        setupLoginFooterViewModel();
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_loyaltycard_list, container, false);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The title is set on every resume.
        getNavigationActivity().setTitle(getString(R.string.gmalite_loyaltycard_actionbar_title));
        // Only a signed-in user has a code; as retry and refresh do, the others skip it.
        if (LoginHelper.isLoggedIn(getActivity())) {
            // Drops a refresh still pending from before a pause, so only one loop runs.
            mQrRefreshHandler.removeCallbacks(mQrRefreshRunnable);
            getUserQrCode();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Together with the isResumed check in getUserQrCode, this keeps refreshes from being
        // posted while stopped; a fetch already in flight can still finish and update the adapter.
        mQrRefreshHandler.removeCallbacks(mQrRefreshRunnable);
    }

    /**
     * Only the ids "qr" and "code" change the header; any other id is ignored.
     */
    private final TabHost.OnTabChangeListener mTabChangeListener = new TabHost.OnTabChangeListener() {
        @Override
        public void onTabChanged(String tabId) {
            if (tabId.equals("qr")) {
                mAdapter.setShowHeaderType(QrCodeViewModel.HeaderType.QR_CODE);
                AnalyticsUtils.trackOnClickEvent(getAnalyticsTitle(), getString(R.string.gmalite_analytic_label_qr_tab));

            } else if (tabId.equals("code")) {
                mAdapter.setShowHeaderType(QrCodeViewModel.HeaderType.NUMERIC_CODE);
                AnalyticsUtils.trackOnClickEvent(getAnalyticsTitle(), getString(R.string.gmalite_analytic_label_code_tab));
            }
        }
    };

    @Override
    public BaseRecyclerViewAdapter constructAdapter() {
        // The click listener casts every view holder to CardViewHolder and every model to
        // RecyclerCardViewModel, so all clickable items must be of those types.
        mAdapter = new LoyaltyCardAdapter(getActivity(),
                new BaseRecyclerViewAdapter.CardClickListener() {
                    @Override
                    public void onCardClicked(RecyclerViewModel model, BaseRecyclerViewHolder viewHolder) {

                        Activity activity = getActivity();
                        View image = ((CardViewHolder) viewHolder).getImageView();
                        View secondaryImage = ((CardViewHolder) viewHolder).getImageOverlay();
                        CardProgress progress = ((CardViewHolder) viewHolder).getProgressView();
                        progress.setShadow(false);
                        //Set the url of the image to be able to load from cache
                        Bundle bundle = new Bundle();
                        // The URL is computed from the tapped card's width, so the opened screen
                        // can ask for the same image that the grid already loaded.
                        bundle.putString("bundle_list_image_url", ((RecyclerCardViewModel) model).getCardImageUrl(((CardViewHolder) viewHolder).getCardWidth(getActivity())));

                        // Offers open OfferDetailActivity with request code 3456, which
                        // onActivityResult checks before reloading.
                        if (model instanceof OfferViewModel) {
                            OfferViewModel offer = (OfferViewModel) model;
                            ActivityOptionsCompat animation = getTransition(image, secondaryImage);
                            Bundle extras = URLNavigationHelper.setData(offer.getModelWrapper());

                            startActivityCompat(activity, bundle, extras, OfferDetailActivity.class, animation, 3456);

                            SparseArray<String> customParam = new SparseArray<>();
                            // Attaches the offer id and the reward-card label as custom analytics
                            // parameters under keys 25 and 24.
                            customParam.put(25, offer.getModelWrapper().getId());
                            customParam.put(24, getString(R.string.gmalite_analytic_label_reward_card));
                            AnalyticsUtils.trackOnClickEvent(getAnalyticsTitle(), getString(R.string.gmalite_analytic_label_reward_card), customParam);

                            DataProviders.get(OfferDataProvider.class).trackOfferClick(offer.getModelWrapper());

                        } else if (model instanceof LoyaltyCardViewModel) {
                            LoyaltyCardViewModel loyaltyCard = (LoyaltyCardViewModel) model;
                            // A card that is not a stack opens its detail screen with three shared
                            // elements; request code -1 means no result comes back to
                            // onActivityResult.
                            if (!loyaltyCard.showStack()) {
                                ActivityOptionsCompat animation = ActivityOptionsCompat.makeSceneTransitionAnimation(
                                        getActivity(),
                                        Pair.create(image, "bundle_transition_image"),
                                        Pair.create(secondaryImage, "bundle_transition_image_overlay"),
                                        Pair.create(progress, "bundle_transition_progress"));
                                Bundle extras = URLNavigationHelper.setData(((LoyaltyCardViewModel) model).getModelWrapper());
                                startActivityCompat(activity, bundle, extras, LoyaltyCardDetailActivity.class, animation, -1);

                                AnalyticsUtils.trackOnClickEvent(getAnalyticsTitle(), getString(R.string.gmalite_analytic_label_loyalty_card));
                            } else {
                                // A stacked card opens the reward picker with one transition name
                                // per reward, so its shared elements depend on getRewardSize; this
                                // path also uses request code 3456.
                                int cardSize = loyaltyCard.getModelWrapper().getRewardSize();
                                ActivityOptionsCompat animation = getRewardTransition(((CardViewHolder) viewHolder).itemView, cardSize);
                                Bundle extras = URLNavigationHelper.setData(((LoyaltyCardViewModel) model).getModelWrapper());

                                Intent intent = new Intent(activity, RewardSelectionActivity.class);
                                intent.putExtras(bundle);
                                intent.putExtras(extras);
                                ActivityCompat.startActivityForResult(activity, intent, 3456, animation.toBundle());

                                AnalyticsUtils.trackOnClickEvent(getAnalyticsTitle(), getString(R.string.gmalite_analytic_label_reward_picker_card));
                            }
                        }
                    }
                });

        QrCodeViewModel qrCodeViewModel = new QrCodeViewModel();
        Uri uri = Uri.parse("android.resource://" + getContext().getPackageName() + "/drawable/loyalty_not_signed_in");
        String imageName = uri.toString();
        qrCodeViewModel.setNotSignedInImage(imageName);
        qrCodeViewModel.setBody(getString(R.string.gmalite_loyaltycard_not_signedin_text));
        mAdapter.setHeader(qrCodeViewModel);
        // After an item moves, item decorations are invalidated 200 ms later instead of at once.
        mAdapter.setOnMovedListener(new LoyaltyCardAdapter.OnItemMovedListener() {
            @Override
            public void onItemMove() {
                mRecyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRecyclerView.invalidateItemDecorations();
                    }
                }, 200);
            }
        });
        return mAdapter;
    }

    /**
     * bundle is added before extras, so any key that appears in both ends up with the value from
     * extras.
     */
    private void startActivityCompat(Activity activity, Bundle bundle, Bundle extras, Class<? extends Activity> openingClass, ActivityOptionsCompat animation, int requestCode) {
        Intent intent = new Intent(activity, openingClass);
        intent.putExtras(bundle);
        intent.putExtras(extras);
        ActivityCompat.startActivityForResult(activity, intent, requestCode, animation.toBundle());
    }

    /**
     * The overlay takes part in the transition only when it is visible; otherwise only the main
     * image is shared.
     */
    private ActivityOptionsCompat getTransition(View image, View secondaryImage) {
        return secondaryImage.getVisibility() == View.VISIBLE
                ? ActivityOptionsCompat.makeSceneTransitionAnimation(
                getActivity(),
                Pair.create(image, "bundle_transition_image"),
                Pair.create(secondaryImage, "bundle_transition_image_overlay"))
                : ActivityOptionsCompat.makeSceneTransitionAnimation(
                getActivity(),
                Pair.create(image, "bundle_transition_image"));
    }

    //Calculates the transition based on the amout of cards that is in the stack.
    private ActivityOptionsCompat getRewardTransition(View image, int cards) {

        // Every pair points at the same item view under the names cardtransition1 to
        // cardtransitionN; for cards = 3 the names are cardtransition1, cardtransition2 and
        // cardtransition3, and for 0 the array is empty.
        Pair<View, String>[] pairs = new Pair[cards];
        for (int i = 1; i <= cards; i++) pairs[i - 1] = new Pair<>(image, "cardtransition" + i);
        return ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), pairs);
    }

    /**
     * Posted like the start, so the spinner stops even when the provider answers before the start
     * has run.
     */
    private void stopRefreshing() {
        mRefreshLayout.post(new Runnable() {
            @Override public void run() {
                mRefreshLayout.setRefreshing(false);
            }
        });
    }

    public void getLoyaltyCards() {
        // The spinner start is posted to the refresh layout's queue instead of being set directly.
        mRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mRefreshLayout.setRefreshing(true);
            }
        });

        DataProviders.get(LoyaltyCardProvider.class).getLoyaltyCards(new LoyaltyCardProvider.RetrieveLoyaltyCardCallback() {
            @Override
            public void onSuccess(List<LoyaltyCardModelWrapper> loyaltyCardWrappers, List<OffersModelWrapper> offerWrappers) {

                ArrayList<RecyclerCardViewModel> arrayList = new ArrayList<RecyclerCardViewModel>();
                ArrayList<LoyaltyCardModelWrapper> pickerCards = new ArrayList<>();
                // Keyed by card type, so at most one follow-up model is kept for each type.
                HashMap<Integer, RecyclerCardViewModel> addingStuffModels = new HashMap<>();

                //Add the offers
                for (OffersModelWrapper wrapper : offerWrappers) {
                    // Offers come first in the grid, with loyalty cards after them.
                    arrayList.add(new OfferViewModel(wrapper));
                }

                //Add the loyalty cards
                for (LoyaltyCardModelWrapper wrapper : loyaltyCardWrappers) {
                    // Example: last balance 8, balance now 10, 10 required makes this a picker
                    // card; a last balance of -1 never qualifies.
                    if (wrapper.getLastPointBalance() != -1 // We have answer from polling before.
                            && wrapper.getLastPointBalance() != wrapper.getPointsBalance()//The points are not the same as they were before
                            && wrapper.getPointsBalance() == wrapper.getPointsRequired()) { // We have received enough points
                        pickerCards.add(wrapper);
                    }
                }

                //Remove the picker cards so they dont show up twice.
                loyaltyCardWrappers.removeAll(pickerCards);

                for (LoyaltyCardModelWrapper wrapper : loyaltyCardWrappers) {
                    // Any remaining card whose balance changed since the last poll animates from
                    // the old balance to the new one, for example 3 to 5.
                    LoyaltyCardViewModel addingCardModel = new LoyaltyCardViewModel(wrapper, getContext());

                    //Check if there is a addingCard.
                    if (wrapper.getLastPointBalance() != -1 // We have answer from polling before.
                            && wrapper.getLastPointBalance() != wrapper.getPointsBalance()) {//The points are not the same as they were before

                        addingCardModel.setShouldAnimteWhenAppear(true);
                        addingCardModel.setFromPoint(wrapper.getLastPointBalance());
                        addingCardModel.setToPoint(wrapper.getPointsBalance());

                    }

                    arrayList.add(addingCardModel);

                    LoyaltyCardModelWrapper toRemove = null;
                    // If a picker card has the same type and this card is below its target, the
                    // picker becomes a separate model and this card's animation is replaced.
                    // Example: picker last balance 8, 10 required, this card at 2 animates from 8
                    // to 12. break and the remove below pair each picker card only once, and
                    // picker cards with no match are shown nowhere.
                    for (LoyaltyCardModelWrapper pickerWrapper : pickerCards) {
                        if (pickerWrapper.getCardType() == wrapper.getCardType() && wrapper.getPointsBalance() != wrapper.getPointsRequired()) {
                            toRemove = pickerWrapper;
                            LoyaltyCardViewModel pickerModel = new LoyaltyCardViewModel(pickerWrapper, getContext());
                            addingStuffModels.put(pickerWrapper.getCardType(), pickerModel);

                            //Make the points animate
                            addingCardModel.setShouldAnimteWhenAppear(true);
                            addingCardModel.setFromPoint(pickerWrapper.getLastPointBalance());
                            addingCardModel.setToPoint(pickerWrapper.getPointsRequired() + wrapper.getPointsBalance());
                            break;
                        }
                    }
                    if (toRemove != null) pickerCards.remove(toRemove);
                }

                //Add to the adapter
                mAdapter.setData(arrayList);

                mAdapter.addCards(addingStuffModels);


                // Runs after the data change so spacing is recomputed for the new items.
                mRecyclerView.invalidateItemDecorations();
                stopRefreshing();
                // Only arrayList is checked, so follow-up models alone do not prevent the empty
                // view.
                if (arrayList.isEmpty()) {
                    showErrorView(mEmptyLoyaltyError);
                }
            }

            @Override
            public void onError(GMALiteDataProvider.McDError error, String s) {
                // A failed load stops the spinner and shows an error view in place of the list.
                stopRefreshing();
                showError(error);
            }
        });
    }


    private void getUserQrCode() {
        // Fetches the user's code string and places it in the adapter's header.
        DataProviders.get(LoyaltyCardProvider.class).getUserQRCode(new GMALiteDataProvider.DataProviderCallBack<String>() {
            @Override
            public void onSuccess(String qr) {
                mAdapter.setCode(qr);
                if (mAdapter != null)
                    mAdapter.setCode(qr);
                // Each successful fetch while resumed schedules the next one, giving a periodic
                // refresh loop. An error, or a fetch that ends after a pause, does not reschedule,
                // so polling stops until onResume or a pull-to-refresh.
                if (isResumed()) {
                    mQrRefreshHandler.postDelayed(mQrRefreshRunnable, mQRCodeRefreshTime);
                }
            }

            @Override
            public void onError(GMALiteDataProvider.McDError error, String desc) {
                // An error shows an error view and does not post the next refresh.
                showError(error);
            }
        });
    }

    private void showError(GMALiteDataProvider.McDError error) {
        // Only NOT_CONNECTED gets a retry button; it hides the error, fetches the QR code again if
        // the user is signed in, and reloads the cards. Every other error shows the general error
        // model.
        switch (error) {
            case NOT_CONNECTED:
                mNetworkErrorModel.setOnClickButtonListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        hideErrorView();
                        if (getContext() != null && LoginHelper.isLoggedIn(getContext()))
                            getUserQrCode();
                        getLoyaltyCards();
                    }
                });
                showErrorView(mNetworkErrorModel);
                break;
            default:
                showErrorView(mGeneralErrorModel);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Cancels the pending refresh before fetching, so the fetch's own re-post is the only
        // timer left running.
        if (getContext() != null && LoginHelper.isLoggedIn(getContext())) {
            mQrRefreshHandler.removeCallbacks(mQrRefreshRunnable);
            getUserQrCode();
        }
        getLoyaltyCards();
        AnalyticsUtils.trackOnClickEvent(getAnalyticsTitle(), getString(R.string.gmalite_analytic_label_pull_to_refresh));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Acts only when login state differs from the stored flag, updating the flag before
        // switching views.
        if (isLoggedIn != LoginHelper.isLoggedIn(getContext())) {
            isLoggedIn = LoginHelper.isLoggedIn(getContext());
            loginStatusChanged(isLoggedIn);
        }
    }


    /**
     * Signed in: show the tutorial, switch to the code header and reload. Signed out: reload, then
     * switch to the sign-in header and footer.
     */
    public void loginStatusChanged(boolean isLoggedIn) {
        if (isLoggedIn) {
            TutorialHelper.showFirstTimeTutorial(TutorialHelper.TutorialType.Loyalty, getNavigationActivity());
            setupQrCodeView();
            getLoyaltyCards();
        } else {
            getLoyaltyCards();
            setupSigninView();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only for request 3456 with result 2345 or 2346; any other result leaves the list
        // as it is.
        if (requestCode == 3456) {
            if (resultCode == 2345 || resultCode == 2346) {
                getLoyaltyCards();
            }
        }
    }

    @Override
    protected String getAnalyticsTitle() {
        // This screen name is the first argument to every analytics call in this fragment.
        return getString(R.string.gmalite_analytic_screen_loyalty_list);
    }
}
