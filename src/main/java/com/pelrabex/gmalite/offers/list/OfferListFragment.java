/*
 * Lists offers in a pull-to-refresh staggered grid. It fetches them from OfferDataProvider and
 * wraps each one in an OfferViewModel for OfferHeaderAdapter. Login state decides whether the
 * not-signed-in header, the login footer and item decorations appear. onStart compares the stored
 * state with LoginHelper and calls loginStatusChanged when they differ. Tapping a card opens
 * OfferDetailActivity with a shared-element transition under request code 3456. Result 2345 puts a
 * clock on the clicked card and result 2346 removes it, and both then refetch. An empty result or
 * an error shows an error view instead of cards.
 */
package com.pelrabex.gmalite.offers.list;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.util.Pair;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrabex.gmalite.account.LoginHelper;
import com.pelrabex.gmalite.base.BaseRecyclerViewAdapter;
import com.pelrabex.gmalite.base.StaggedGridSwipeRefreshListFragment;
import com.pelrabex.gmalite.base.util.URLNavigationHelper;
import com.pelrabex.gmalite.base.viewholder.BaseRecyclerViewHolder;
import com.pelrabex.gmalite.base.viewholder.CardViewHolder;
import com.pelrabex.gmalite.base.viewmodel.ErrorViewModel;
import com.pelrabex.gmalite.offers.detail.OfferDetailActivity;
import com.pelrabex.gmalite.offers.list.viewmodel.NotSignedInViewModel;
import com.pelrabex.gmalite.offers.list.viewmodel.OfferViewModel;
import com.pelrabex.gmalite.provider.DataProviders;
import com.pelrabex.gmalite.provider.GMALiteDataProvider;
import com.pelrabex.gmalite.provider.OfferDataProvider;
import com.pelrabex.gmalite.provider.model.OffersModelWrapper;
import com.pelrabex.gmalite.tutorial.TutorialHelper;
import com.ralnotra.app.R;
import com.ralnotra.app.util.AnalyticsUtils;

import java.util.ArrayList;

public class OfferListFragment extends StaggedGridSwipeRefreshListFragment {

    /**
     * Created in constructAdapter. onViewCreated and loginStatusChanged call it directly, so
     * constructAdapter must have run before them.
     */
    private OfferHeaderAdapter mAdapter;
    /**
     * Remembered on click so onActivityResult can find the same view-model instance. The adapter's
     * identity match only works while the list still holds it.
     */
    private OfferViewModel mClickedOffer;
    private ErrorViewModel mEmptyOfferError;

    public static OfferListFragment newInstance() {
        return new OfferListFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Built once per view and shown when a fetch succeeds with no offers.
        mEmptyOfferError = new ErrorViewModel();
        mEmptyOfferError.setTitle(getString(R.string.gmalite_offer_empty_title));
        mEmptyOfferError.setBody(getString(R.string.gmalite_offer_empty_body));
        mEmptyOfferError.setImageAddress(R.drawable.offer_stack);
        mEmptyOfferError.setErrorType(ErrorViewModel.ErrorType.Empty);

        getOffers();

        // Logged out shows the login footer. Logged in drops the footer and header and turns
        // decorations off, the same steps loginStatusChanged takes on login.
        if(!LoginHelper.isLoggedIn(getActivity())) {
            setupLoginFooterViewModel();
        }else{
            setFooterViewModel(null);
            mAdapter.hideHeader();
            mItemDecoration.set(false);
        }
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_offer_list, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        TutorialHelper.showFirstTimeTutorial(TutorialHelper.TutorialType.Offer, getNavigationActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        getNavigationActivity().setTitle(getString(R.string.gmalite_offer_list_actionbar_title));
    }

    @Override
    public BaseRecyclerViewAdapter constructAdapter() {

        mAdapter = new OfferHeaderAdapter(getActivity(), new BaseRecyclerViewAdapter.CardClickListener<OfferViewModel>() {
            @Override
            public void onCardClicked(OfferViewModel clickedCardModel, BaseRecyclerViewHolder vh) {
                mClickedOffer = clickedCardModel;
                View imageView = ((CardViewHolder) vh).getImageView();
                View imageOverlay = ((CardViewHolder) vh).getImageOverlay();

                ActivityOptionsCompat options = getTransition(imageView, imageOverlay);

                Bundle b = new Bundle();
                // Passes the card image URL sized to this holder's card width so the detail screen
                // can load the same image.
                b.putString("bundle_list_image_url", mClickedOffer.getCardImageUrl(((CardViewHolder) vh).getCardWidth(getActivity())));
                Bundle extra = URLNavigationHelper.setData(clickedCardModel.getModelWrapper());
                Intent intent = new Intent(getActivity(), OfferDetailActivity.class);
                intent.putExtras(b);
                intent.putExtras(extra);
                // Request code 3456 is the only one onActivityResult acts on.
                ActivityCompat.startActivityForResult(getActivity(), intent, 3456, options.toBundle());

                SparseArray<String> specs = new SparseArray<>();
                // Analytics specs carry the offer id and the card label.
                specs.put(25, clickedCardModel.getModelWrapper().getId());
                specs.put(24, getString(R.string.gmalite_analytic_label_offer_card));

                AnalyticsUtils.trackOnClickEvent(getAnalyticsTitle(), getString(R.string.gmalite_analytic_label_offer_card), specs);

                OfferDataProvider offerDataProvider = DataProviders.get(OfferDataProvider.class);
                // Besides analytics, the click is also reported to the offer provider.
                offerDataProvider.trackOfferClick(clickedCardModel.getModelWrapper());
            }
        });

        // Points the header image at a drawable in this app's own package through an
        // android.resource URL.
        String url = Uri.parse("android.resource://"
                + getContext().getPackageName() + "/drawable/"
                + "offers_not_signed_in").toString();

        NotSignedInViewModel vm = new NotSignedInViewModel();
        vm.setNotSignedInImage(url);
        vm.setBody(getString(R.string.gmalite_offer_not_signedin_text));
        // The header is set even for logged-in users. onViewCreated or loginStatusChanged hides it
        // afterwards.
        mAdapter.setHeader(vm);

        return mAdapter;
    }

    private ActivityOptionsCompat getTransition(View imageView, View imageOverlay){
        ActivityOptionsCompat options;
        // The overlay joins the shared-element transition only when it is visible on the tapped
        // card.
        if(imageOverlay.getVisibility() == View.VISIBLE){
            options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(),
                    Pair.create(imageView, "bundle_transition_image"),
                    Pair.create(imageOverlay, "bundle_transition_image_overlay"));
        }else {
            options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(),
                    Pair.create(imageView, "bundle_transition_image"));
        }
        return options;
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

    public void getOffers(){
        // Posted to the layout's queue rather than set directly, so the spinner turns on after the
        // current pass. Both answers turn it off the same way.
        mRefreshLayout.post(new Runnable() {
            @Override public void run() {
                mRefreshLayout.setRefreshing(true);
            }
        });

        OfferDataProvider offerDataProvider = DataProviders.get(OfferDataProvider.class);
        // Each success replaces the adapter's whole data set with freshly built view models.
        offerDataProvider.getOffers(new GMALiteDataProvider.DataProviderCallBack<ArrayList<OffersModelWrapper>>() {
            @Override
            public void onSuccess(ArrayList<OffersModelWrapper> models) {
                ArrayList<OfferViewModel> vModels = new ArrayList<>();
                for(OffersModelWrapper model : models){
                    vModels.add(new OfferViewModel(model));
                }

                // The list is handed over even when empty, and only then is the empty error view
                // shown.
                mAdapter.setData(vModels);
                stopRefreshing();

                if(vModels.isEmpty()){
                    showErrorView(mEmptyOfferError);
                }
            }

            @Override
            public void onError(GMALiteDataProvider.McDError error, String overrideMessage) {
                // The spinner is stopped before choosing the error view.
                stopRefreshing();

                switch (error) {
                    case NOT_CONNECTED:
                        // Only the network error gets a retry button, which hides the error view
                        // and fetches again.
                        mNetworkErrorModel.setOnClickButtonListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                hideErrorView();
                                getOffers();
                            }
                        });
                        showErrorView(mNetworkErrorModel);
                        break;
                    default:
                        // Every other error shows the general view, and this method sets no retry
                        // action on it.
                        showErrorView(mGeneralErrorModel);
                        break;
                }
            }
        } );
    }

    @Override
    public void onRefresh() {
        getOffers();
        // The pull-to-refresh event is tracked only here, not on other fetches.
        AnalyticsUtils.trackOnSlideEvent(getAnalyticsTitle(), getString(R.string.gmalite_analytic_label_pull_to_refresh));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reacts only to a change since the last check, for example after logging in from another
        // screen.
        if(isLoggedIn != LoginHelper.isLoggedIn(getContext())){
            isLoggedIn = LoginHelper.isLoggedIn(getContext());
            loginStatusChanged(isLoggedIn);
        }
    }

    /**
     * Both branches refetch. Logging in drops the header and footer and redraws the item
     * decorations, while logging out restores the login header, footer and item decorations.
     */
    public void loginStatusChanged(boolean isLoggedIn) {
        if (isLoggedIn) {

            TutorialHelper.showFirstTimeTutorial(TutorialHelper.TutorialType.Offer, getNavigationActivity());

            setFooterViewModel(null);
            mAdapter.hideHeader();
            mItemDecoration.set(false);
            getOffers();
            mRecyclerView.invalidateItemDecorations();
        } else {
            // Setting the flag and notifying an insert at 0 makes the header appear at position 0
            // again.
            mAdapter.mShowHeader = true;
            mAdapter.notifyItemInserted(0);
            mItemDecoration.set(true);
            getOffers();
            setupLoginFooterViewModel();
            mRecyclerView.invalidateItemDecorations();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 3456){

            //Result came from show and go activity
            if(resultCode == 2345){
                mAdapter.showClock(mClickedOffer);

                //Always refresh the offer in the provider
                getOffers();
            }

            //Remove the offer
            else if(resultCode == 2346){
                // The card is removed at once, and the refetch below then brings the list up to
                // date.
                mAdapter.removeOffer(mClickedOffer);

                getOffers();
            }
        }
    }

    @Override
    protected String getAnalyticsTitle() {
        return getString(R.string.gmalite_analytic_screen_offer_list);
    }
}
