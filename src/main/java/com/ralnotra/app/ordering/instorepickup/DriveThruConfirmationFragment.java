package com.ralnotra.app.ordering.instorepickup;

import com.ralnotra.app.R;

/**
 * The drive-thru's check-in: the same as at the counter, with the drive-thru's message and method.
 */
public class DriveThruConfirmationFragment extends OrderCheckInFragment {

    @Override
    protected int getMessage() {
        return R.string.order_drive_thru_message;
    }

    @Override
    protected String getPickUpMethod() {
        return "DriveThru";
    }

    @Override
    protected String getTitle() {
        return getString(R.string.title_activity_drive_thru);
    }
}
