/*
 * Serves offer lists, single offers, rewards, QR redemption codes, terms and a confirmation time
 * from the SDK's offers and settings managers, delivering each result through a callback. Listing
 * chains two requests: the user's redeemed offers first, then the offers themselves. Each offer is
 * then matched to its redemption and filtered by burn count, redemption expiry and reward flag.
 * getQrCode either redeems an offer or looks up its earlier redemption, depending on its
 * redemption count and respawn flag. Wrappers passed in must come from this package, since methods
 * cast them back to VMobOfferWrapper or VMobLoyaltyCardWrapper.
 */
package com.pelrabex.gmalite.provider.vmob;

import android.util.Log;

import co.braviria.sdk.VMob;
import co.braviria.sdk.VMobException;
import co.braviria.sdk.content.offer.model.Offer;
import co.braviria.sdk.content.offer.model.OfferSearchCriteria;
import co.braviria.sdk.content.offer.model.RedeemedOffer;
import co.braviria.sdk.content.offer.model.RedeemedOfferSearchCriteria;
import co.braviria.sdk.network.error.ServerApiException;
import co.braviria.sdk.network.error.ServerError;

import com.pelrabex.gmalite.provider.GMALiteDataProvider;
import com.pelrabex.gmalite.provider.OfferDataProvider;
import com.pelrabex.gmalite.provider.TrackingManager;
import com.pelrabex.gmalite.provider.model.LoyaltyCardModelWrapper;
import com.pelrabex.gmalite.provider.model.OffersModelWrapper;
import com.ralnotra.sdk.services.configuration.Configuration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches, redeems and tracks offers and rewards from VMob
 */
public class VMobOfferDataProvider implements OfferDataProvider {

    @Override
    public void getOffers(final GMALiteDataProvider.DataProviderCallBack<ArrayList<OffersModelWrapper>> offerCallback) {
        // Plain list: non-reward offers without the hidden tag, plus reward offers carrying it.
        getOffers(offerCallback, false);

    }

    @Override
    public void getRewardOffers(GMALiteDataProvider.DataProviderCallBack<ArrayList<OffersModelWrapper>> offerCallback) {
        // Reward list: reward offers without the hidden tag, plus non-reward offers carrying it.
        getOffers(offerCallback, true);

    }

    private void getOffers(final GMALiteDataProvider.DataProviderCallBack<ArrayList<OffersModelWrapper>> offerCallback, final boolean withReward) {
        final Configuration sharedConfig = Configuration.getSharedInstance();
        final int offerLoadLimit = sharedConfig.getIntForKey("gmalite.interface.offers.maximumOfferItemsLoadingLimit");
        // Redeemed offers are fetched first, with start and end dates ignored. The offers request
        // starts only after this one succeeds, and a failure here ends the flow without it.
        RedeemedOfferSearchCriteria redeemedOfferSearchCriteria = new RedeemedOfferSearchCriteria.Builder().setIgnoreStartEndDates(true).create();
        VMob.getInstance().getOffersManager().getRedeemedOffers(redeemedOfferSearchCriteria, new VMob.ResultCallback<List<RedeemedOffer>>() {
            @Override
            public void onSuccess(final List<RedeemedOffer> redeemedOffers) {
                // Up to the configured limit from offset 0, with the day and daily time filters
                // ignored.
                OfferSearchCriteria searchCriteria = new OfferSearchCriteria.Builder().setLimitAndOffset(offerLoadLimit, 0).setIgnoreDailyTimeFilter(true).setIgnoreDayFilter(true).create();
                VMob.getInstance().getOffersManager().getOffers(searchCriteria, new VMob.ResultCallback<List<Offer>>() {
                    @Override
                    public void onSuccess(List<Offer> offers) {
                        ArrayList<OffersModelWrapper> result = new ArrayList<OffersModelWrapper>();
                        for (Offer offer : offers) {
                            // Each offer is paired with at most one redemption from the list
                            // fetched above, and that pairing drives the filter.
                            RedeemedOffer redeemedOffer = getRedeemedOffer(offer, redeemedOffers);
                            if (shouldAddToList(offer, redeemedOffer, withReward)) {
                                VMobOfferWrapper offerModelWrapper = new VMobOfferWrapper(offer);
                                result.add(offerModelWrapper);
                            }
                        }
                        offerCallback.onSuccess(result);

                    }

                    @Override
                    public void onFailure(VMobException e) {
                        // Both failure handlers map errors the same way: ServerApiException
                        // becomes GENERAL and anything else becomes NOT_CONNECTED.
                        if (e instanceof ServerApiException) {
                            offerCallback.onError(GMALiteDataProvider.McDError.GENERAL, e.getMessage());
                        } else {
                            offerCallback.onError(GMALiteDataProvider.McDError.NOT_CONNECTED, e.getMessage());
                        }
                    }
                });

            }

            @Override
            public void onFailure(VMobException e) {
                if (e instanceof ServerApiException) {
                    offerCallback.onError(GMALiteDataProvider.McDError.GENERAL, e.getMessage());
                } else {
                    offerCallback.onError(GMALiteDataProvider.McDError.NOT_CONNECTED, e.getMessage());
                }

            }
        });
    }

    private boolean shouldAddToList(Offer offer, RedeemedOffer redeemedOffer, boolean withReward) {
        // The rules apply in order. A burnt offer is dropped outright. A redeemed offer is dropped
        // if its redemption has no expiry or has expired. Only then does the reward flag decide,
        // inverted for hidden loyalty card rewards. An offer with no redemption skips the expiry
        // checks.
        if (offer.getBurntCount() > 0) {
            return false;
        }
        if (redeemedOffer != null) {
            if (redeemedOffer.getRedemptionExpiryDate() == null) {
                return false;
            }
            Date expiryDate = redeemedOffer.getRedemptionExpiryDate();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(expiryDate);
            Calendar currentTime = Calendar.getInstance();
            // Both instants are compared as they are. A result above 0 means now is later than the
            // expiry.
            if (currentTime.compareTo(calendar) > 0) {
                // redemption has expired
                return false;
            }
        }
        // For the reward list (withReward true), a non-reward offer with this tag gives true !=
        // false and is listed; a reward offer with the tag gives true != true and is left out.
        if (offer.getTags() != null && offer.getTags().contains("hidden_loyalty_card_reward")) {
            // hidden loyalty card rewards are listed on the opposite side of their reward flag
            return withReward != offer.isReward();
        }
        return withReward == offer.isReward();
    }

    private RedeemedOffer getRedeemedOffer(Offer offer, List<RedeemedOffer> redeemedOffers) {
        // The first match in list order wins. Non-reward offers match on offer id, and any offer
        // also matches when the redemption's instance id equals the offer's instance id. No match
        // returns null, which shouldAddToList treats as not redeemed.
        for (RedeemedOffer redeemedOffer : redeemedOffers) {
            if (!offer.isReward() && offer.getId() == redeemedOffer.getOfferId()) {
                return redeemedOffer;
            }
            if (redeemedOffer.getOfferInstanceId() != null && redeemedOffer.getOfferInstanceId().equals(offer.getInstanceId())) {
                return redeemedOffer;
            }
        }
        return null;
    }

    @Override
    public void getOffer(final int offerId, final GMALiteDataProvider.DataProviderCallBack<OffersModelWrapper> callBack) {
        // Searches the plain non-reward list, so the same redemption and filtering rules apply,
        // and an offer that was filtered out reports NOT_EXIST.
        getOffers(new GMALiteDataProvider.DataProviderCallBack<ArrayList<OffersModelWrapper>>() {
            @Override
            public void onSuccess(ArrayList<OffersModelWrapper> data) {
                boolean found = false;
                for (OffersModelWrapper offersModelWrapper : data) {
                    // Wrapper ids are parsed as integers to compare with offerId. The loop does
                    // not stop at a match, so every matching wrapper is delivered, and NOT_EXIST
                    // is sent only when none matched.
                    int offerWrapperID = Integer.parseInt(offersModelWrapper.getId());
                    if (offerWrapperID == offerId) {
                        callBack.onSuccess(offersModelWrapper);
                        found = true;
                    }
                }
                if (!found) {
                    callBack.onError(GMALiteDataProvider.McDError.NOT_EXIST, "not found");
                }
            }

            @Override
            public void onError(GMALiteDataProvider.McDError error, String description) {
                // Errors from the list load pass through unchanged.
                callBack.onError(error, description);
            }
        });

    }

    @Override
    public void getReward(final int offerId, final GMALiteDataProvider.DataProviderCallBack<OffersModelWrapper> callBack) {
        Configuration sharedConfig = Configuration.getSharedInstance();
        final int offerLoadLimit = sharedConfig.getIntForKey("gmalite.interface.offers.maximumOfferItemsLoadingLimit");


        // Unlike the list methods, this fetches offers directly, with no redemption lookup or
        // filtering.
        OfferSearchCriteria searchCriteria = new OfferSearchCriteria.Builder().setLimitAndOffset(offerLoadLimit, 0).setIgnoreDailyTimeFilter(true).setIgnoreDayFilter(true).create();
        VMob.getInstance().getOffersManager().getOffers(searchCriteria, new VMob.ResultCallback<List<Offer>>() {
            @Override
            public void onSuccess(List<Offer> offers) {
                for (Offer offer : offers) {
                    Log.d("mcdTest", "select reward :oID: " + offer.getId() + " : instance : " + offer.getInstanceId());
                    // The first offer with the requested id and a redemption count of 0 or less is
                    // returned. An id match that already has redemptions is skipped, and NOT_EXIST
                    // follows if nothing qualifies.
                    if (offer.getId() == offerId) {
                        if (offer.getRedemptionCount() <= 0) {
                            VMobOfferWrapper offerModelWrapper = new VMobOfferWrapper(offer);
                            callBack.onSuccess(offerModelWrapper);
                            return;
                        }
                    }
                }
                callBack.onError(GMALiteDataProvider.McDError.NOT_EXIST, "not found");
            }

            @Override
            public void onFailure(VMobException e) {
                if (e instanceof ServerApiException) {
                    callBack.onError(GMALiteDataProvider.McDError.GENERAL, e.getMessage());
                } else {
                    callBack.onError(GMALiteDataProvider.McDError.NOT_CONNECTED, e.getMessage());
                }
            }
        });

    }

    @Override
    public void getQrCode(final OffersModelWrapper offer, final OfferDataProvider.RetrieveOfferQrCode qrCallBack) {
        final Offer vmobOffer = ((VMobOfferWrapper) offer).getVMobOffer();
        // If the offer is not yet redeemed, or is respawnable, it is redeemed now for a fresh
        // code; otherwise its earlier redemption is looked up.
        if (offer.getRedemptionCount() <= 0 || offer.isRespawnable()) {
            String instanceId = null;
            // Only rewards pass their instance id to the redeem call; other offers send null.
            if (vmobOffer.isReward()) {
                instanceId = vmobOffer.getInstanceId();
            }
            VMob.getInstance().getOffersManager().redeemOffer(vmobOffer.getId(), null, instanceId, new VMob.ResultCallback<RedeemedOffer>() {
                @Override
                public void onSuccess(RedeemedOffer redeemedOffer) {
                    // A redemption without an expiry date is reported as an error, yet in both
                    // cases the claim is tracked after the callback.
                    if (redeemedOffer.getRedemptionExpiryDate() == null) {
                        qrCallBack.onError(GMALiteDataProvider.McDError.GENERAL, "wrong offer");
                    } else {
                        Date expiresDate = getTimezonedTime(redeemedOffer.getRedemptionExpiryDate());
                        qrCallBack.onSuccess(redeemedOffer.getRedemptionText(), expiresDate);
                    }
                    TrackingManager.trackOfferClaim(offer);

                }

                @Override
                public void onFailure(VMobException e) {
                    if (e instanceof ServerApiException) {
                        ServerApiException apiException = (ServerApiException) e;
                        // A CONFLICT server error maps to ALREADY_CLAIMED and other server errors
                        // to GENERAL; failures that are not server errors map to NOT_CONNECTED.
                        if (apiException.getError() == ServerError.CONFLICT) {
                            qrCallBack.onError(GMALiteDataProvider.McDError.ALREADY_CLAIMED, e.getMessage());
                            Log.d("mcdTest", "already claimed");
                        } else {
                            qrCallBack.onError(GMALiteDataProvider.McDError.GENERAL, e.getMessage());
                            Log.d("mcdTest", "General fail");
                        }
                    } else {
                        qrCallBack.onError(GMALiteDataProvider.McDError.NOT_CONNECTED, e.getMessage());
                        Log.d("mcdTest", "not connected");
                    }
                }
            });
            return;
        } else {
            // Default criteria here, unlike the listing search, which ignores start and end dates.
            RedeemedOfferSearchCriteria searchCriteria = new RedeemedOfferSearchCriteria.Builder().create();
            VMob.getInstance().getOffersManager().getRedeemedOffers(searchCriteria, new VMob.ResultCallback<List<RedeemedOffer>>() {
                @Override
                public void onSuccess(List<RedeemedOffer> redeemedOffers) {
                    for (RedeemedOffer redeemedOffer : redeemedOffers) {
                        // Redemptions without an expiry are skipped. The first remaining one that
                        // matches supplies the code and the shifted expiry, matching by instance
                        // id for a reward or by offer id otherwise.
                        if (redeemedOffer.getRedemptionExpiryDate() == null) {
                            continue;
                        }
                        Date expiresDate = getTimezonedTime(redeemedOffer.getRedemptionExpiryDate());
                        if (vmobOffer.isReward() && vmobOffer.getInstanceId().equals(redeemedOffer.getOfferInstanceId())) {
                            qrCallBack.onSuccess(redeemedOffer.getRedemptionText(), expiresDate);
                            return;
                        } else if (!vmobOffer.isReward() && redeemedOffer.getOfferId() == vmobOffer.getId()) {
                            qrCallBack.onSuccess(redeemedOffer.getRedemptionText(), expiresDate);
                            return;
                        }
                    }
                    qrCallBack.onError(GMALiteDataProvider.McDError.NOT_EXIST, "not found");
                }

                @Override
                public void onFailure(VMobException e) {
                    e.printStackTrace();
                    if (e instanceof ServerApiException) {
                        qrCallBack.onError(GMALiteDataProvider.McDError.GENERAL, e.getMessage());
                    } else {
                        qrCallBack.onError(GMALiteDataProvider.McDError.NOT_CONNECTED, e.getMessage());
                    }

                }
            });
        }
    }

    /**
     * Moves the instant forward by the default time zone's offset at that instant. In UTC+2,
     * 7,200,000 ms are added; zones west of UTC move it back. The expiry passed to the QR callback
     * uses this shifted value.
     */
    private Date getTimezonedTime(Date redemptionExpiryDate) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(redemptionExpiryDate.getTime());
        int offset = TimeZone.getDefault().getOffset(redemptionExpiryDate.getTime());
        instance.add(Calendar.MILLISECOND, offset);
        return instance.getTime();
    }

    @Override
    public void getTermsAndCondi(OffersModelWrapper offersModelWrapper, GMALiteDataProvider.DataProviderCallBack<String> callback) {
        VMobOfferWrapper offerModelWrapper = (VMobOfferWrapper) offersModelWrapper;
        getTermsAndCondi(offerModelWrapper.getVMobOffer().getId(), callback);
    }

    @Override
    public void getTermsAndCondi(LoyaltyCardModelWrapper loyaltyCardModelWrapper, GMALiteDataProvider.DataProviderCallBack<String> callback) {
        VMobLoyaltyCardWrapper vraConditions = (VMobLoyaltyCardWrapper) loyaltyCardModelWrapper;
        String vmobCondition = vraConditions.getVmobLoyaltyCard().getTermsAndConditions();
        // No SDK call is made: the terms come from the wrapped card, and the callback fires before
        // this method returns.
        callback.onSuccess(vmobCondition);

    }

    @Override
    public void getOfferConfirmationDialogTime(final GMALiteDataProvider.DataProviderCallBack<String> callBack) {
        VMob.getInstance().getSettingsManager().getExtendedData(new VMob.ResultCallback<String>() {
            @Override
            public void onSuccess(String extendedData) {
                // The extended settings data is parsed as JSON and its voucherActivetime string
                // returned. Null data, invalid JSON or a missing key all end in NOT_EXIST, while
                // any SDK failure maps to NOT_CONNECTED.
                if (extendedData != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(extendedData);
                        String time = jsonObject.getString("voucherActivetime");
                        callBack.onSuccess(time);
                        return;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                callBack.onError(GMALiteDataProvider.McDError.NOT_EXIST, "not exist");
            }

            @Override
            public void onFailure(VMobException e) {
                callBack.onError(GMALiteDataProvider.McDError.NOT_CONNECTED, "not exist");
            }
        });
    }

    private void getTermsAndCondi(int id, final GMALiteDataProvider.DataProviderCallBack<String> callback) {
        VMob.getInstance().getOffersManager().getTermsAndConditions(id, new VMob.ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(VMobException e) {
                // Every failure, whether from the server or not, is reported as NOT_CONNECTED with
                // the description "fail".
                callback.onError(GMALiteDataProvider.McDError.NOT_CONNECTED, "fail");

            }
        });

    }

    @Override
    public void trackOfferClick(OffersModelWrapper offersModelWrapper) {
        VMobOfferWrapper offerModelWrapper = (VMobOfferWrapper) offersModelWrapper;
        // Offer events are logged with empty channel and placement strings, unlike news events,
        // which pass the advertisement's own.
        VMob.getInstance().getActivityTracker().logOfferClick(offerModelWrapper.getVMobOffer().getId(), "", "");
    }

    @Override
    public void impressOffer(OffersModelWrapper offersModelWrapper) {
        VMobOfferWrapper offerModelWrapper = (VMobOfferWrapper) offersModelWrapper;
        VMob.getInstance().getActivityTracker().logOfferImpression(offerModelWrapper.getVMobOffer().getId(), "", "");
    }
}
