/*
 * Feeds a RecyclerView with a QR-code header row followed by card rows, and reports an impression
 * to the loyalty or offer provider whenever a card row is bound. A loyalty card flagged to animate
 * plays its entry animation once. When the animation ends, the pending card of the same card type
 * is inserted above it, marked for a firework on its next bind, and the listener is told.
 */
package com.pelrabex.gmalite.loyaltycard.list;

import android.animation.Animator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrabex.gmalite.base.BaseHeaderRecyclerViewAdapter;
import com.pelrabex.gmalite.base.BaseRecyclerViewAdapter;
import com.pelrabex.gmalite.base.viewholder.BaseRecyclerViewHolder;
import com.pelrabex.gmalite.base.viewholder.CardViewHolder;
import com.pelrabex.gmalite.base.viewmodel.RecyclerCardViewModel;
import com.pelrabex.gmalite.loyaltycard.list.viewholder.LoyaltyHeaderViewHolder;
import com.pelrabex.gmalite.loyaltycard.list.viewmodel.LoyaltyCardViewModel;
import com.pelrabex.gmalite.loyaltycard.list.viewmodel.QrCodeViewModel;
import com.pelrabex.gmalite.offers.list.viewmodel.OfferViewModel;
import com.pelrabex.gmalite.provider.DataProviders;
import com.pelrabex.gmalite.provider.LoyaltyCardProvider;
import com.pelrabex.gmalite.provider.OfferDataProvider;
import com.ralnotra.app.R;
import com.ralnotra.app.ui.animation.AnimatorEndListener;

import java.util.ArrayList;
import java.util.HashMap;

public class LoyaltyCardAdapter extends BaseHeaderRecyclerViewAdapter<QrCodeViewModel, RecyclerCardViewModel> {
    /**
     * Data-list index whose next bind plays the firework; -1 means none. It is cleared on that
     * bind or by setData.
     */
    private int mFireWorkPosition = -1;
    private OnItemMovedListener mListener;

    /**
     * Pending cards keyed by card type, read when a loyalty card of that type finishes its entry
     * animation.
     */
    private HashMap<Integer, RecyclerCardViewModel> mAddViewModels;

    public LoyaltyCardAdapter(Context context, BaseRecyclerViewAdapter.CardClickListener clickListener) {
        super(context, clickListener);
    }

    @Override
    public void setData(ArrayList<RecyclerCardViewModel> data) {
        // Cleared so a firework index left from the old list cannot fire on an unrelated card in
        // the new one.
        mFireWorkPosition = -1;
        super.setData(data);
    }

    @Override
    public BaseRecyclerViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.layout_loyaltycard_list_header, parent, false);
        return new LoyaltyHeaderViewHolder(view);
    }

    @Override
    public CardViewHolder createDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card, parent, false);
        return new CardViewHolder(view);
    }

    public void setCode(String code) {
        mHeaderViewModel.setCode(code);
        // The header is adapter row 0, so only that row is rebound.
        notifyItemChanged(0);
    }

    public void setShowHeaderType(QrCodeViewModel.HeaderType showHeaderType) {
        mHeaderViewModel.setHeaderType(showHeaderType);
        notifyItemChanged(0);
    }

    @Override
    public void onBindHeaderViewHolder(BaseRecyclerViewHolder holder, QrCodeViewModel data) {
        holder.onBindViewHolder(mContext, mHeaderViewModel, null);
    }

    @Override
    public void onBindDataViewHolder(final BaseRecyclerViewHolder holder, final int position) {
        holder.onBindViewHolder(mContext, mDataList.get(position), mClickListener);
        // Reset before animating so a later rebind of this row does not replay the firework.
        if (mFireWorkPosition == position) {
            mFireWorkPosition = -1;
            ((CardViewHolder) holder).startFireWorkAnimation();
        }

        if (mDataList.get(position) instanceof LoyaltyCardViewModel) {
            final LoyaltyCardViewModel viewModel = (LoyaltyCardViewModel) mDataList.get(position);
            if (viewModel.shouldAnimteWhenAppear()) {
                // Cleared before starting so rebinding the row after scrolling does not restart
                // the entry animation.
                viewModel.setShouldAnimteWhenAppear(false);
                ((CardViewHolder) holder).startAnimate(null, new AnimatorEndListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Once the card has animated in, insert the pending card of the same type
                        final int currentPosition = mDataList.indexOf(viewModel);
                        // The index is looked up again because the list may have changed during
                        // the animation; -1 means the card is gone and nothing is inserted.
                        if (currentPosition >= 0) {
                            int cardType = viewModel.getModelWrapper().getCardType();
                            if (mAddViewModels.get(cardType) != null) {
                                // Inserting at the card's own index places the pending card above
                                // it. For a card at data index 2, the new card takes index 2 and
                                // the animated one moves to 3. Adapter row 3 is announced, one
                                // past the data index, matching the header at row 0.
                                mDataList.add(currentPosition, mAddViewModels.get(cardType));
                                notifyItemInserted(currentPosition + 1);
                                mFireWorkPosition = currentPosition;
                                if (mListener != null) {
                                    mListener.onItemMove();
                                }
                            }
                        }
                    }
                });
            }
            // Runs on every bind, so a card scrolled back into view reports another impression.
            DataProviders.get(LoyaltyCardProvider.class).impressLoyalty(viewModel.getModelWrapper());
        } else if (mDataList.get(position) instanceof OfferViewModel) {
            OfferViewModel viewModel = (OfferViewModel) mDataList.get(position);
            DataProviders.get(OfferDataProvider.class).impressOffer(viewModel.getModelWrapper());
        }
    }

    /**
     * Stores the caller's map itself, so the caller's later changes are seen when an animation
     * ends.
     */
    public void addCards(HashMap<Integer, RecyclerCardViewModel> viewModels) {
        this.mAddViewModels = viewModels;
    }

    public void setOnMovedListener(OnItemMovedListener listener) {
        this.mListener = listener;
    }

    /**
     * Called after a pending card has been inserted above an animated loyalty card.
     */
    public interface OnItemMovedListener {
        void onItemMove();
    }
}
