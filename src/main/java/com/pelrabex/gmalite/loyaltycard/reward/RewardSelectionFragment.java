/*
 * Shows the rewards available for a loyalty card in a staggered grid and opens the offer detail
 * screen when one is tapped. constructAdapter reads the card from the activity's intent, builds
 * the adapter and asks LoyaltyCardProvider for rewards, filling the adapter when they arrive. A
 * tap starts OfferDetailActivity for a result with a shared image transition; two result codes are
 * passed on to this activity's caller, and the activity closes after any result. The activity
 * postponed its enter transition, and onViewCreated resumes it after the grid's first layout.
 */
package com.pelrabex.gmalite.loyaltycard.reward;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import com.pelrabex.gmalite.account.LoginHelper;
import com.pelrabex.gmalite.base.BaseRecyclerViewAdapter;
import com.pelrabex.gmalite.base.StaggedGridListFragment;
import com.pelrabex.gmalite.base.util.URLNavigationHelper;
import com.pelrabex.gmalite.base.viewholder.BaseRecyclerViewHolder;
import com.pelrabex.gmalite.base.viewholder.CardViewHolder;
import com.pelrabex.gmalite.offers.detail.OfferDetailActivity;
import com.pelrabex.gmalite.offers.list.viewmodel.OfferViewModel;
import com.pelrabex.gmalite.provider.DataProviders;
import com.pelrabex.gmalite.provider.GMALiteDataProvider;
import com.pelrabex.gmalite.provider.LoyaltyCardProvider;
import com.pelrabex.gmalite.provider.model.LoyaltyCardModelWrapper;
import com.pelrabex.gmalite.provider.model.OffersModelWrapper;
import com.ralnotra.app.R;
import com.ralnotra.app.util.AnalyticsUtils;

import java.util.ArrayList;

public class RewardSelectionFragment extends StaggedGridListFragment {

    private RewardAdapter mAdapter;
    private LoyaltyCardModelWrapper mLoyaltyCard;

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_loyalty_reward_selection, container, false);
        return view;
    }

    @Override
    public BaseRecyclerViewAdapter constructAdapter() {
        mAdapter = new RewardAdapter(getContext(), new BaseRecyclerViewAdapter.CardClickListener<OfferViewModel>() {
            @Override
            public void onCardClicked(OfferViewModel clickedCardModel, BaseRecyclerViewHolder viewHolder) {
                // The card's image becomes the shared element under the name
                // bundle_transition_image.
                View image = ((CardViewHolder) viewHolder).getImageView();

                ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), Pair.create(image, "bundle_transition_image"));
                Bundle bundle = new Bundle();
                // Cards exist only after onSuccess, which runs after mLoyaltyCard is read below,
                // so it is set by the time a click arrives.
                bundle.putString("bundle_loyalty_id", mLoyaltyCard.getLoyaltyCardInstanceId());
                // The list image URL is built for the card's current width.
                bundle.putString("bundle_list_image_url", clickedCardModel.getCardImageUrl(((CardViewHolder) viewHolder).getCardWidth(getActivity())));
                Bundle extras = URLNavigationHelper.setData(clickedCardModel.getModelWrapper());

                Intent intent = new Intent(getActivity(), OfferDetailActivity.class);
                intent.putExtras(bundle);
                intent.putExtras(extras);
                // Request code 3456 is the value onActivityResult checks before forwarding the
                // result.
                ActivityCompat.startActivityForResult(getActivity(), intent, 3456, optionsCompat.toBundle());
                AnalyticsUtils.trackOnClickEvent(getAnalyticsTitle(), getString(R.string.gmalite_analytic_label_reward_card));
            }

        });

        mLoyaltyCard = (LoyaltyCardModelWrapper) URLNavigationHelper.getData(getActivity().getIntent());

        DataProviders.get(LoyaltyCardProvider.class).getRewards(mLoyaltyCard, new GMALiteDataProvider.DataProviderCallBack<ArrayList<OffersModelWrapper>>() {
            @Override
            public void onSuccess(ArrayList<OffersModelWrapper> data) {
                ArrayList<OfferViewModel> viewModels = new ArrayList<>();
                // Each provider wrapper becomes an OfferViewModel in the same order, and an empty
                // list leaves the adapter with no cards.
                for (OffersModelWrapper wrapper : data) {
                    viewModels.add(new OfferViewModel(wrapper));
                }
                mAdapter.setData(viewModels);
                mAdapter.notifyItemRangeChanged(0, viewModels.size());
            }

            @Override
            public void onError(GMALiteDataProvider.McDError error, String message) {
                // The callback may arrive after the fragment has detached, so the toast needs a
                // non-null activity; a null message shows nothing.
                if (getActivity() != null && message != null) {
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                }
            }
        });
        return mAdapter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // This runs once, because the listener removes itself after starting the postponed
                // transition, so later layouts do not start it again.
                ActivityCompat.startPostponedEnterTransition(getActivity());
                mRecyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3456) {
            // Pass the result from OfferDetailActivity on to the caller, then exit.
            if (resultCode == 2345) {
                // Only 2345 and 2346 are forwarded; any other result code leaves setResult
                // uncalled.
                getActivity().setResult(2345);
            } else if (resultCode == 2346) {
                getActivity().setResult(2346);
            }
        }
        // Finishes after every request code, not only 3456.
        getActivity().finish();
    }

    @Override
    public void onStart() {
        super.onStart();
        // This is checked on every start, so a user who is logged out when returning to this
        // screen is sent back through onBackPressed.
        if (!LoginHelper.isLoggedIn(getContext())) {
            getActivity().onBackPressed();
        }
    }

    @Override
    protected String getAnalyticsTitle() {
        return getString(R.string.gmalite_analytic_screen_reward_picker);
    }
}
