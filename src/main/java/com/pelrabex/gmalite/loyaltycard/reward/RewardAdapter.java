/*
 * Creates a card view holder for each inflated item_card layout, and binds each position to the
 * matching OfferViewModel with the shared click listener.
 */
package com.pelrabex.gmalite.loyaltycard.reward;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrabex.gmalite.base.BaseRecyclerViewAdapter;
import com.pelrabex.gmalite.base.viewholder.BaseRecyclerViewHolder;
import com.pelrabex.gmalite.base.viewholder.CardViewHolder;
import com.pelrabex.gmalite.offers.list.viewmodel.OfferViewModel;
import com.ralnotra.app.R;

public class RewardAdapter extends BaseRecyclerViewAdapter<OfferViewModel> {

    /**
     * Counts created views so that each card gets its own transition name.
     */
    int mCount = 0;

    public RewardAdapter(Context context, CardClickListener clickCalback) {
        super(context, clickCalback);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card, parent, false);
        mCount++;
        ViewCompat.setTransitionName(inflate, "cardtransition" + mCount);
        float defaultElevation = mContext.getResources().getDimension(R.dimen.GMA_lite_Card_elevation);

        // Each new view sits lower than the one before: its elevation is the base dimension in
        // pixels minus mCount/10, so the first view loses 0.1 and the tenth loses 1.0. The count
        // is never reset, so later views keep getting lower.
        defaultElevation -= mCount / 10.0f;
        ViewCompat.setElevation(inflate, defaultElevation);
        return new CardViewHolder<OfferViewModel>(inflate);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        // Binding is delegated to the holder, which receives the adapter's context and the click
        // listener it was built with.
        holder.onBindViewHolder(mContext, mDataList.get(position), mClickListener);
    }
}
