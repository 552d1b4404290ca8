/*
 * Recycler adapter for the offer list that can show a not-signed-in header above the offer cards.
 * Header and cards are inflated from different layouts and bound through their view holders.
 * Binding a card also records an impression with OfferDataProvider. showClock and removeOffer find
 * a view model by identity and notify the adapter. Because of the header, they shift the position
 * by one whenever mShowHeader is set.
 */
package com.pelrabex.gmalite.offers.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrabex.gmalite.base.BaseHeaderRecyclerViewAdapter;
import com.pelrabex.gmalite.base.BaseRecyclerViewAdapter;
import com.pelrabex.gmalite.base.viewholder.BaseRecyclerViewHolder;
import com.pelrabex.gmalite.base.viewholder.CardViewHolder;
import com.pelrabex.gmalite.offers.list.viewholder.OfferHeaderViewHolder;
import com.pelrabex.gmalite.offers.list.viewmodel.NotSignedInViewModel;
import com.pelrabex.gmalite.offers.list.viewmodel.OfferViewModel;
import com.pelrabex.gmalite.provider.DataProviders;
import com.pelrabex.gmalite.provider.OfferDataProvider;
import com.ralnotra.app.R;

public class OfferHeaderAdapter extends BaseHeaderRecyclerViewAdapter<NotSignedInViewModel, OfferViewModel> {

    public OfferHeaderAdapter(Context context, BaseRecyclerViewAdapter.CardClickListener clickListener) {
        super(context, clickListener);
    }

    @Override
    public BaseRecyclerViewHolder createHeaderViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_card_header_not_signed_in, viewGroup, false);
        return new OfferHeaderViewHolder(view);
    }

    @Override
    public CardViewHolder createDataViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_card, viewGroup, false);
        return new CardViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(BaseRecyclerViewHolder vh, NotSignedInViewModel headerViewModel) {
        // The header is bound with a null click listener, so it is not wired to the card click
        // listener.
        vh.onBindViewHolder(mContext, headerViewModel, null);
    }

    @Override
    public void onBindDataViewHolder(BaseRecyclerViewHolder vh, int position) {
        vh.onBindViewHolder(mContext, mDataList.get(position), mClickListener);
        // An impression is recorded on every bind, including rebinds when a recycled row scrolls
        // back into view.
        DataProviders.get(OfferDataProvider.class).impressOffer(mDataList.get(position).getModelWrapper());
    }

    public void showClock(OfferViewModel offerViewModel) {
        for (int position = 0; position < mDataList.size(); position++) {
            // Matches by identity, not equals. A view model from an earlier fetch will not match,
            // and then nothing changes.
            if (mDataList.get(position) == offerViewModel) {
                mDataList.get(position).setShowingClock();
                if(mShowHeader) {
                    // Example: the offer at data index 2 with the header shown sits at adapter
                    // position 3.
                    notifyItemChanged(position + 1);
                }else{
                    notifyItemChanged(position);
                }
                // Only the first matching entry is updated.
                break;
            }
        }
    }

    public void removeOffer(OfferViewModel offer) {
        for (int position = 0; position < mDataList.size(); position++) {
            if (mDataList.get(position) == offer) {
                // Removed from the list before notifying, so the adapter's count already reflects
                // the removal when the recycler asks.
                mDataList.remove(position);
                if(mShowHeader) {
                    // As in showClock, the header occupies adapter position 0, so the data index
                    // moves up by one.
                    notifyItemRemoved(position + 1);
                }else{
                    notifyItemRemoved(position);
                }
                break;
            }
        }
    }
}
