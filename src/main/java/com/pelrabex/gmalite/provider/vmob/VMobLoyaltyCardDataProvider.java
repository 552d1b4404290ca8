/*
 * Adapts VMob loyalty cards, their offers and the consumer verification token to the app's
 * provider interfaces. getLoyaltyCards builds one wrapper per unredeemed card instance, or one per
 * card with no instances, and uses mLastPoints to remember each instance's previous balance
 * between calls. It then asks OfferDataProvider for reward offers before answering. Each SDK
 * failure callback splits errors the same way: ServerApiException becomes GENERAL, and any other
 * exception becomes NOT_CONNECTED. Wrapper arguments are cast to the VMob wrapper classes, so only
 * wrappers made here can be passed back in.
 */
package com.pelrabex.gmalite.provider.vmob;

import co.braviria.sdk.VMob;
import co.braviria.sdk.VMobException;
import co.braviria.sdk.consumer.model.VerificationToken;
import co.braviria.sdk.content.loyaltycard.model.LoyaltyCard;
import co.braviria.sdk.content.loyaltycard.model.LoyaltyCardInstance;
import co.braviria.sdk.content.offer.model.Offer;
import co.braviria.sdk.network.error.ServerApiException;

import com.pelrabex.gmalite.provider.DataProviders;
import com.pelrabex.gmalite.provider.GMALiteDataProvider;
import com.pelrabex.gmalite.provider.LoyaltyCardProvider;
import com.pelrabex.gmalite.provider.OfferDataProvider;
import com.pelrabex.gmalite.provider.model.LoyaltyCardModelWrapper;
import com.pelrabex.gmalite.provider.model.OffersModelWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VMobLoyaltyCardDataProvider implements LoyaltyCardProvider {

    /**
     * Shared across calls and holding two kinds of key. An instance id maps to that instance's
     * points balance at the last fetch. A card id written as a string maps to 0, marking that the
     * card had no instances. Nothing resets the map besides the marker removal below.
     */
    HashMap<String, Integer> mLastPoints = new HashMap<>();



    /**
     * Get all vmob loyalty cards (including loyalty card's rewards)
     */
    @Override
    public void getLoyaltyCards(final RetrieveLoyaltyCardCallback loyaltyCardCallback) {
        VMob.getInstance().getLoyaltyCardsManager().getLoyaltyCards(new VMob.ResultCallback<List<LoyaltyCard>>() {
            @Override
            public void onSuccess(List<LoyaltyCard> loyaltyCards) {
                final ArrayList<LoyaltyCardModelWrapper> modelWrappers = new ArrayList<>();
                for (final LoyaltyCard loyaltyCard : loyaltyCards) {
                    if (loyaltyCard.getInstances().size() > 0) {
                        for (LoyaltyCardInstance instance : loyaltyCard.getInstances()) {
                            // Instances with a nonzero redeemed offer id are skipped entirely, so
                            // a card whose instances are all redeemed yields no wrapper at all.
                            if (instance.getRedeemedOfferId() == 0) {
                                VMobLoyaltyCardWrapper wrapper = new VMobLoyaltyCardWrapper(loyaltyCard, instance);
                                // -1 means no earlier balance is known. Example: card 7 first has
                                // no instances, storing "7"->0. A later fetch finds active
                                // instance "a" with 3 points, so the marker gives 0, is removed,
                                // and "a"->3 is stored. The next fetch with 5 points gives 3 and
                                // stores "a"->5.
                                int lastPoint = -1;
                                // The marker test needs the instance to be active. An inactive
                                // instance falls to the per-instance lookup instead and leaves the
                                // marker in place.
                                if (instance.isActive() && (mLastPoints.get("" + instance.getLoyaltyCardId()) != null)) {
                                    // a card has been activated
                                    lastPoint = 0;
                                    mLastPoints.remove("" + instance.getLoyaltyCardId());
                                } else if (mLastPoints.get(instance.getId()) != null) {
                                    lastPoint = mLastPoints.get(instance.getId());

                                }

                                wrapper.setLastPoint(lastPoint);
                                modelWrappers.add(wrapper);
                                // Stored after the wrapper is built, so the wrapper sees the
                                // earlier value, not this one.
                                mLastPoints.put(instance.getId(), instance.getPointsBalance());
                            }
                        }
                    } else {
                        // Create a wrapper for empty loyalty card
                        modelWrappers.add(new VMobLoyaltyCardWrapper(loyaltyCard, null));
                        // Marks the card as seen without instances, so its first active instance
                        // later starts from 0.
                        mLastPoints.put("" + loyaltyCard.getId(), 0);

                    }
                }

                // Offers are fetched only after the card list is built. An offers error still
                // reports success with an empty offer list, so an offers failure still delivers
                // the cards.
                DataProviders.get(OfferDataProvider.class).getRewardOffers(new GMALiteDataProvider.DataProviderCallBack<ArrayList<OffersModelWrapper>>() {
                    @Override
                    public void onSuccess(ArrayList<OffersModelWrapper> data) {
                        loyaltyCardCallback.onSuccess(modelWrappers, data);
                    }

                    @Override
                    public void onError(GMALiteDataProvider.McDError error, String message) {
                        loyaltyCardCallback.onSuccess(modelWrappers, new ArrayList<OffersModelWrapper>());
                    }
                });
            }

            @Override
            public void onFailure(VMobException e) {
                if (e instanceof ServerApiException) {
                    loyaltyCardCallback.onError(GMALiteDataProvider.McDError.GENERAL, "something went wrong");
                } else {
                    loyaltyCardCallback.onError(GMALiteDataProvider.McDError.NOT_CONNECTED, "not connected");
                }
            }
        });
    }

    /**
     * Get a vmob loyalty card with a specific id and its first active loyalty instance.
     * If no active loyalty card instances exist, then create and return an empty loyalty card wrapper
     */
    @Override
    public void getLoyaltyCard(final int loyaltyCardId, final GMALiteDataProvider.DataProviderCallBack<LoyaltyCardModelWrapper> loyaltyCardCallback) {
        VMob.getInstance().getLoyaltyCardsManager().getLoyaltyCards(new VMob.ResultCallback<List<LoyaltyCard>>() {
            @Override
            public void onSuccess(List<LoyaltyCard> loyaltyCards) {
                for (LoyaltyCard loyaltyCard : loyaltyCards) {
                    // Matches by card id and takes the first active instance. Unlike
                    // getLoyaltyCards, it ignores redeemed offer ids and neither reads nor updates
                    // mLastPoints, so no last point is set on the wrapper here.
                    if (loyaltyCard.getId() == loyaltyCardId) {
                        for (LoyaltyCardInstance instance : loyaltyCard.getInstances()) {
                            if (instance.isActive()) {
                                loyaltyCardCallback.onSuccess(new VMobLoyaltyCardWrapper(loyaltyCard, instance));
                                return;
                            }
                        }
                        // Because no active loyalty card so create an empty card
                        loyaltyCardCallback.onSuccess(new VMobLoyaltyCardWrapper(loyaltyCard, null));
                        return;
                    }
                }
                // Reached only when no card has the requested id.
                loyaltyCardCallback.onError(GMALiteDataProvider.McDError.NOT_EXIST, "not found");
            }

            @Override
            public void onFailure(VMobException e) {
                if (e instanceof ServerApiException) {
                    loyaltyCardCallback.onError(GMALiteDataProvider.McDError.GENERAL, "something went wrong");
                } else {
                    loyaltyCardCallback.onError(GMALiteDataProvider.McDError.NOT_CONNECTED, "not connected");
                }
            }
        });
    }

    /**
     * Answers synchronously from the offers already attached to the card, with no SDK request; a
     * card with no offers yields an empty list.
     */
    @Override
    public void getRewards(LoyaltyCardModelWrapper loyaltyCard, GMALiteDataProvider.DataProviderCallBack<ArrayList<OffersModelWrapper>> rewardOffersCallBack) {
        final ArrayList<OffersModelWrapper> modelWrappers = new ArrayList<>();
        final List<Offer> rewardOffers = ((VMobLoyaltyCardWrapper) loyaltyCard).getVmobLoyaltyCard().getOffers();
        for (Offer offer : rewardOffers) {
            VMobOfferWrapper rewardWrapper = new VMobOfferWrapper(offer);
            modelWrappers.add(rewardWrapper);
        }

        rewardOffersCallBack.onSuccess(modelWrappers);
    }

    @Override
    public void selectReward(final String loyaltyinstanceId, OffersModelWrapper offersModelWrapper, final GMALiteDataProvider.DataProviderCallBack<OffersModelWrapper> callBack) {
        // Activates the offer on the given instance, then looks that offer up again by id through
        // OfferDataProvider. That lookup's result or error is passed to the callback unchanged.
        final int offerId = ((VMobOfferWrapper) offersModelWrapper).getVMobOffer().getId();
        VMob.getInstance().getLoyaltyCardsManager()
                .activateOffer(loyaltyinstanceId, offerId, new VMob.ResultCallback<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        DataProviders.get(OfferDataProvider.class).getReward(offerId, new GMALiteDataProvider.DataProviderCallBack<OffersModelWrapper>() {
                            @Override
                            public void onSuccess(OffersModelWrapper data) {
                                callBack.onSuccess(data);
                            }

                            @Override
                            public void onError(GMALiteDataProvider.McDError error, String message) {
                                callBack.onError(error, message);
                            }
                        });
                    }

                    @Override
                    public void onFailure(VMobException e) {
                        if (e instanceof ServerApiException) {
                            callBack.onError(GMALiteDataProvider.McDError.GENERAL, "something went wrong");
                        } else {
                            callBack.onError(GMALiteDataProvider.McDError.NOT_CONNECTED, "not connected");
                        }
                    }
                });
    }


    @Override
    public void getUserQRCode(GMALiteDataProvider.DataProviderCallBack<String> callBack) {
        // Requests a verification token and hands back only its token string.
        VMob.getInstance().getConsumerManager()
                .getVerificationToken(true, new VMob.ResultCallback<VerificationToken>() {
                    @Override
                    public void onSuccess(VerificationToken verificationToken) {
                        callBack.onSuccess(verificationToken.getToken());
                    }

                    @Override
                    public void onFailure(VMobException e) {
                        if (e instanceof ServerApiException) {
                            callBack.onError(GMALiteDataProvider.McDError.GENERAL, "something went wrong");
                        } else {
                            callBack.onError(GMALiteDataProvider.McDError.NOT_CONNECTED, "not connected");
                        }
                    }
                });
    }

    @Override
    public void impressLoyalty(LoyaltyCardModelWrapper loyaltyModelWrapper) {
        VMobLoyaltyCardWrapper loyaltyWrapper = (VMobLoyaltyCardWrapper) loyaltyModelWrapper;
        // Logs an impression for the card id, not the instance; no callback reports whether
        // logging worked.
        VMob.getInstance().getActivityTracker().logLoyaltyCardImpression(loyaltyWrapper.getVmobLoyaltyCard().getId());

    }

}
