/*
 * Runs each request on a new thread and returns its token at once. send writes the request with
 * HttpURLConnection and reads the whole reply as UTF-8 text, and parse then reads that text into
 * the response class with Gson and the request's adapters. The listener gets the result or an
 * AsyncException, along with the same token. Delivery goes through a Handler on the calling
 * thread's looper if that thread has one; otherwise it runs on the worker thread. Images take a
 * separate path: a Volley ImageLoader over a small in-memory cache, built on first use and reused
 * by later calls.
 */
package com.ralnotra.sdk.services.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.util.LruCache;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.android.volley.toolbox.Volley;
import com.google.gson.GsonBuilder;
import com.ralnotra.sdk.AsyncException;
import com.ralnotra.sdk.AsyncListener;
import com.ralnotra.sdk.AsyncToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.Map;

/**
 * Runs the SDK's requests over HTTP on a worker thread and loads images through Volley. A reply is
 * handed to the listener on the looper of the thread that made the request, or, from a thread with
 * no looper, on the worker thread; an HTTP error or an unreadable reply comes as an AsyncException.
 */
public class RequestManagerServiceConnection {

    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private final RequestQueue mRequestQueue;
    private ImageLoader mImageLoader;

    public RequestManagerServiceConnection(Context context) {
        mRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    public <R> AsyncToken processRequest(final RequestProvider<R, ?> request, final AsyncListener<R> listener) {
        final AsyncToken token = new AsyncToken();
        // Read on the calling thread before the worker starts, because Looper.myLooper() inside
        // the worker would be null.
        final Handler handler = Looper.myLooper() != null ? new Handler(Looper.myLooper()) : null;
        new Thread(new Runnable() {
            @Override
            public void run() {
                R response = null;
                AsyncException exception = null;
                try {
                    response = parse(request, send(request));
                } catch (IOException | RuntimeException e) {
                    exception = new AsyncException(request.getMethodType() + " " + request.getURLString() + ": " + e.getMessage(), e);
                }
                final R result = response;
                final AsyncException error = exception;
                Runnable deliver = new Runnable() {
                    @Override
                    public void run() {
                        // On failure result stays null. An empty reply body also parses to null
                        // with no error, so both arguments can be null.
                        listener.onResponse(result, token, error);
                    }
                };
                if (handler != null) {
                    handler.post(deliver);
                } else {
                    deliver.run();
                }
            }
        }).start();
        // Returned before the request completes; the listener receives this same token so a caller
        // can match the reply to its request.
        return token;
    }

    private static String send(RequestProvider<?, ?> request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.getURLString()).openConnection();
        connection.setRequestMethod(request.getMethodType().name());
        connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
        if (request.getHeaders() != null) {
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                if (header.getValue() != null) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
        }
        String body = request.getBody();
        // A body is written only for methods other than GET, and setDoOutput must be called before
        // getOutputStream.
        if (body != null && request.getMethodType() != RequestProvider.MethodType.GET) {
            connection.setDoOutput(true);
            OutputStream out = connection.getOutputStream();
            try {
                out.write(body.getBytes(UTF_8));
            } finally {
                out.close();
            }
        }
        int status = connection.getResponseCode();
        // Codes of 400 and above are read from the error stream, which can be null, hence the
        // empty-string fallback. A 500 with body "oops" then throws "HTTP 500 oops".
        InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
        String reply = in == null ? "" : read(in);
        if (status >= 400) {
            throw new IOException("HTTP " + status + " " + reply);
        }
        return reply;
    }

    private static <R> R parse(RequestProvider<R, ?> request, String reply) {
        GsonBuilder gson = new GsonBuilder();
        if (request.getCustomTypeAdapters() != null) {
            for (CustomTypeAdapter adapter : request.getCustomTypeAdapters()) {
                // Each adapter is registered for its own type before create(), so fromJson uses it
                // wherever that type appears in the reply.
                gson.registerTypeAdapter(adapter.getType(), adapter.getTypeAdapter());
            }
        }
        return gson.create().fromJson(reply, request.getResponseClass());
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Reads 4096-byte chunks until read returns -1. Decoding only after every byte is
        // collected keeps a multi-byte UTF-8 character from being split across chunks.
        for (int n; (n = in.read(buffer)) != -1; ) {
            bytes.write(buffer, 0, n);
        }
        in.close();
        return new String(bytes.toByteArray(), UTF_8);
    }

    /** Loads the image at the URL into the view, with the given placeholder and error images. */
    public void processUrlIntoNetworkImageView(String url, NetworkImageView view, int defaultImageResId, int errorImageResId) {
        if (mImageLoader == null) {
            // sizeOf is not overridden, so the limit counts entries: at most 20 bitmaps are kept,
            // and the least recently used is dropped first.
            final LruCache<String, Bitmap> cache = new LruCache<>(20);
            mImageLoader = new ImageLoader(mRequestQueue, new ImageLoader.ImageCache() {
                @Override
                public Bitmap getBitmap(String key) {
                    return cache.get(key);
                }

                @Override
                public void putBitmap(String key, Bitmap bitmap) {
                    cache.put(key, bitmap);
                }
            });
        }
        // The placeholder and error images are set before setImageUrl, so they already apply when
        // that call starts the load.
        view.setDefaultImageResId(defaultImageResId);
        view.setErrorImageResId(errorImageResId);
        view.setImageUrl(url, mImageLoader);
    }
}
