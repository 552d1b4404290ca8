/*
 * A two-text row for choosing a date, which is kept in mDate and shown in the second text. Tapping
 * the row opens a date dialog capped at today minus the configured minimum age, and the remove
 * button clears the date. setDate records the starting date so isUpdated can detect a change.
 */
package com.pelrabex.gmalite.account.register.field;

import android.app.DatePickerDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;

import com.pelrabex.gmalite.base.util.DateTimeConverter;
import com.pelrabex.gmalite.provider.model.RegisterUserModel;
import com.google.gson.internal.LinkedTreeMap;

import java.util.Calendar;
import java.util.Date;

public class DatePickerField extends DoubleTextButtonField {

    private Date mDate;
    private int mMinAge;
    private String mStartDate;
    private String mMinDate;

    /**
     * String resource of the placeholder, kept so the remove button can restore it.
     */
    private int mSecondTextString;
    private Date mOriginalDate;

    public DatePickerField (final LayoutInflater inflater){
        super(inflater);
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.requestFocus();
                openDatePicker();
            }
        });
        // Restores the placeholder kept by setSecondText, forgets the date and hides the remove
        // button.
        mRemoveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               mSecondText.setText(mSecondTextString);
               mDate = null;
                mRemoveButton.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public DatePickerField configure(LinkedTreeMap configMap){
        mStartDate = (String) configMap.get("startDate");
        mMinDate = (String) configMap.get("minimumDate");
        // Gson reads JSON numbers as Double, hence the cast; the key must be present or intValue
        // fails on null.
        mMinAge = ((Double) configMap.get("minimumAge")).intValue();

        return this;
    }

    private void openDatePicker(){

        // Latest allowed date: with a minimum age of 13, a picker opened on a given day is capped
        // at that day 13 years earlier.
        Calendar minAgeDate = Calendar.getInstance();
        minAgeDate.add(Calendar.YEAR,-mMinAge);

        Calendar startDate = Calendar.getInstance();

        Date startDateParse = DateTimeConverter.getFormattedDate(mStartDate);

        if (startDateParse != null){
            startDate.setTime(startDateParse);
        }

        // With no parsable start date, startDate stays today; any start later than the cap is
        // moved back to it.
        if (startDate == null || startDate.after(minAgeDate)){
            startDate = minAgeDate;
        }

        final DatePickerDialog datePicker = new DatePickerDialog(mView.getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {

                Calendar calendar = Calendar.getInstance();
                // monthOfYear is zero-based, as Calendar expects; the hour and minute are set to
                // zero.
                calendar.set(year, monthOfYear, dayOfMonth, 0, 0);
                mDate = calendar.getTime();
                String date = DateTimeConverter.getFormattedDate(calendar.getTime());
                mSecondText.setText(date);
                mRemoveButton.setVisibility(View.VISIBLE);
            }
        }, startDate.get(Calendar.YEAR),startDate.get(Calendar.MONTH),startDate.get(Calendar.DAY_OF_MONTH));

        datePicker.getDatePicker().setMaxDate(minAgeDate.getTime().getTime());

        Date parse = DateTimeConverter.getFormattedDate(mMinDate);
        if (parse != null) {
            datePicker.getDatePicker().setMinDate(parse.getTime());
        }

        datePicker.show();
    }

    @Override
    public RegisterUserModel getValue(RegisterUserModel userModel) {

        RegisterUserModel registerUserModel = userModel.setValue(mFieldType, mDate);

        return registerUserModel;
    }


    @Override
    public DoubleTextButtonField setSecondText(int text) {
        mSecondTextString = text;
        // A date already given by setDate keeps its text; the placeholder only shows while no date
        // is set.
        if (mDate == null){
            return super.setSecondText(text);
        }
        return this;
    }

    public DatePickerField setDate(Date date){
        if (date != null) {
            mOriginalDate = new Date(date.getTime());
            mDate = new Date(date.getTime());
        } else {
            mOriginalDate = null;
            mDate = null;
        }

        mSecondText.setText(DateTimeConverter.getFormattedDate(date));
        return this;
    }

    @Override
    public boolean isUpdated() {
        // False when no date is chosen, including after the remove button; true when a date exists
        // and either there was none before or it differs from the original.
        return mDate != null && (mOriginalDate == null || mDate.compareTo(mOriginalDate) != 0) ;
    }
}
