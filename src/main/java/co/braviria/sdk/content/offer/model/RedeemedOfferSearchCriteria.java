/*
 * Optional filter for redeemed offers, producing a query string in the same form as
 * OfferSearchCriteria.
 */
package co.braviria.sdk.content.offer.model;

public class RedeemedOfferSearchCriteria
{
    private Boolean mIgnoreStartEndDates;

    public static class Builder
    {
        private final RedeemedOfferSearchCriteria mCriteria = new RedeemedOfferSearchCriteria();

        public Builder setIgnoreStartEndDates(boolean ignore)
        {
            mCriteria.mIgnoreStartEndDates = ignore;
            return this;
        }

        public RedeemedOfferSearchCriteria create()
        {
            return mCriteria;
        }
    }

    public String toQuery()
    {
        StringBuilder query = new StringBuilder();
        // Reuses the shared append method, so an unset flag gives "" and true gives
        // "?ignoreStartEndDates=true".
        OfferSearchCriteria.append(query, "ignoreStartEndDates", mIgnoreStartEndDates);
        return query.toString();
    }
}
