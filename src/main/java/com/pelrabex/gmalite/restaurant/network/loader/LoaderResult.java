package com.pelrabex.gmalite.restaurant.network.loader;

import com.pelrabex.gmalite.base.util.McdonaldsErrorDialog;

/**
 * A loader's result, or, when the result is null, the error code of the failure.
 */
public class LoaderResult<T> {

    private final T mResult;
    private final McdonaldsErrorDialog.ErrorCode mErrorCode;

    public LoaderResult(T result, McdonaldsErrorDialog.ErrorCode errorCode) {
        mResult = result;
        mErrorCode = errorCode;
    }

    public T getResult() {
        return mResult;
    }

    public McdonaldsErrorDialog.ErrorCode getErrorCode() {
        return mErrorCode;
    }
}
