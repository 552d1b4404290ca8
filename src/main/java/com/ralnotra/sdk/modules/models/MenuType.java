/*
 * Describes the menu_types table of the local catalog, with id as its primary key, a name, and
 * is_valid stored as an INTEGER because SQLite has no boolean column type.
 */
package com.ralnotra.sdk.modules.models;

import com.ralnotra.sdk.services.data.database.DatabaseModel;

import java.util.Arrays;
import java.util.List;

/**
 * A menu type (breakfast, regular) of the local catalog.
 */
public class MenuType extends DatabaseModel {

    private static final List<DatabaseField> FIELDS = Arrays.asList(
            new DatabaseField("id", "INTEGER"),
            new DatabaseField("name", "TEXT"),
            new DatabaseField("is_valid", "INTEGER"));

    @Override
    public String getTableName() {
        return "menu_types";
    }

    @Override
    public List<DatabaseField> getFields() {
        return FIELDS;
    }
}
