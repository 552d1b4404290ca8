/*
 * Mutable registration form state that can start empty or be copied from an account. Each input
 * field is routed to its member through a RegistrationField key, which getRegistrationField finds
 * from a string name. The three setValue overloads split the fields by value type, and each
 * returns this so calls can be chained. A field that the chosen overload does not handle is left
 * unchanged.
 */
package com.pelrabex.gmalite.provider.model;

import java.util.Date;

public class RegisterUserModel {

    public enum Gender {
        MALE,
        FEMALE,
        UNKNOWN
    }

    public enum RegistrationField {
        FIRST_NAME("firstName"),
        LAST_NAME("lastName"),
        EMAIL("email"),
        PASSWORD("password"),
        PHONE("phone"),
        LINK_BUTTON("linkTCPP"),
        TERMS_AND_CONDITION("confirmTCPP"),
        GENDER("gender"),
        BIRTHDAY("birthDay"),
        TNC_ACCEPTED("tncMobile"),
        UNDEFINED("undefined");

        RegistrationField(final String fieldName) {
            this.fieldName = fieldName;
        }

        String fieldName;

        boolean match(final String fieldName) {
            return this.fieldName.equals(fieldName);
        }

        /**
         * Linear, case-sensitive scan of all constants; an unmatched or null name yields
         * UNDEFINED, e.g. "linkTCPP" gives LINK_BUTTON but "LinkTCPP" gives UNDEFINED.
         */
        public static RegistrationField getRegistrationField(final String selectedFieldName) {
            for (RegistrationField field : RegistrationField.values()) {
                if (field.match(selectedFieldName)) {
                    return field;
                }
            }
            return UNDEFINED;
        }
    }

    public String firstName;
    public String lastName;
    public String email;
    public String password;
    public String phone;
    public Date birthDate;
    public Date tncAcceptedDate;
    public Gender gender;
    /**
     * Boxed, so null means no choice was recorded; the account constructor does not set it.
     */
    public Boolean termsAndCondition;


    public RegisterUserModel() {
    }

    /**
     * Copies every account value that has a member here; termsAndCondition stays null.
     */
    public RegisterUserModel(final AccountModelWrapper wrapper) {
        this.firstName = wrapper.getFirstName();
        this.lastName = wrapper.getLastName();
        this.email = wrapper.getEmail();
        this.password = wrapper.getPassword();
        this.phone = wrapper.getPhone();
        this.birthDate = wrapper.getBirthDay();
        this.gender = wrapper.getGender();
        this.tncAcceptedDate = wrapper.getAcceptedTnC();
    }

    public RegisterUserModel setValue(final RegisterUserModel.RegistrationField field, final String value) {
        switch (field) {
            case FIRST_NAME:
                this.firstName = value;
                break;
            case LAST_NAME:
                this.lastName = value;
                break;
            case EMAIL:
                this.email = value;
                break;
            case PASSWORD:
                this.password = value;
                break;
            case PHONE:
                this.phone = value;
                break;
        }
        return this;
    }

    /**
     * A boxed Boolean argument resolves to the Object overload instead, which ignores
     * TERMS_AND_CONDITION, so a primitive boolean must be passed here.
     */
    public RegisterUserModel setValue(final RegisterUserModel.RegistrationField field, final boolean value) {
        switch (field) {
            case TERMS_AND_CONDITION:
                this.termsAndCondition = value;
                break;
        }
        return this;
    }

    /**
     * Casts to the type the field implies, so a value of the wrong type throws ClassCastException,
     * and a null value clears the field.
     */
    public RegisterUserModel setValue(final RegisterUserModel.RegistrationField field, final Object value) {
        switch (field) {
            case BIRTHDAY:
                this.birthDate = (Date) value;
                break;
            case GENDER:
                this.gender = (Gender) value;
                break;
            case TNC_ACCEPTED:
                this.tncAcceptedDate = (Date) value;
        }
        return this;
    }


}
