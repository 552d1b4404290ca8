/*
 * Holds the customer's profile as plain mutable fields, each with a getter and a setter. Nothing
 * is checked, so setters accept null and every field stays null until it is set. CustomerModule
 * keeps one instance and hands out that same object, so a change made through any caller is seen
 * by all.
 */
package com.ralnotra.sdk.modules.customer;

import java.util.Calendar;

/**
 * The signed-in customer's profile.
 */
public class CustomerProfile {

    private String mFirstName;
    private String mLastName;
    private String mEmailAddress;
    private String mZipCode;
    /**
     * The getter returns this same Calendar object, so a caller that changes it changes the stored
     * birth date too.
     */
    private Calendar mBirthDate;
    private String mGender;
    private String mMobileNumber;
    /**
     * Both version strings are stored exactly as given.
     */
    private String mTermsAndConditionVersion;
    private String mPrivacyPolicyVersion;

    public String getFirstName() {
        return mFirstName;
    }

    public void setFirstName(String firstName) {
        mFirstName = firstName;
    }

    public String getLastName() {
        return mLastName;
    }

    public void setLastName(String lastName) {
        mLastName = lastName;
    }

    public String getEmailAddress() {
        return mEmailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        mEmailAddress = emailAddress;
    }

    public String getZipCode() {
        return mZipCode;
    }

    public void setZipCode(String zipCode) {
        mZipCode = zipCode;
    }

    public Calendar getBirthDate() {
        return mBirthDate;
    }

    public void setBirthDate(Calendar birthDate) {
        mBirthDate = birthDate;
    }

    public String getGender() {
        return mGender;
    }

    public void setGender(String gender) {
        mGender = gender;
    }

    public String getMobileNumber() {
        return mMobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        mMobileNumber = mobileNumber;
    }

    /**
     * These accessor names keep the field's m prefix, so callers must spell them getm and setm as
     * written here.
     */
    public String getmTermsAndConditionVersion() {
        return mTermsAndConditionVersion;
    }

    public void setmTermsAndConditionVersion(String termsAndConditionVersion) {
        mTermsAndConditionVersion = termsAndConditionVersion;
    }

    public String getmPrivacyPolicyVersion() {
        return mPrivacyPolicyVersion;
    }

    public void setmPrivacyPolicyVersion(String privacyPolicyVersion) {
        mPrivacyPolicyVersion = privacyPolicyVersion;
    }
}
