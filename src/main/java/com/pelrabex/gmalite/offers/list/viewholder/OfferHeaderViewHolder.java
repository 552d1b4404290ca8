/*
 * Binds the header card of a staggered offer grid. The constructor caches the hero image and body
 * views. Each bind stretches the item across every column, loads the image through Picasso, fills
 * the body from a NotSignedInViewModel and removes the click listener.
 */
package com.pelrabex.gmalite.offers.list.viewholder;

import android.content.Context;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrabex.gmalite.base.BaseRecyclerViewAdapter;
import com.pelrabex.gmalite.base.viewholder.BaseRecyclerViewHolder;
import com.pelrabex.gmalite.offers.list.viewmodel.NotSignedInViewModel;
import com.ralnotra.app.R;
import com.squareup.picasso.Picasso;

public class OfferHeaderViewHolder extends BaseRecyclerViewHolder<NotSignedInViewModel> {

    private ImageView mImageView;
    private TextView mBody;

    public OfferHeaderViewHolder(View itemView) {
        super(itemView);

        mImageView = (ImageView) itemView.findViewById(R.id.not_signed_hero_image);
        mBody = (TextView) itemView.findViewById(R.id.not_signed_body);
    }

    @Override
    public void onBindViewHolder(Context context,
                                 NotSignedInViewModel data,
                                 BaseRecyclerViewAdapter.CardClickListener<NotSignedInViewModel> cardClickListener) {

        // A full-span layout is set on every bind, so the header fills the whole row instead of
        // one staggered column.
        StaggeredGridLayoutManager.LayoutParams layoutParams = new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setFullSpan(true);
        itemView.setLayoutParams(layoutParams);

        super.onBindViewHolder(context, data, cardClickListener);

        loadImage(context, data);
        mBody.setText(data.getBody());
        // This runs after the base bind, so any click listener set on the item by then is cleared
        // and the header ignores taps.
        itemView.setOnClickListener(null);
    }


    @Override
    public void onViewRecycled() {

    }

    public void loadImage(Context context, NotSignedInViewModel data) {
        // Picasso fetches the model's image URL and sets the image on the hero view once it has
        // loaded.
        Picasso.with(context).load(data.getNotSignendInImage()).into(mImageView);
    }
}
