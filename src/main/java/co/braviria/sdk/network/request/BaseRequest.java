package co.braviria.sdk.network.request;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * One call to the VMob server: an HTTP method (0 GET, 1 POST, 2 PUT, 3 DELETE), a path below the
 * server's base URL and an optional body sent as JSON. The answer is read as the subclass's type
 * argument T.
 */
public abstract class BaseRequest<T>
{
    private final int mMethod;
    private final String mPath;
    private final Object mBody;

    protected BaseRequest(int method, String path, Object body)
    {
        mMethod = method;
        mPath = path;
        mBody = body;
    }

    public int getMethod()
    {
        return mMethod;
    }

    public String getPath()
    {
        return mPath;
    }

    public Object getBody()
    {
        return mBody;
    }

    /**
     * Requests that need the device or consumer token wait until the SDK is initialised.
     */
    public boolean needsAccessToken()
    {
        return true;
    }

    /**
     * The type of the answer: the T that the request class gives BaseRequest.
     */
    public Type getResponseType()
    {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    /**
     * Called with the answer before the caller gets it.
     */
    public void onResponse(T response)
    {
    }
}
