/*
 * Shows one error dialog at a time, tracked in a static field. getInstance dismisses any current
 * dialog and builds a new one with a listener. setErrorCode chooses network or general content,
 * which onCreate reads when it inflates the icon, message and retry button. Retry reports
 * onRefresh and dismisses, and a cancel reports whether the back key caused it. Dismissing or
 * stopping the dialog clears the static field.
 */
package com.pelrabex.gmalite.base.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnotra.app.R;

@SuppressWarnings("deprecation")
public class McdonaldsErrorDialog extends AlertDialog implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {

    private static McdonaldsErrorDialog mSingleton;

    private ErrorCode mErrorCode = ErrorCode.UNKNOWN_ERROR;
    private OnMcdonaldsErrorListener mListener;

    private boolean mOnBackPressed;

    private View mRefreshImage;
    private TextView mMessageView;

    public McdonaldsErrorDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // No dimming and a transparent background. The window sits bottom-centre, raised 20 dp (40
        // px at density 2.0), at 90% opacity.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        lp.y = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getContext().getResources().getDisplayMetrics());
        lp.alpha = 0.9f;

        mOnBackPressed = false;

        setOnCancelListener(this);
        setOnDismissListener(this);
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        Log.d("McdonaldsErrorDialog", "onCancel()");
        if (mListener != null) {
            mListener.onCanceled(mOnBackPressed);
        }
    }

    @Override
    public void onBackPressed() {
        // Set before super because the back key cancels the dialog, and onCancel must already see
        // true.
        mOnBackPressed = true;
        super.onBackPressed();
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        // A replaced dialog may report its dismissal after its successor is stored. The identity
        // check stops that late call from clearing the successor.
        if (mSingleton == this) {
            mSingleton = null;
        }
        Log.d("McdonaldsErrorDialog", "onDismiss()");
    }

    private McdonaldsErrorDialog(Context context, OnMcdonaldsErrorListener listener) {
        this(context);
        mListener = listener;
    }

    /**
     * Dismisses any current dialog and returns a new singleton instance of the McdonaldsErrorDialog.
     *
     * @return the singleton instance of the McdonaldsErrorDialog.
     */
    public static McdonaldsErrorDialog getInstance(Context context, OnMcdonaldsErrorListener onMcdonaldsErrorListener) {
        if (mSingleton == null) {
            mSingleton = new McdonaldsErrorDialog(context, onMcdonaldsErrorListener);
        } else {
            try {
                mSingleton.dismiss();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                mSingleton = null;
            }
            mSingleton = new McdonaldsErrorDialog(context, onMcdonaldsErrorListener);
        }
        return mSingleton;
    }

    @Override
    protected void onStop() {
        super.onStop();
        dismiss();
        mSingleton = null;
    }

    public void setErrorCode(ErrorCode errorCode) {
        mErrorCode = errorCode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View contentView = View.inflate(getContext(), R.layout.dialog_error_dialog, null);
        ImageView iconImage = (ImageView) contentView.findViewById(R.id.error_icon_image);
        mMessageView = (TextView) contentView.findViewById(R.id.error_message_text);

        String errorMessage;

        // Read only when the dialog is first created, so setErrorCode must come before the first
        // show. Any code other than NETWORK_ERROR gets the general icon and text.
        switch (mErrorCode) {
            case NETWORK_ERROR:
                iconImage.setImageResource(R.drawable.no_connection_ic);
                errorMessage = getContext().getResources().getString(R.string.gmalite_error_no_network_title);
                break;
            default:
                iconImage.setImageResource(R.drawable.general_error);
                errorMessage = getContext().getResources().getString(R.string.gmalite_error_general_title);
                break;
        }

        mMessageView.setText(errorMessage);

        mRefreshImage = contentView.findViewById(R.id.error_retry_button);
        mRefreshImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (mListener != null) {
                    mListener.onRefresh();
                }
                // Dismissing is not cancelling, so a retry triggers onRefresh but not onCanceled.
                dismiss();
            }
        });

        setContentView(contentView);
    }

    public enum ErrorCode {
        NETWORK_ERROR,
        UNKNOWN_ERROR
    }

    public interface OnMcdonaldsErrorListener {
        public void onCanceled(boolean userPressedBackButton);

        public void onRefresh();
    }

}
