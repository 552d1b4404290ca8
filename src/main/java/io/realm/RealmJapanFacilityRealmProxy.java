/*
 * Maps a facility model with a single string field, name, onto a storage table where name is also
 * the indexed primary key. The getter and setter read and write the backing row through the shared
 * column-index map. Static helpers create or validate the table, fill an object from JSON, and
 * copy a detached object into the realm. copyOrUpdate either attaches a proxy to an existing row
 * found by name or falls back to copy. Equality and hashing depend on where the row lives, not on
 * the stored name.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.pelrabex.gmalite.provider.model.restaurant.RealmJapanFacility;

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

public class RealmJapanFacilityRealmProxy extends RealmJapanFacility {

    @Override
    public String getName() {
        // The realm check runs before the row is touched, and the column index is looked up by
        // class name and field name in the shared map on every call.
        realm.checkIfValid();
        return (java.lang.String) row.getString(Realm.columnIndices.get("RealmJapanFacility").get("name"));
    }

    @Override
    public void setName(String value) {
        realm.checkIfValid();
        row.setString(Realm.columnIndices.get("RealmJapanFacility").get("name"), value);
    }

    /**
     * Only a missing table is built: getTable supplies the new table, which gets its one name
     * column, a search index and the primary key. An existing table is returned as it is, with no
     * column checks.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if(!transaction.hasTable("class_RealmJapanFacility")) {
            Table table = transaction.getTable("class_RealmJapanFacility");
            table.addColumn(ColumnType.STRING, "name");
            table.setIndex(table.getColumnIndex("name"));
            // Making name the primary key is what lets copyOrUpdate find rows through
            // table.getPrimaryKey().
            table.setPrimaryKey("name");
            return table;
        }
        return transaction.getTable("class_RealmJapanFacility");
    }

    /**
     * Does nothing when the table is absent. Otherwise the table must have exactly one column, and
     * that column must be a STRING named name; any mismatch throws IllegalStateException.
     */
    public static void validateTable(ImplicitTransaction transaction) {
        if (transaction.hasTable("class_RealmJapanFacility")) {
            Table table = transaction.getTable("class_RealmJapanFacility");
            if (table.getColumnCount() != 1) {
                throw new IllegalStateException("Column count does not match");
            }
            Map<String, ColumnType> columnTypes = new HashMap<String, ColumnType>();
            for (long i = 0; i < 1; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            if (!columnTypes.containsKey("name")) {
                throw new IllegalStateException("Missing column 'name'");
            }
            if (columnTypes.get("name") != ColumnType.STRING) {
                throw new IllegalStateException("Invalid type 'String' for column 'name'");
            }
        }
    }

    public static List<String> getFieldNames() {
        return Arrays.asList("name");
    }

    public static void populateUsingJsonObject(com.pelrabex.gmalite.provider.model.restaurant.RealmJapanFacility obj, JSONObject json) throws JSONException {
        if (obj.realm == null) {
            
        }
        // isNull is true both for a missing key and for a JSON null, so in either case name keeps
        // its current value.
        if (!json.isNull("name")) {
            obj.setName((java.lang.String) json.getString("name"));
        }
    }

    public static void populateUsingJsonStream(com.pelrabex.gmalite.provider.model.restaurant.RealmJapanFacility obj, JsonReader reader)
        throws IOException {
        if (obj.realm == null) {
            
        }
        // Expects the reader to be at the start of an object and consumes it through the matching
        // end. Unknown keys and a null name go to skipValue, so the next nextName call lands on a
        // key.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("name") && reader.peek() != JsonToken.NULL) {
                obj.setName((java.lang.String) reader.nextString());
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
    }

    // When updating, reuses the stored row with the same primary key; otherwise copies into a new row.
    public static com.pelrabex.gmalite.provider.model.restaurant.RealmJapanFacility copyOrUpdate(Realm realm, com.pelrabex.gmalite.provider.model.restaurant.RealmJapanFacility object, boolean update, Map<RealmObject,RealmObject> cache) {
        RealmObject realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.pelrabex.gmalite.provider.model.restaurant.RealmJapanFacility.class);
            long pkColumnIndex = table.getPrimaryKey();
            // A result of -1 means that no stored row holds this name.
            long rowIndex = table.findFirstString(pkColumnIndex, object.getName());
            if (rowIndex != -1L) {
                realmObject = new RealmJapanFacilityRealmProxy();
                realmObject.realm = realm;
                realmObject.row = table.getRow(rowIndex);
                // The cache maps the detached object to the proxy for the found row before update
                // runs.
                cache.put(object, realmObject);
            } else {
                canUpdate = false;
            }
        }
        return (canUpdate) ? update(realm, (com.pelrabex.gmalite.provider.model.restaurant.RealmJapanFacility) realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row, records it in the cache, then writes name with null turned into an empty
     * string; for example, a detached object whose name is null stores "".
     */
    public static com.pelrabex.gmalite.provider.model.restaurant.RealmJapanFacility copy(Realm realm, com.pelrabex.gmalite.provider.model.restaurant.RealmJapanFacility newObject, boolean update, Map<RealmObject,RealmObject> cache) {
        RealmObject realmObject = realm.createObject(com.pelrabex.gmalite.provider.model.restaurant.RealmJapanFacility.class);
        cache.put(newObject, realmObject);
        ((com.pelrabex.gmalite.provider.model.restaurant.RealmJapanFacility) realmObject).setName(newObject.getName() != null ? newObject.getName() : "");
        return (com.pelrabex.gmalite.provider.model.restaurant.RealmJapanFacility) realmObject;
    }

    static com.pelrabex.gmalite.provider.model.restaurant.RealmJapanFacility update(Realm realm, com.pelrabex.gmalite.provider.model.restaurant.RealmJapanFacility realmObject, com.pelrabex.gmalite.provider.model.restaurant.RealmJapanFacility newObject, Map<RealmObject, RealmObject> cache) {
        // The found row is returned unchanged, because its only column is the primary key, and
        // that key already equals the object's name.
        return realmObject;
    }
    
    @Override 
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!isValid()) {
            return "Invalid object";
        }
        // For a row named Tatami this gives RealmJapanFacility = [{name:Tatami}].
        return "RealmJapanFacility = [" +
                "{name:" + getName() +
                "}]";
    }

    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();
    
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Hashes the same three values that equals compares. The long index is folded by XORing
        // its two halves before the int cast: index 5 stays 5, while index 2^32+1 becomes 2^32,
        // which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when both are this exact class and point at the same row
        // index, in a table of the same name, in a realm with the same path. Names are never
        // compared.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RealmJapanFacilityRealmProxy aRealmJapanFacility = (RealmJapanFacilityRealmProxy)o;
    
        String path = realm.getPath();
        String otherPath = aRealmJapanFacility.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    
        String tableName = row.getTable().getName();
        String otherTableName = aRealmJapanFacility.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
    
        if (row.getIndex() != aRealmJapanFacility.row.getIndex()) return false;
    
        return true;
    }

}
