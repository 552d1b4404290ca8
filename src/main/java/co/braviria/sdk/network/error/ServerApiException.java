/*
 * Carries the HTTP status of a failed server call, which is also put into the message as "HTTP
 * 404: body", and maps it to ServerError, where 409 gives CONFLICT.
 */
package co.braviria.sdk.network.error;

import co.braviria.sdk.VMobException;

/**
 * The VMob server answered with an error status.
 */
public class ServerApiException extends VMobException
{
    private final int mStatusCode;

    public ServerApiException(int statusCode, String message)
    {
        super("HTTP " + statusCode + ": " + message);
        mStatusCode = statusCode;
    }

    public Integer getStatusCode()
    {
        return mStatusCode;
    }

    public ServerError getError()
    {
        return ServerError.fromStatus(mStatusCode);
    }
}
