/*
 * Describes the local "products" table for the DatabaseModel base, with an INTEGER external_id and
 * a TEXT name column taken from one static list that getFields returns for each instance.
 */
package com.ralnotra.sdk.modules.models;

import com.ralnotra.sdk.services.data.database.DatabaseModel;

import java.util.Arrays;
import java.util.List;

/**
 * A product of the local catalog.
 */
public class Product extends DatabaseModel {

    private static final List<DatabaseField> FIELDS = Arrays.asList(
            new DatabaseField("external_id", "INTEGER"),
            new DatabaseField("name", "TEXT"));

    @Override
    public String getTableName() {
        return "products";
    }

    @Override
    public List<DatabaseField> getFields() {
        return FIELDS;
    }
}
