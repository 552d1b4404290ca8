/*
 * Stores the user's push choice as the boolean "enabled" in the private "push" preferences, which
 * read as off until set. The first button writes true and the second writes false. After each
 * write the message is rebuilt from the stored value, so the text follows the choice.
 */
package com.ralnotra.app.customer.push;

import android.content.Context;

import com.ralnotra.app.R;
import com.ralnotra.app.ui.MessageFragment;

/**
 * Asks whether the user wants push messages, and keeps the answer in the "push" preferences.
 */
public class PushNotificationRequestFragment extends MessageFragment {

    public static final String NAME = "push_notification_request";

    private boolean isEnabled() {
        // A missing key reads as false, so a user who never answered is shown as opted out.
        return getContext().getSharedPreferences("push", Context.MODE_PRIVATE).getBoolean("enabled", false);
    }

    private void setEnabled(boolean enabled) {
        // apply writes to disk later, but the in-memory preferences already hold the new value, so
        // the getMessage call below sees it.
        getContext().getSharedPreferences("push", Context.MODE_PRIVATE).edit().putBoolean("enabled", enabled).apply();
        mMessage.setText(getMessage());
    }

    @Override
    protected CharSequence getMessage() {
        return getString(isEnabled() ? R.string.customer_push_on : R.string.customer_push_off);
    }

    @Override
    protected int getButtonText() {
        return R.string.customer_push_allow;
    }

    @Override
    protected void onButtonClicked() {
        setEnabled(true);
    }

    @Override
    protected int getSecondButtonText() {
        return R.string.customer_push_deny;
    }

    @Override
    protected void onSecondButtonClicked() {
        setEnabled(false);
    }
}
