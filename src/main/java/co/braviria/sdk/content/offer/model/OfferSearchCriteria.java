/*
 * Collects optional offer filters and turns them into a query string. Fields are boxed, so null
 * means the parameter is left out. The Builder's create returns its own instance rather than a
 * copy. The static append method is shared with RedeemedOfferSearchCriteria.
 */
package co.braviria.sdk.content.offer.model;

public class OfferSearchCriteria
{
    private Integer mLimit;
    private Integer mOffset;
    private Boolean mIgnoreDailyTimeFilter;
    private Boolean mIgnoreDayFilter;

    public static class Builder
    {
        private final OfferSearchCriteria mCriteria = new OfferSearchCriteria();

        /**
         * Limit and offset are always set as a pair, so the query never carries one without the
         * other.
         */
        public Builder setLimitAndOffset(int limit, int offset)
        {
            mCriteria.mLimit = limit;
            mCriteria.mOffset = offset;
            return this;
        }

        public Builder setIgnoreDailyTimeFilter(boolean ignore)
        {
            mCriteria.mIgnoreDailyTimeFilter = ignore;
            return this;
        }

        public Builder setIgnoreDayFilter(boolean ignore)
        {
            mCriteria.mIgnoreDayFilter = ignore;
            return this;
        }

        public OfferSearchCriteria create()
        {
            return mCriteria;
        }
    }

    /**
     * The criteria as a query string, starting with '?' when there are any.
     */
    public String toQuery()
    {
        // Parameters always come out in the same order. Limit 20, offset 40 and ignoreDayFilter
        // true give "?limit=20&offset=40&ignoreDayFilter=true", and no filters give the empty
        // string.
        StringBuilder query = new StringBuilder();
        append(query, "limit", mLimit);
        append(query, "offset", mOffset);
        append(query, "ignoreDailyTimeFilter", mIgnoreDailyTimeFilter);
        append(query, "ignoreDayFilter", mIgnoreDayFilter);
        return query.toString();
    }

    static void append(StringBuilder query, String name, Object value)
    {
        if (value != null)
        {
            // The first parameter gets '?' and each later one gets '&'. Values go in through their
            // toString without encoding, which numbers and booleans don't need.
            query.append(query.length() == 0 ? '?' : '&').append(name).append('=').append(value);
        }
    }
}
