/*
 * Builds a message screen from one layout. onCreateView inflates it, keeps the message view and
 * wires two buttons through bindButton, and onResume fills in the message text each time the
 * screen comes back. Subclasses supply the message, the button labels as string resource ids and
 * the click actions; a label id of 0 hides its button.
 */
package com.ralnotra.app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ralnotra.app.R;

/**
 * A screen with a message and up to two buttons; subclasses give the texts and the actions.
 */
public abstract class MessageFragment extends URLNavigationFragment {

    protected TextView mMessage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        mMessage = (TextView) view.findViewById(R.id.message_text);
        bindButton((Button) view.findViewById(R.id.message_button), getButtonText(), true);
        bindButton((Button) view.findViewById(R.id.message_second_button), getSecondButtonText(), false);
        return view;
    }

    /**
     * A text id of 0 means no label, so the button is set to GONE, which takes no space in the
     * layout, and gets no listener. The flag captured by the listener picks which of the two
     * callbacks a click runs.
     */
    private void bindButton(Button button, int text, final boolean first) {
        if (text == 0) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (first) {
                    onButtonClicked();
                } else {
                    onSecondButtonClicked();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not once at creation, so getMessage may depend on state that
        // changed while the screen was hidden.
        mMessage.setText(getMessage());
    }

    protected abstract CharSequence getMessage();

    protected abstract int getButtonText();

    protected abstract void onButtonClicked();

    /** 0 for no second button. */
    protected int getSecondButtonText() {
        return 0;
    }

    protected void onSecondButtonClicked() {
    }
}
