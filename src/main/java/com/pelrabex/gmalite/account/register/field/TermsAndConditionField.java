/*
 * Terms-and-conditions toggle built as a DoubleTextButtonField above a plain SwitchField, stacked
 * vertically in one LinearLayout. It overrides inflate, which SwitchField's constructor calls, so
 * the composite exists before that constructor looks up the switch and text views inside it.
 * configure and setOnClickCallBack are passed on to the text-button part.
 */
package com.pelrabex.gmalite.account.register.field;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.gson.internal.LinkedTreeMap;
import com.ralnotra.app.ui.URLNavigationActivity;

public class TermsAndConditionField extends SwitchField {

    /**
     * Assigned in inflate while the super constructor runs; it has no initializer, so field
     * initialization after super does not reset it to null.
     */
    private DoubleTextButtonField mTextField;

    protected TermsAndConditionField(LayoutInflater inflater) {
        super(inflater);
    }

    @SuppressLint("InflateParams")
    @Override
    public void inflate(LayoutInflater inflater) {
        final LinearLayout linearLayout = new LinearLayout(inflater.getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(params);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        mTextField = new DoubleTextButtonField(inflater);
        final SwitchField switchField = new SwitchField(inflater);

        linearLayout.addView(mTextField.getView());
        linearLayout.addView(switchField.getView());
        mView = linearLayout;
    }

    @Override
    public SwitchField configure(LinkedTreeMap configMap) {
        mTextField.configure(configMap);
        return super.configure(configMap);
    }

    @Override
    public TermsAndConditionField setOnClickCallBack(URLNavigationActivity activity) {
        mTextField.setOnClickCallBack(activity);
        return this;
    }
}
