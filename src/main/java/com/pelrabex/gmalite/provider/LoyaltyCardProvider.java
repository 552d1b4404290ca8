/*
 * Declares loyalty card operations: fetching all cards, one card by id, a card's rewards and the
 * user's QR code string, selecting a reward, and recording an impression.
 */
package com.pelrabex.gmalite.provider;

import com.pelrabex.gmalite.provider.model.LoyaltyCardModelWrapper;
import com.pelrabex.gmalite.provider.model.OffersModelWrapper;

import java.util.ArrayList;
import java.util.List;

public interface LoyaltyCardProvider extends GMALiteDataProvider {
  /**
   * A success delivers the cards together with a separate list of pending offers.
   */
  interface RetrieveLoyaltyCardCallback extends DataProviderError {
    void onSuccess(List<LoyaltyCardModelWrapper> cards, List<OffersModelWrapper> pendingOffers);
  }

  void getLoyaltyCards(RetrieveLoyaltyCardCallback callback);

  void getLoyaltyCard(int loyaltyCardId, DataProviderCallBack<LoyaltyCardModelWrapper> callback);

  void getRewards(LoyaltyCardModelWrapper reward, DataProviderCallBack<ArrayList<OffersModelWrapper>> callback);

  void impressLoyalty(LoyaltyCardModelWrapper loyalty);

  void selectReward(String rewardType, OffersModelWrapper model, DataProviderCallBack<OffersModelWrapper> callback);

  void getUserQRCode(DataProviderCallBack<String> callback);
}
