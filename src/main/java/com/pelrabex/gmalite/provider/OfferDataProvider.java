/*
 * Declares offer and reward operations: fetching offers or rewards singly or as lists, getting an
 * offer's QR code with its expiry, terms text for an offer or a loyalty reward, and a confirmation
 * dialog time as a string. Click and impression tracking return nothing.
 */
package com.pelrabex.gmalite.provider;

import com.pelrabex.gmalite.provider.model.LoyaltyCardModelWrapper;
import com.pelrabex.gmalite.provider.model.OffersModelWrapper;

import java.util.ArrayList;
import java.util.Date;

public interface OfferDataProvider extends GMALiteDataProvider {

  /**
   * Delivers both the QR code text and the date it expires.
   */
  interface RetrieveOfferQrCode extends DataProviderError {
    void onSuccess(String qrCode, Date expireDate);
  }

  void getOffer(int offerId, DataProviderCallBack<OffersModelWrapper> callback);

  void getOffers(DataProviderCallBack<ArrayList<OffersModelWrapper>> callback);

  void getReward(int rewardId, DataProviderCallBack<OffersModelWrapper> callback);

  void trackOfferClick(OffersModelWrapper offer);

  void getQrCode(OffersModelWrapper offer, RetrieveOfferQrCode callback);

  void impressOffer(OffersModelWrapper offer);

  void getRewardOffers(DataProviderCallBack<ArrayList<OffersModelWrapper>> callback);

  void getTermsAndCondi(OffersModelWrapper offer, DataProviderCallBack<String> callback);

  void getTermsAndCondi(LoyaltyCardModelWrapper loyaltyReward, DataProviderCallBack<String> callback);

  void getOfferConfirmationDialogTime(DataProviderCallBack<String> callback);
}
