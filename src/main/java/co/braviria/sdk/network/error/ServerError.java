package co.braviria.sdk.network.error;

/**
 * What an HTTP error status from the VMob server means.
 */
public enum ServerError
{
    CONFLICT, OTHER;

    static ServerError fromStatus(int status)
    {
        return status == 409 ? CONFLICT : OTHER;
    }
}
