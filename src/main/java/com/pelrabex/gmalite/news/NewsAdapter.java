/*
 * Feeds news view models into a grid made of one header and a run of cards. setData moves the
 * first model into the header slot and passes the rest to the base adapter as cards. A card fades
 * in only the first time a new highest position is bound. Each fade is queued after the previous
 * one through a shared end time. Every bind, header or card, reports an impression of its model to
 * NewsDataProvider.
 */
package com.pelrabex.gmalite.news;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrabex.gmalite.base.BaseHeaderRecyclerViewAdapter;
import com.pelrabex.gmalite.base.BaseRecyclerViewAdapter;
import com.pelrabex.gmalite.base.viewholder.BaseRecyclerViewHolder;
import com.pelrabex.gmalite.base.viewholder.CardViewHolder;
import com.pelrabex.gmalite.news.viewholder.NewsHeaderViewHolder;
import com.pelrabex.gmalite.news.viewmodel.NewsViewModel;
import com.pelrabex.gmalite.provider.DataProviders;
import com.pelrabex.gmalite.provider.NewsDataProvider;
import com.ralnotra.app.R;

import java.util.ArrayList;

public class NewsAdapter extends BaseHeaderRecyclerViewAdapter<NewsViewModel, NewsViewModel> {

    /**
     * Highest card position animated so far; -1 means none yet, so position 0 qualifies on the
     * first bind.
     */
    private int mLastPosition = -1;
    /**
     * Wall-clock time at which the most recently started fade finishes; seeded with the
     * construction time so the first computed wait is zero.
     */
    private long mPreviewsAnimationEndTime = 0;

    public NewsAdapter(Context context, BaseRecyclerViewAdapter.CardClickListener listener) {
        super(context, listener);
        mPreviewsAnimationEndTime = System.currentTimeMillis();
    }

    @Override
    public void setData(ArrayList<NewsViewModel> data) {
        // Precondition: data holds at least one model. The caller's list loses its first entry.
        setHeader(data.get(0));
        data.remove(0);
        super.setData(data);
    }

    @Override
    public CardViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        View header = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_header, parent, false);
        CardViewHolder<NewsViewModel> viewHolder = new NewsHeaderViewHolder(header);
        return viewHolder;
    }

    @Override
    public CardViewHolder createDataViewHolder(ViewGroup parent, int viewType) {
        View card = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card, parent, false);
        CardViewHolder viewHolder = new CardViewHolder<>(card);
        return viewHolder;
    }

    @Override
    public void onBindDataViewHolder(BaseRecyclerViewHolder holder, int position) {
        // Only positions beyond any already seen are animated, so scrolling back shows cards at
        // full alpha without replaying the fade.
        if (mLastPosition < position) {
            // A recycled view may still carry an unfinished fade in its tag; cancelling it keeps
            // it from fighting the new one.
            if (holder.itemView.getTag() != null) {
                ObjectAnimator lastAnimation = (ObjectAnimator) holder.itemView.getTag();
                lastAnimation.cancel();
            }
            ViewCompat.setAlpha(holder.itemView, 0f);
            mLastPosition = position;
            long currentTime = System.currentTimeMillis();
            // Chains the fades. If position 0 is bound at time t, it waits 0+500 and ends at
            // t+700. A second card bound at t gets 700, which is already the cap, and ends at
            // t+900. Later cards stay at the 700 ceiling.
            long delayTime = Math.max(0, mPreviewsAnimationEndTime - currentTime);
            if (mLastPosition == 0) {
                delayTime += 500;
            }
            delayTime = Math.min(700, delayTime);
            ObjectAnimator animator = ObjectAnimator.ofFloat(holder.itemView, View.ALPHA, 0f, 1f);
            animator.setDuration(200);
            animator.setStartDelay(delayTime);
            animator.start();
            holder.itemView.setTag(animator);
            mPreviewsAnimationEndTime = currentTime + delayTime + 200;
        }
        holder.onBindViewHolder(mContext, mDataList.get(position), mClickListener);
        DataProviders.get(NewsDataProvider.class).impressNews(mDataList.get(position).getModelWrapper());
    }

    @Override
    public void onBindHeaderViewHolder(BaseRecyclerViewHolder holder, NewsViewModel headerViewModel) {
        holder.onBindViewHolder(mContext, headerViewModel, mClickListener);
        DataProviders.get(NewsDataProvider.class).impressNews(headerViewModel.getModelWrapper());
    }

    @Override
    public int getItemCount() {
        // A header plus 4 cards gives 5; only an empty list with no header gives 0.
        return mDataList.size() <= 0 && mHeaderViewModel == null ? 0 : mDataList.size() + 1 ;
    }
}
