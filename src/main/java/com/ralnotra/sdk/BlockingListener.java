/*
 * Turns an asynchronous answer into a blocking one. onResponse stores the response and the
 * exception, then releases a one-shot latch. getResponse waits on that latch and rethrows the
 * exception if one was stored.
 */
package com.ralnotra.sdk;

import java.util.concurrent.CountDownLatch;

/**
 * An AsyncListener whose answer the calling thread waits for.
 */
public class BlockingListener<T> implements AsyncListener<T> {

    private final CountDownLatch mDone = new CountDownLatch(1);
    private T mResponse;
    private AsyncException mException;

    @Override
    public void onResponse(T response, AsyncToken token, AsyncException exception) {
        mResponse = response;
        mException = exception;
        // countDown comes after both writes, so the thread returning from await sees both stored
        // values.
        mDone.countDown();
    }

    public T getResponse() throws InterruptedException, AsyncException {
        mDone.await();
        if (mException != null) {
            throw mException;
        }
        return mResponse;
    }
}
