/*
 * Base holder for recycler rows. Binding stores the row's data and click callback and makes the
 * whole item view clickable. A click passes the bound data and this holder back to that callback.
 */
package com.pelrabex.gmalite.base.viewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelrabex.gmalite.base.BaseRecyclerViewAdapter;
import com.pelrabex.gmalite.base.viewmodel.RecyclerViewModel;

public abstract class BaseRecyclerViewHolder<T extends RecyclerViewModel> extends RecyclerView.ViewHolder implements View.OnClickListener {

    protected T mData;
    protected BaseRecyclerViewAdapter.CardClickListener<T> mClickListener;

    public BaseRecyclerViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Overrides should call this first, so that mData and the listener are set before they are
     * used.
     */
    public void onBindViewHolder(Context context, T data, BaseRecyclerViewAdapter.CardClickListener<T> clickListener) {
        itemView.setOnClickListener(this);
        mClickListener = clickListener;
        mData = data;
    }

    public abstract void onViewRecycled();

    @Override
    public void onClick(View v) {
        if (mClickListener != null){
            mClickListener.onCardClicked(mData, this);
        }
    }
}
