/*
 * Stand-in for the Janrain sign-in SDK (a sign-in service, not rebuilt here): an error answer, with
 * the messages per form field when the input was refused.
 */
package com.janrain.android.capture;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class CaptureApiError {

    public static final int NO_NETWORK = -1;
    public static final int FORM_VALIDATION_ERROR = 390;
    public static final int INVALID_ACCESS_TOKEN = 414;

    public final int code;
    private final Map<String, List<String>> mValidationMessages;

    public CaptureApiError(int code, String field, String message) {
        this.code = code;
        mValidationMessages = field != null
                ? Collections.singletonMap(field, Collections.singletonList(message)) : null;
    }

    public Map<String, List<String>> getLocalizedValidationErrorMessages() {
        return mValidationMessages;
    }
}
