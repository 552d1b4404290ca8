/*
 * Base type for one form field: subclasses build mView, FieldHelper sets mFieldType, and the form
 * calls validate, getValue and setEnable on it. getValue writes the field's input into the given
 * model, keyed by mFieldType.
 */
package com.pelrabex.gmalite.account.register.field;

import android.view.View;

import com.pelrabex.gmalite.provider.model.RegisterUserModel;

public abstract class AccountRegistrationField {

    protected View mView;
    protected RegisterUserModel.RegistrationField mFieldType;

    public View getView(){
        return mView;
    }

    public void setRegistrationField(RegisterUserModel.RegistrationField field){
        mFieldType = field;
    }

    public abstract void setFieldValidCallBack (RegistrationFieldValid listener);
    public abstract boolean validate ();
    public abstract RegisterUserModel getValue(RegisterUserModel model );
    public abstract void setEnable (boolean enable);
    public abstract boolean isUpdated();

    public interface RegistrationFieldValid {
        void onFieldValid();
    }
}
