/*
 * Base text field for the registration form. inflateView builds the view and looks up the
 * TextInputLayout, its EditText, a caution line and a clear button; configure or setRequired
 * decides whether input is needed. setText records a baseline that isUpdated compares against, and
 * getValue writes the text into the user model under mFieldType. The text watcher added by
 * setFieldValidCallBack reports every edit and shows the clear button only for optional fields
 * that have content. showCautionText shows or hides the caution line, optionally animating the
 * view's height.
 */
package com.pelrabex.gmalite.account.register.field;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.pelrabex.gmalite.provider.model.RegisterUserModel;
import com.google.gson.internal.LinkedTreeMap;
import com.ralnotra.app.R;
import com.ralnotra.app.ui.animation.AnimatorEndListener;

public class TextInputField extends AccountRegistrationField {

    protected boolean mFieldRequired;
    protected EditText mInputField;
    protected TextInputLayout mInputLayout;
    protected TextView mCautionText;
    protected String mOriginalText;
    protected Button mOptionalDeleteButton;
    /**
     * -1 means the caution line's height has not been measured yet; the first animated show fills
     * it in.
     */
    protected int mCautionTextHeight = -1;

    public TextInputField(LayoutInflater inflater) {
        // Runs in the constructor, so all view fields are set before a subclass constructor body
        // runs.
        inflateView(inflater);
    }

    public TextInputField configure(LinkedTreeMap configMap) {
        // Gson yields JSON booleans as Boolean; a missing key throws on unboxing.
        mFieldRequired = (boolean) configMap.get("required");
        return this;
    }

    public TextInputField setRequired(boolean required) {
        mFieldRequired = required;
        return this;
    }

    public TextInputField setHintText(int hintTextAddress) {
        mInputLayout.setHint(mView.getContext().getString(hintTextAddress));
        return this;
    }

    public TextInputField setText(String text) {
        // The baseline is stored first, because setting the text fires any watcher already added.
        mOriginalText = text;
        mInputField.setText(text);
        return this;
    }

    public void inflateView(LayoutInflater inflater) {
        mView = inflater.inflate(R.layout.account_field_text, null);
        mInputLayout = (TextInputLayout) mView.findViewById(R.id.field_edit_text);
        mInputField = mInputLayout.getEditText();
        mCautionText = (TextView) mView.findViewById(R.id.field_text);
        mOptionalDeleteButton = (Button) mView.findViewById(R.id.field_optional_removal);
        // Stays hidden until the text watcher sees content in an optional field.
        mOptionalDeleteButton.setVisibility(View.GONE);
        mOptionalDeleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When setFieldValidCallBack has added its watcher, clearing the field hides this
                // button again and notifies the callback.
                mInputField.setText(null);
            }
        });
    }

    @Override
    public void setFieldValidCallBack(final RegistrationFieldValid validCallBack) {
        mInputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                validCallBack.onFieldValid();
                //Show clear all button on field if input is optional
                // and there is content in it
                if (!mFieldRequired && !TextUtils.isEmpty(s.toString())) {
                    mOptionalDeleteButton.setVisibility(View.VISIBLE);
                } else {
                    mOptionalDeleteButton.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public boolean validate() {
        // Optional fields always pass; required ones pass with any non-empty text, including
        // whitespace only.
        return (!mFieldRequired
                || mInputField.getText() != null && !TextUtils.isEmpty(mInputField.getText().toString()));
    }

    @Override
    public RegisterUserModel getValue(RegisterUserModel userModel) {
        // A null Editable is stored as an empty string.
        final String value = mInputField.getText() == null ? "" : mInputField.getText().toString();
        return userModel.setValue(mFieldType, value);
    }

    @Override
    public void setEnable(boolean enable) {
        mInputField.setEnabled(enable);
    }

    @Override
    public boolean isUpdated() {
        // True when the text differs from the baseline set via setText(); a missing baseline
        // counts as empty. A cleared field counts as updated when the baseline had a value.
        return !(mInputField.getText() == null ? "" : mInputField.getText().toString())
                .equals(mOriginalText == null ? "" : mOriginalText);
    }

    /**
     * Reads the text directly, without getValue's null fallback.
     */
    public String getString() {
        return mInputField.getText().toString();
    }

    public TextInputField setCautionText(int cautionText) {
        // An id of 0 or below hides the caution line instead of setting its text.
        if (cautionText > 0) {
            mCautionText.setVisibility(View.VISIBLE);
            mCautionText.setText(cautionText);
        } else {
            mCautionText.setVisibility(View.GONE);
        }
        return this;
    }

    public void showCautionText(boolean show, boolean animate) {
        if (show
                && mCautionText.getText() != null
                && !TextUtils.isEmpty(mCautionText.getText().toString())) {
            // First time we may need to wait for height to be correct.
            if (animate) {
                // On the first animated show the caution height is still unknown, so the current
                // view height is captured and the animation waits for the next layout pass, after
                // the VISIBLE set below has taken effect.
                if (mCautionTextHeight == -1) {
                    final int originalHeight = mView.getMeasuredHeight();
                    final ViewTreeObserver viewTreeObserver = mCautionText.getViewTreeObserver();
                    if (viewTreeObserver.isAlive()) {
                        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                // Removed at once so that later layout passes do not rerun the
                                // animation.
                                mCautionText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                mCautionTextHeight = mCautionText.getHeight();
                                // Animates from the height before showing to the newly measured
                                // one, e.g. 120 to 160 px when the caution line is 40 px tall.
                                animateHeight(originalHeight, mView.getMeasuredHeight());
                            }
                        });
                    }
                } else {
                    // Later shows reuse the cached height: with 40 cached, a 120 px view grows to
                    // 160.
                    animateHeight(mView.getMeasuredHeight(), mView.getMeasuredHeight() + mCautionTextHeight);
                }
            }
            mCautionText.setVisibility(View.VISIBLE);
        } else {
            if (animate && mCautionText.getVisibility() == View.VISIBLE) {
                // Shrinks by the caution line's current measured height; skipped when the line is
                // already hidden.
                animateHeight(mView.getMeasuredHeight(), mView.getMeasuredHeight() - mCautionText.getMeasuredHeight());
            }
            mCautionText.setVisibility(View.GONE);
        }
    }

    private void animateHeight(int from, int to) {
        // Without layout params nothing is animated, but callers still change visibility.
        if (mView.getLayoutParams() != null) {
            final ValueAnimator animator = ValueAnimator.ofInt(from, to);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    Integer value = (Integer) animation.getAnimatedValue();
                    ViewGroup.LayoutParams layoutParams = mView.getLayoutParams();
                    layoutParams.height = value.intValue();
                    mView.setLayoutParams(layoutParams);
                }
            });
            // Once the animation ends, the height goes back to WRAP_CONTENT, so later content
            // changes resize the view normally.
            animator.addListener(new AnimatorEndListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    final ViewGroup.LayoutParams layoutParams = mView.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    mView.setLayoutParams(layoutParams);
                }
            });
            animator.setDuration(200);
            animator.start();
        }
    }

    public void setError(String error) {
        mInputLayout.setError(error);
    }

    public void setErrorEnabled(boolean enabled) {
        mInputLayout.setErrorEnabled(enabled);
    }
}
