/*
 * Read-only view of a user account, from which RegisterUserModel copies name, contact, password,
 * birthday, gender and terms-acceptance date.
 */
package com.pelrabex.gmalite.provider.model;

import java.util.Date;

public interface AccountModelWrapper {
    String getFirstName();

    String getLastName();

    String getEmail();

    String getId();

    String getPassword();

    String getPhone();

    Date getBirthDay();

    RegisterUserModel.Gender getGender();

    Date getAcceptedTnC();

    String getExternalId();
}
