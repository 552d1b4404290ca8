package com.ralnotra.sdk;

import com.ralnotra.sdk.services.log.SafeLog;

/**
 * A failure handed to an AsyncListener, or reported where no listener waits for it.
 */
public class AsyncException extends Exception {

    public AsyncException(String message) {
        super(message);
    }

    public AsyncException(String message, Throwable cause) {
        super(message, cause);
    }

    public static void report(AsyncException exception) {
        SafeLog.e("AsyncException", exception.getLocalizedMessage(), exception);
    }
}
