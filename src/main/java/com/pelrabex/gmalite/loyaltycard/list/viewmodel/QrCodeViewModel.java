/*
 * Carries the loyalty header's code and which panel to show. The header type defaults to QR_CODE,
 * and the code stays null until setCode is called, which the header view holder displays as
 * loading.
 */
package com.pelrabex.gmalite.loyaltycard.list.viewmodel;

import com.pelrabex.gmalite.offers.list.viewmodel.NotSignedInViewModel;

public class QrCodeViewModel extends NotSignedInViewModel {

    public enum HeaderType {
        QR_CODE,
        NUMERIC_CODE,
        HERO_IMAGE
    }

    private String mCode;
    private HeaderType mShowHeaderType = HeaderType.QR_CODE;

    public String getCode() {
        return mCode;
    }

    public HeaderType getHeaderType() {
        return mShowHeaderType;
    }

    public void setCode(String code) {
        mCode = code;
    }

    public void setHeaderType(HeaderType type) {
        mShowHeaderType = type;
    }
}
