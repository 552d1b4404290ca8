/*
 * Runs each BaseRequest as one HttpURLConnection call on a shared cached thread pool, then posts
 * the result or the VMobException to the main looper. execute builds the URL from the configured
 * server base and the request path, and adds headers and a Gson-encoded body. It turns an error
 * status into ServerApiException and a body that cannot be parsed into VMobException. Calls that
 * sendRequest holds back before initialisation wait in sPostInitRequests, guarded by that list's
 * own lock, until sendPostInitRequests hands them to the pool. Dates in both directions go through
 * UtcDateAdapter.
 */
package co.braviria.sdk.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import co.braviria.sdk.VMob;
import co.braviria.sdk.VMobException;
import co.braviria.sdk.configuration.ConfigurationUtils;
import co.braviria.sdk.network.error.ServerApiException;
import co.braviria.sdk.network.request.BaseRequest;
import co.braviria.sdk.util.Utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends requests to the VMob server over HTTP with JSON bodies, off the UI thread, and answers the
 * callbacks on the UI thread. Requests that need a token and come before the SDK is initialised
 * wait for {@link #sendPostInitRequests()}.
 */
public class Network
{
    private static final String TAG = Network.class.getName();
    /**
     * Indexed directly by BaseRequest.getMethod(), so a method must be 0 to 3: 1 gives POST, and
     * any other value raises ArrayIndexOutOfBoundsException before the request is sent.
     */
    private static final String[] METHODS = {"GET", "POST", "PUT", "DELETE"};

    /**
     * Shared by every request, from several pool threads at once.
     */
    public static final Gson GSON = new GsonBuilder().registerTypeAdapter(Date.class, new UtcDateAdapter()).create();

    private static final ExecutorService sExecutor = Executors.newCachedThreadPool();
    /**
     * Bound to the main looper, so callbacks run on the UI thread whichever pool thread finished
     * the call.
     */
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the sends kept back until initialisation. It is also the lock that keeps sendRequest's
     * check-and-queue step from interleaving with the drain in sendPostInitRequests.
     */
    private static final List<Runnable> sPostInitRequests = new ArrayList<Runnable>();

    private static Context sContext;

    public static void init(Context context)
    {
        sContext = context;
    }

    /**
     * Returns at once. The callback may be null, and on success it gets whatever execute returned,
     * which is null when the type is Void or the body is empty.
     */
    public static <T> void sendRequest(final BaseRequest<T> request, final VMob.ResultCallback<T> callback)
    {
        Runnable send = new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    // By the time this runs, request.onResponse has already seen the result on
                    // this pool thread, before the callback does.
                    final T result = execute(request);
                    sMainHandler.post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            if (callback != null)
                            {
                                callback.onSuccess(result);
                            }
                        }
                    });
                }
                catch (final VMobException e)
                {
                    Log.w(TAG, request.getClass().getSimpleName() + " failed: " + e.getMessage());
                    sMainHandler.post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            if (callback != null)
                            {
                                callback.onFailure(e);
                            }
                        }
                    });
                }
            }
        };
        // The check and the queueing sit under the same lock the drain uses. A request therefore
        // either enters the list before the drain or sees the SDK initialised, provided
        // initialisation is flagged before the drain runs. Requests that need no token are never
        // held.
        synchronized (sPostInitRequests)
        {
            if (request.needsAccessToken() && !VMob.isInitialized())
            {
                sPostInitRequests.add(send);
                return;
            }
        }
        sExecutor.execute(send);
    }

    public static void sendPostInitRequests()
    {
        synchronized (sPostInitRequests)
        {
            // Submits every held request to the pool in the order queued, then empties the list.
            // Concurrent sendRequest calls wait on the lock until this ends.
            for (Runnable send : sPostInitRequests)
            {
                sExecutor.execute(send);
            }
            sPostInitRequests.clear();
        }
    }

    private static <T> T execute(BaseRequest<T> request) throws VMobException
    {
        HttpURLConnection connection = null;
        try
        {
            // The base and the path are joined with no separator added.
            URL url = new URL(ConfigurationUtils.getServerUrl() + request.getPath());
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setRequestMethod(METHODS[request.getMethod()]);
            connection.setRequestProperty("Accept", "application/json");
            connection.setRequestProperty("X-Device-Id", Utils.getDeviceId());
            // getCurrentToken gives the consumer token when one is set, otherwise the device
            // token. Requests that need no token send neither.
            String token = AccessTokenUtils.getCurrentToken();
            if (request.needsAccessToken() && token != null)
            {
                connection.setRequestProperty("Authorization", "Bearer " + token);
            }
            // Only a non-null body is encoded and written, as UTF-8 JSON.
            if (request.getBody() != null)
            {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                OutputStream out = connection.getOutputStream();
                out.write(GSON.toJson(request.getBody()).getBytes("UTF-8"));
                out.close();
            }
            // getResponseCode sends the request and reads the status. Below 400 the body comes
            // from the input stream; from 400 up it comes from the error stream, which can be null
            // and then reads as empty text. Any status of 300 or more, 3xx included, ends in
            // ServerApiException carrying that text.
            int status = connection.getResponseCode();
            String text = read(status < 400 ? connection.getInputStream() : connection.getErrorStream());
            if (status >= 300)
            {
                throw new ServerApiException(status, text);
            }
            T result;
            try
            {
                // A JsonParseException from Gson is rewrapped, so a body that does not fit the
                // response type reaches the callback as a VMobException.
                result = parse(request.getResponseType(), text);
            }
            catch (JsonParseException e)
            {
                throw new VMobException("Could not read the VMob server response: " + e.getMessage(), e);
            }
            // The request's hook runs on the pool thread, before the result is posted back to the
            // main thread.
            request.onResponse(result);
            return result;
        }
        catch (IOException e)
        {
            // Timeouts (15 s to connect, 30 s to read) and other I/O failures surface here as
            // VMobException.
            throw new VMobException("Could not reach the VMob server: " + e.getMessage(), e);
        }
        finally
        {
            if (connection != null)
            {
                // Runs on success and on every exception path alike.
                connection.disconnect();
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T parse(Type type, String text)
    {
        // Void asks for no result, and an empty body gives null for any type, as with a 204
        // answer.
        if (type == Void.class || text.isEmpty())
        {
            return null;
        }
        // Strings skip Gson, so the raw body comes back unquoted and unparsed.
        if (type == String.class)
        {
            return (T) text;
        }
        return GSON.fromJson(text, type);
    }

    private static String read(InputStream in) throws IOException
    {
        // getErrorStream can return null when there is no error body, and that counts as empty
        // text.
        if (in == null)
        {
            return "";
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; )
        {
            bytes.write(buffer, 0, n);
        }
        // The stream is closed only after a full read, and the whole body is decoded as UTF-8.
        in.close();
        return bytes.toString("UTF-8");
    }

    /**
     * Dates travel as yyyy-MM-dd'T'HH:mm:ss'Z', in UTC.
     */
    private static class UtcDateAdapter extends TypeAdapter<Date>
    {
        /**
         * A new formatter is made on each call, because SimpleDateFormat keeps mutable state and
         * GSON is used by several pool threads at once.
         */
        private SimpleDateFormat format()
        {
            // The Z is a literal, so parsing needs exactly that letter: 1970-01-01T00:00:00Z reads
            // as epoch 0, while an offset such as +01:00 fails. There is no millisecond field, so
            // a written date keeps only whole seconds.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            return format;
        }

        @Override
        public void write(JsonWriter out, Date value) throws IOException
        {
            if (value == null)
            {
                out.nullValue();
            }
            else
            {
                out.value(format().format(value));
            }
        }

        @Override
        public Date read(JsonReader in) throws IOException
        {
            // A JSON null maps to a null Date and must be consumed with nextNull, or the reader
            // stays on that token.
            if (in.peek() == JsonToken.NULL)
            {
                in.nextNull();
                return null;
            }
            String text = in.nextString();
            try
            {
                return format().parse(text);
            }
            catch (ParseException e)
            {
                // A string that does not match the pattern is raised as IOException, the only
                // checked exception TypeAdapter.read allows.
                throw new IOException("Bad date " + text, e);
            }
        }
    }
}
