/*
 * Feeds a RecyclerView with one padded, selectable TextView per string in the data list. Positions
 * named in the separator list get a gray background so they stand out as section headers, and all
 * other rows get white. Both lists are kept by reference as passed in.
 */
package com.pelrabex.gmalite.about;

import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnotra.app.R;

import java.util.List;

public class AboutAdapter extends RecyclerView.Adapter<AboutAdapter.ViewHolder>{

    private final List<String> mData;
    /**
     * Holds row positions, not values, that get the gray background. It is searched with contains
     * on every bind, so each lookup grows with the list's size.
     */
    private final List<Integer> mSepList;

    public AboutAdapter(List<String> data, List<Integer> sepList) {
        mData = data;
        mSepList = sepList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        TextView t = new TextView(viewGroup.getContext());
        t.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Converts 10 dp to pixels and rounds to the nearest value by adding 0.5 before
        // truncating. For example, at density 1.25 this gives 12.5 + 0.5 = 13 px.
        int pad = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.f, viewGroup.getResources().getDisplayMetrics())+0.5f);
        t.setPadding(pad, pad, pad, pad);
        ViewHolder vh = new ViewHolder(t);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        int gray_color = viewHolder.mTextView.getContext().getResources().getColor(R.color.GMA_lite_White_50_opacity);
        int white_color = viewHolder.mTextView.getContext().getResources().getColor(R.color.GMA_Lite_White);
        // The color is set on every bind because row views are recycled. Without this, a view
        // reused from a header row would stay gray.
        viewHolder.mTextView.setBackgroundColor(mSepList.contains(i)? gray_color : white_color);
        viewHolder.mTextView.setText(mData.get(i));
        viewHolder.mTextView.setTextIsSelectable(true);
    }

    @Override
    public int getItemCount() {
        // The row count comes from the data list alone, so separator positions at or beyond its
        // size are never bound.
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTextView;
        public ViewHolder(View itemView) {
            super(itemView);
            mTextView = (TextView) itemView;
        }
    }

}
