/*
 * Binds the header item of the loyalty card list, switching between a QR code panel, a numeric
 * code panel and a not-signed-in hero panel according to the QrCodeViewModel's header type. The
 * constructor looks up every child view once, and onBindViewHolder then toggles their visibility
 * and fills in text, image or code on each bind. A null code is treated as still loading: the
 * progress bar shows and the code views stay hidden until a later bind supplies the code.
 */
package com.pelrabex.gmalite.loyaltycard.list.viewholder;

import android.content.Context;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelrabex.gmalite.base.BaseRecyclerViewAdapter;
import com.pelrabex.gmalite.base.qr.QRCodeView;
import com.pelrabex.gmalite.base.util.TextHandler;
import com.pelrabex.gmalite.base.viewholder.BaseRecyclerViewHolder;
import com.pelrabex.gmalite.loyaltycard.list.viewmodel.QrCodeViewModel;
import com.ralnotra.app.R;
import com.squareup.picasso.Picasso;

public class LoyaltyHeaderViewHolder extends BaseRecyclerViewHolder<QrCodeViewModel> {

    /**
     * The QR container holds the title, body, QR holder and numeric text; each branch of the
     * switch toggles it and mHeroView as a pair, so exactly one of the two panels shows.
     */
    protected View mQRContainer;
    protected TextView mTitleText;
    protected TextView mBodyText;
    protected QRCodeView mQRCodeView;
    protected View mQRCodeHolder;
    protected TextView mNumericTextView;
    protected ProgressBar mProgressBar;
    protected View mHeroView;
    protected ImageView mHeroImage;
    protected TextView mHeroBody;

    public LoyaltyHeaderViewHolder(View itemView) {
        super(itemView);
        mQRContainer = itemView.findViewById(R.id.qr_code_view_container);
        mTitleText = (TextView) itemView.findViewById(R.id.qr_code_title);
        mBodyText = (TextView) itemView.findViewById(R.id.qr_code_body);
        mQRCodeView = (QRCodeView) itemView.findViewById(R.id.qr_image_view);
        mQRCodeHolder = itemView.findViewById(R.id.qr_code_holder);
        mNumericTextView = (TextView) itemView.findViewById(R.id.qr_code_textview);
        mProgressBar = (ProgressBar) itemView.findViewById(R.id.qr_code_loader);
        mHeroView = itemView.findViewById(R.id.hero_image);
        mHeroImage = (ImageView) itemView.findViewById(R.id.not_signed_hero_image);
        mHeroBody = (TextView) itemView.findViewById(R.id.not_signed_body);
    }

    @Override
    public void onBindViewHolder(Context context, QrCodeViewModel data, BaseRecyclerViewAdapter.CardClickListener<QrCodeViewModel> clickListener) {
        // New full-span params are set on every bind, so the header stretches across all columns
        // of the staggered grid instead of taking one column.
        StaggeredGridLayoutManager.LayoutParams layoutParams = new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setFullSpan(true);
        itemView.setLayoutParams(layoutParams);

        // This is set before the switch, so the spinner follows the code in all three branches,
        // including the hero panel: it is visible while getCode() is null and gone once a code
        // arrives.
        mProgressBar.setVisibility(data.getCode() != null ? View.GONE : View.VISIBLE);
        switch (data.getHeaderType()) {

            case HERO_IMAGE:
                mQRContainer.setVisibility(View.GONE);
                mHeroView.setVisibility(View.VISIBLE);

                // Picasso loads the not-signed-in image into mHeroImage asynchronously, while the
                // body text is set at once.
                Picasso.with(context)
                        .load(data.getNotSignendInImage())
                        .into(mHeroImage);

                mHeroBody.setText(data.getBody());

                break;

            case NUMERIC_CODE:
                mQRContainer.setVisibility(View.VISIBLE);
                mHeroView.setVisibility(View.GONE);

                mQRCodeHolder.setVisibility(View.GONE);
                // The numeric text appears only once a code exists, and the QR image holder stays
                // hidden in this mode.
                mNumericTextView.setVisibility(data.getCode() != null ? View.VISIBLE : View.GONE);

                TextHandler.setText(mTitleText, context.getString(R.string.gmalite_loyaltycard_qr_code_code_title));
                TextHandler.setText(mBodyText, context.getString(R.string.gmalite_loyaltycard_qr_code_code_body));
                mNumericTextView.setText(data.getCode());
                break;


            case QR_CODE:
            // QR_CODE shares this branch with default; the QR image holder is shown only when a
            // code is present, and setContents receives the code even when it is null.
            default:
                mQRContainer.setVisibility(View.VISIBLE);
                mHeroView.setVisibility(View.GONE);


                mNumericTextView.setVisibility(View.GONE);
                mQRCodeHolder.setVisibility(data.getCode() != null ? View.VISIBLE : View.GONE);

                TextHandler.setText(mTitleText, context.getString(R.string.gmalite_loyaltycard_qr_code_qr_title));
                TextHandler.setText(mBodyText, context.getString(R.string.gmalite_loyaltycard_qr_code_qr_body));
                mQRCodeView.setContents(data.getCode());
                break;
        }


    }

    @Override
    public void onViewRecycled() {

    }

}
