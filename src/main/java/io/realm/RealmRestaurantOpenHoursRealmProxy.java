/*
 * Maps an opening-hours model onto a four-column table of three strings and a boolean, where
 * hourTypeAndText is indexed and serves as the primary key. Each accessor checks the realm, then
 * reads or writes its column in the backing row through the shared column-index map. Static
 * helpers create or validate the table, fill an object from a JSONObject or a streamed JsonReader,
 * and copy a detached object into the realm. copyOrUpdate looks up the key first: on a hit, update
 * overwrites the other three fields of the stored row; otherwise copy inserts a new row. Equality
 * and hashing use the row's location, not its field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.pelrabex.gmalite.provider.model.restaurant.RealmRestaurantOpenHours;

import io.realm.internal.ColumnType;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RealmRestaurantOpenHoursRealmProxy extends RealmRestaurantOpenHours {

    @Override
    public String getHourTypeAndText() {
        // The column index is fetched by class name and field name on each call instead of being
        // held by the proxy. Every accessor below repeats this pattern.
        realm.checkIfValid();
        return (java.lang.String) row.getString(Realm.columnIndices.get("RealmRestaurantOpenHours").get("hourTypeAndText"));
    }

    @Override
    public void setHourTypeAndText(String value) {
        realm.checkIfValid();
        row.setString(Realm.columnIndices.get("RealmRestaurantOpenHours").get("hourTypeAndText"), value);
    }

    @Override
    public String getHourType() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(Realm.columnIndices.get("RealmRestaurantOpenHours").get("hourType"));
    }

    @Override
    public void setHourType(String value) {
        realm.checkIfValid();
        row.setString(Realm.columnIndices.get("RealmRestaurantOpenHours").get("hourType"), value);
    }

    @Override
    public String getOpeningText() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(Realm.columnIndices.get("RealmRestaurantOpenHours").get("openingText"));
    }

    @Override
    public void setOpeningText(String value) {
        realm.checkIfValid();
        row.setString(Realm.columnIndices.get("RealmRestaurantOpenHours").get("openingText"), value);
    }

    @Override
    public boolean isIs24Hour() {
        // is24Hour is the only non-string column, read and written as a primitive boolean, so it
        // has no null case.
        realm.checkIfValid();
        return (boolean) row.getBoolean(Realm.columnIndices.get("RealmRestaurantOpenHours").get("is24Hour"));
    }

    @Override
    public void setIs24Hour(boolean value) {
        realm.checkIfValid();
        row.setBoolean(Realm.columnIndices.get("RealmRestaurantOpenHours").get("is24Hour"), value);
    }

    /**
     * Only a missing table is built: getTable supplies the new table, which receives its columns
     * in the order hourTypeAndText, hourType, openingText, is24Hour. It then gets an index and the
     * primary key on hourTypeAndText. An existing table is returned without any checks.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if(!transaction.hasTable("class_RealmRestaurantOpenHours")) {
            Table table = transaction.getTable("class_RealmRestaurantOpenHours");
            table.addColumn(ColumnType.STRING, "hourTypeAndText");
            table.addColumn(ColumnType.STRING, "hourType");
            table.addColumn(ColumnType.STRING, "openingText");
            table.addColumn(ColumnType.BOOLEAN, "is24Hour");
            table.setIndex(table.getColumnIndex("hourTypeAndText"));
            // The primary key is what lets copyOrUpdate locate rows by hourTypeAndText through
            // table.getPrimaryKey().
            table.setPrimaryKey("hourTypeAndText");
            return table;
        }
        return transaction.getTable("class_RealmRestaurantOpenHours");
    }

    /**
     * Skipped when the table is absent. Otherwise the table must have exactly four columns, and
     * each named field must exist with its expected type: three STRING and one BOOLEAN. The first
     * mismatch throws IllegalStateException.
     */
    public static void validateTable(ImplicitTransaction transaction) {
        if (transaction.hasTable("class_RealmRestaurantOpenHours")) {
            Table table = transaction.getTable("class_RealmRestaurantOpenHours");
            if (table.getColumnCount() != 4) {
                throw new IllegalStateException("Column count does not match");
            }
            Map<String, ColumnType> columnTypes = new HashMap<String, ColumnType>();
            // The loop reads the four columns just counted into a name-keyed map, so the checks
            // below do not depend on column order. For example, a table that stores is24Hour first
            // still passes.
            for (long i = 0; i < 4; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            if (!columnTypes.containsKey("hourTypeAndText")) {
                throw new IllegalStateException("Missing column 'hourTypeAndText'");
            }
            if (columnTypes.get("hourTypeAndText") != ColumnType.STRING) {
                throw new IllegalStateException("Invalid type 'String' for column 'hourTypeAndText'");
            }

            if (!columnTypes.containsKey("hourType")) {
                throw new IllegalStateException("Missing column 'hourType'");
            }
            if (columnTypes.get("hourType") != ColumnType.STRING) {
                throw new IllegalStateException("Invalid type 'String' for column 'hourType'");
            }

            if (!columnTypes.containsKey("openingText")) {
                throw new IllegalStateException("Missing column 'openingText'");
            }
            if (columnTypes.get("openingText") != ColumnType.STRING) {
                throw new IllegalStateException("Invalid type 'String' for column 'openingText'");
            }

            if (!columnTypes.containsKey("is24Hour")) {
                throw new IllegalStateException("Missing column 'is24Hour'");
            }
            if (columnTypes.get("is24Hour") != ColumnType.BOOLEAN) {
                throw new IllegalStateException("Invalid type 'boolean' for column 'is24Hour'");
            }
        }
    }

    public static List<String> getFieldNames() {
        // Same order as the columns added in initTable.
        return Arrays.asList("hourTypeAndText", "hourType", "openingText", "is24Hour");
    }

    /**
     * Each of the four keys is applied only when it is present and not null, since isNull is true
     * in both cases. For example, {"hourType":"lunch","openingText":null} sets hourType and leaves
     * the other three fields as they were.
     */
    public static void populateUsingJsonObject(com.pelrabex.gmalite.provider.model.restaurant.RealmRestaurantOpenHours obj, JSONObject json) throws JSONException {
        if (obj.realm == null) {
            
        }
        if (!json.isNull("hourTypeAndText")) {
            obj.setHourTypeAndText((java.lang.String) json.getString("hourTypeAndText"));
        }
        if (!json.isNull("hourType")) {
            obj.setHourType((java.lang.String) json.getString("hourType"));
        }
        if (!json.isNull("openingText")) {
            obj.setOpeningText((java.lang.String) json.getString("openingText"));
        }
        if (!json.isNull("is24Hour")) {
            obj.setIs24Hour((boolean) json.getBoolean("is24Hour"));
        }
    }

    public static void populateUsingJsonStream(com.pelrabex.gmalite.provider.model.restaurant.RealmRestaurantOpenHours obj, JsonReader reader)
        throws IOException {
        if (obj.realm == null) {
            
        }
        // Reads one whole object. A known key with a non-null value is applied; unknown keys and
        // null values fall to skipValue, which consumes the value so the next nextName call lands
        // on a key.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("hourTypeAndText") && reader.peek() != JsonToken.NULL) {
                obj.setHourTypeAndText((java.lang.String) reader.nextString());
            } else if (name.equals("hourType") && reader.peek() != JsonToken.NULL) {
                obj.setHourType((java.lang.String) reader.nextString());
            } else if (name.equals("openingText") && reader.peek() != JsonToken.NULL) {
                obj.setOpeningText((java.lang.String) reader.nextString());
            } else if (name.equals("is24Hour") && reader.peek() != JsonToken.NULL) {
                // nextBoolean needs a JSON true or false token here; the peek above has already
                // ruled out null.
                obj.setIs24Hour((boolean) reader.nextBoolean());
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
    }

    // When updating, reuses the stored row with the same primary key; otherwise copies into a new row.
    public static com.pelrabex.gmalite.provider.model.restaurant.RealmRestaurantOpenHours copyOrUpdate(Realm realm, com.pelrabex.gmalite.provider.model.restaurant.RealmRestaurantOpenHours object, boolean update, Map<RealmObject,RealmObject> cache) {
        RealmObject realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.pelrabex.gmalite.provider.model.restaurant.RealmRestaurantOpenHours.class);
            long pkColumnIndex = table.getPrimaryKey();
            // Looks up the detached object's key in the primary-key column; -1 means no row holds
            // it.
            long rowIndex = table.findFirstString(pkColumnIndex, object.getHourTypeAndText());
            if (rowIndex != -1L) {
                realmObject = new RealmRestaurantOpenHoursRealmProxy();
                realmObject.realm = realm;
                realmObject.row = table.getRow(rowIndex);
                // The cache maps the detached object to the proxy for the found row before update
                // copies fields into that row.
                cache.put(object, realmObject);
            } else {
                // No stored row has this key, so copy inserts a new one even though an update was
                // requested.
                canUpdate = false;
            }
        }
        return (canUpdate) ? update(realm, (com.pelrabex.gmalite.provider.model.restaurant.RealmRestaurantOpenHours) realmObject, object, cache) : copy(realm, object, update, cache);
    }

    public static com.pelrabex.gmalite.provider.model.restaurant.RealmRestaurantOpenHours copy(Realm realm, com.pelrabex.gmalite.provider.model.restaurant.RealmRestaurantOpenHours newObject, boolean update, Map<RealmObject,RealmObject> cache) {
        // Creates a new row, records it in the cache, then writes all four fields, with null
        // strings turned into empty strings. For example, an object with hourType null and
        // is24Hour true stores hourType "" and is24Hour true.
        RealmObject realmObject = realm.createObject(com.pelrabex.gmalite.provider.model.restaurant.RealmRestaurantOpenHours.class);
        cache.put(newObject, realmObject);
        ((com.pelrabex.gmalite.provider.model.restaurant.RealmRestaurantOpenHours) realmObject).setHourTypeAndText(newObject.getHourTypeAndText() != null ? newObject.getHourTypeAndText() : "");
        ((com.pelrabex.gmalite.provider.model.restaurant.RealmRestaurantOpenHours) realmObject).setHourType(newObject.getHourType() != null ? newObject.getHourType() : "");
        ((com.pelrabex.gmalite.provider.model.restaurant.RealmRestaurantOpenHours) realmObject).setOpeningText(newObject.getOpeningText() != null ? newObject.getOpeningText() : "");
        ((com.pelrabex.gmalite.provider.model.restaurant.RealmRestaurantOpenHours) realmObject).setIs24Hour(newObject.isIs24Hour());
        return (com.pelrabex.gmalite.provider.model.restaurant.RealmRestaurantOpenHours) realmObject;
    }

    /**
     * Overwrites every field except hourTypeAndText. That field is the primary key and already
     * equals the new object's value, since the row was found by it. Null strings again become
     * empty strings.
     */
    static com.pelrabex.gmalite.provider.model.restaurant.RealmRestaurantOpenHours update(Realm realm, com.pelrabex.gmalite.provider.model.restaurant.RealmRestaurantOpenHours realmObject, com.pelrabex.gmalite.provider.model.restaurant.RealmRestaurantOpenHours newObject, Map<RealmObject, RealmObject> cache) {
        ((com.pelrabex.gmalite.provider.model.restaurant.RealmRestaurantOpenHours) realmObject).setHourType(newObject.getHourType() != null ? newObject.getHourType() : "");
        ((com.pelrabex.gmalite.provider.model.restaurant.RealmRestaurantOpenHours) realmObject).setOpeningText(newObject.getOpeningText() != null ? newObject.getOpeningText() : "");
        ((com.pelrabex.gmalite.provider.model.restaurant.RealmRestaurantOpenHours) realmObject).setIs24Hour(newObject.isIs24Hour());
        return realmObject;
    }
    
    @Override 
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object returns here, before the getters' realm checks run. Otherwise the
        // output looks like RealmRestaurantOpenHours =
        // [{hourTypeAndText:a},{hourType:b},{openingText:c},{is24Hour:false}].
        if (!isValid()) {
            return "Invalid object";
        }
        return "RealmRestaurantOpenHours = [" +
                "{hourTypeAndText:" + getHourTypeAndText() +
                "},{hourType:" + getHourType() +
                "},{openingText:" + getOpeningText() +
                "},{is24Hour:" + isIs24Hour() +
                "}]";
    }

    @Override
    public int hashCode() {
        // Hashes the same three values that equals compares (realm path, table name and row index)
        // using the 17/31 scheme, so equal proxies get equal hashes.
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();
    
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long index by XORing its high and low halves before the int cast. Index 7
        // gives 7, while index 2^32+7 gives 2^32+6, which casts to 6.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Equal only for two proxies of this exact class on the same row index, in a table of the
        // same name, in a realm with the same path. Field values are not compared, so two separate
        // rows with identical data are unequal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RealmRestaurantOpenHoursRealmProxy aRealmRestaurantOpenHours = (RealmRestaurantOpenHoursRealmProxy)o;
    
        String path = realm.getPath();
        String otherPath = aRealmRestaurantOpenHours.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    
        String tableName = row.getTable().getName();
        String otherTableName = aRealmRestaurantOpenHours.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
    
        if (row.getIndex() != aRealmRestaurantOpenHours.row.getIndex()) return false;
    
        return true;
    }

}
