/*
 * Paging parameters for the venue search. Both fields are plain ints, so unset values are 0.
 */
package co.braviria.sdk.content.venue.model;

public class VenueSearchCriteria
{
    private int mOffset;
    private int mLimit;

    public static class Builder
    {
        private final VenueSearchCriteria mCriteria = new VenueSearchCriteria();

        public Builder setOffset(int offset)
        {
            mCriteria.mOffset = offset;
            return this;
        }

        public Builder setLimit(int limit)
        {
            mCriteria.mLimit = limit;
            return this;
        }

        public VenueSearchCriteria create()
        {
            return mCriteria;
        }
    }

    public String toQuery()
    {
        // Both parameters are always present, so an untouched criteria gives "?offset=0&limit=0".
        // Offset 10 and limit 5 give "?offset=10&limit=5".
        return "?offset=" + mOffset + "&limit=" + mLimit;
    }
}
