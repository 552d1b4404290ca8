/*
 * Describes the local "payment_methods" table for the DatabaseModel base, with an INTEGER id and a
 * TEXT name column taken from one static list that getFields returns for each instance.
 */
package com.ralnotra.sdk.modules.models;

import com.ralnotra.sdk.services.data.database.DatabaseModel;

import java.util.Arrays;
import java.util.List;

/**
 * A payment method of the local catalog.
 */
public class PaymentMethod extends DatabaseModel {

    private static final List<DatabaseField> FIELDS = Arrays.asList(
            new DatabaseField("id", "INTEGER"),
            new DatabaseField("name", "TEXT"));

    @Override
    public String getTableName() {
        return "payment_methods";
    }

    @Override
    public List<DatabaseField> getFields() {
        return FIELDS;
    }
}
