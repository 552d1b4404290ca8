/*
 * Maps RealmRestaurant onto one row of the "class_RealmRestaurant" table. Each scalar getter or
 * setter first calls realm.checkIfValid(), then looks up the column index by class and field name
 * in Realm.columnIndices, then reads or writes that column of the row. Static helpers create or
 * check the table schema: 18 columns, with "unid" as primary key and two link lists into the
 * open-hours table. Other helpers fill an object from JSON, either as a whole object or as a
 * stream, and copy a detached object into a realm or overwrite the row with the same unid. The
 * copy paths share one cache map from source object to realm object, so a list item already copied
 * is linked again rather than copied twice. Equality and hashing depend on realm path, table name
 * and row index, not on field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.pelrabex.gmalite.provider.model.restaurant.RealmRestaurant;
import com.pelrabex.gmalite.provider.model.restaurant.RealmRestaurantOpenHours;

import io.realm.internal.ColumnType;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.LinkView;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances work only once the inherited realm and row fields are set, as copyOrUpdate does below.
 * Every accessor goes through that row, so values are never held in the proxy itself.
 */
public class RealmRestaurantRealmProxy extends RealmRestaurant {

    @Override
    public float getmDistanceInMetersAsFloat() {
        // Validity is checked before every column access, so reading from a realm that
        // checkIfValid rejects stops here instead of touching the row.
        realm.checkIfValid();
        // The column index is looked up by name on each call, so this getter does not depend on
        // where "mDistanceInMetersAsFloat" sits in the table.
        return (float) row.getFloat(Realm.columnIndices.get("RealmRestaurant").get("mDistanceInMetersAsFloat"));
    }

    @Override
    public void setmDistanceInMetersAsFloat(float value) {
        realm.checkIfValid();
        row.setFloat(Realm.columnIndices.get("RealmRestaurant").get("mDistanceInMetersAsFloat"), value);
    }

    @Override
    public String getName() {
        realm.checkIfValid();
        // A string column can hold null, which is returned as is. copy and update below write ""
        // in place of null.
        return (java.lang.String) row.getString(Realm.columnIndices.get("RealmRestaurant").get("name"));
    }

    @Override
    public void setName(String value) {
        realm.checkIfValid();
        row.setString(Realm.columnIndices.get("RealmRestaurant").get("name"), value);
    }

    @Override
    public int getUnid() {
        realm.checkIfValid();
        // INTEGER columns are 64-bit. The cast keeps only the low 32 bits, so a stored 4294967338
        // reads back as 42.
        return (int) row.getLong(Realm.columnIndices.get("RealmRestaurant").get("unid"));
    }

    @Override
    public void setUnid(int value) {
        realm.checkIfValid();
        // "unid" is the primary key set in initTable, and copyOrUpdate looks rows up by this
        // value.
        row.setLong(Realm.columnIndices.get("RealmRestaurant").get("unid"), value);
    }

    @Override
    public int getRid() {
        realm.checkIfValid();
        // Read the same way as unid: a 64-bit column narrowed to int.
        return (int) row.getLong(Realm.columnIndices.get("RealmRestaurant").get("rid"));
    }

    @Override
    public void setRid(int value) {
        realm.checkIfValid();
        row.setLong(Realm.columnIndices.get("RealmRestaurant").get("rid"), value);
    }

    @Override
    public double getLng() {
        realm.checkIfValid();
        // The cast to double does not change the value, because the column is declared DOUBLE in
        // initTable.
        return (double) row.getDouble(Realm.columnIndices.get("RealmRestaurant").get("lng"));
    }

    @Override
    public void setLng(double value) {
        realm.checkIfValid();
        row.setDouble(Realm.columnIndices.get("RealmRestaurant").get("lng"), value);
    }

    @Override
    public double getLat() {
        realm.checkIfValid();
        return (double) row.getDouble(Realm.columnIndices.get("RealmRestaurant").get("lat"));
    }

    @Override
    public void setLat(double value) {
        realm.checkIfValid();
        row.setDouble(Realm.columnIndices.get("RealmRestaurant").get("lat"), value);
    }

    @Override
    public boolean isOpennow() {
        realm.checkIfValid();
        // A boolean column is read directly, with no conversion.
        return (boolean) row.getBoolean(Realm.columnIndices.get("RealmRestaurant").get("opennow"));
    }

    @Override
    public void setOpennow(boolean value) {
        realm.checkIfValid();
        row.setBoolean(Realm.columnIndices.get("RealmRestaurant").get("opennow"), value);
    }

    @Override
    public String getAddress() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(Realm.columnIndices.get("RealmRestaurant").get("address"));
    }

    @Override
    public void setAddress(String value) {
        realm.checkIfValid();
        row.setString(Realm.columnIndices.get("RealmRestaurant").get("address"), value);
    }

    @Override
    public String getZipcode() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(Realm.columnIndices.get("RealmRestaurant").get("zipcode"));
    }

    @Override
    public void setZipcode(String value) {
        realm.checkIfValid();
        row.setString(Realm.columnIndices.get("RealmRestaurant").get("zipcode"), value);
    }

    @Override
    public String getCity() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(Realm.columnIndices.get("RealmRestaurant").get("city"));
    }

    @Override
    public void setCity(String value) {
        realm.checkIfValid();
        row.setString(Realm.columnIndices.get("RealmRestaurant").get("city"), value);
    }

    @Override
    public String getPhone() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(Realm.columnIndices.get("RealmRestaurant").get("phone"));
    }

    @Override
    public void setPhone(String value) {
        realm.checkIfValid();
        row.setString(Realm.columnIndices.get("RealmRestaurant").get("phone"), value);
    }

    @Override
    public String getRemarkhours() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(Realm.columnIndices.get("RealmRestaurant").get("remarkhours"));
    }

    @Override
    public void setRemarkhours(String value) {
        realm.checkIfValid();
        row.setString(Realm.columnIndices.get("RealmRestaurant").get("remarkhours"), value);
    }

    @Override
    public int getNumCarparks() {
        realm.checkIfValid();
        // The value is narrowed from the 64-bit column in the same way as unid.
        return (int) row.getLong(Realm.columnIndices.get("RealmRestaurant").get("numCarparks"));
    }

    @Override
    public void setNumCarparks(int value) {
        realm.checkIfValid();
        row.setLong(Realm.columnIndices.get("RealmRestaurant").get("numCarparks"), value);
    }

    @Override
    public int getNumSeats() {
        realm.checkIfValid();
        return (int) row.getLong(Realm.columnIndices.get("RealmRestaurant").get("numSeats"));
    }

    @Override
    public void setNumSeats(int value) {
        realm.checkIfValid();
        row.setLong(Realm.columnIndices.get("RealmRestaurant").get("numSeats"), value);
    }

    @Override
    public boolean isIs24HourOpen() {
        realm.checkIfValid();
        // Declared BOOLEAN in initTable. validateTable rejects a table where this column has
        // another type.
        return (boolean) row.getBoolean(Realm.columnIndices.get("RealmRestaurant").get("is24HourOpen"));
    }

    @Override
    public void setIs24HourOpen(boolean value) {
        realm.checkIfValid();
        row.setBoolean(Realm.columnIndices.get("RealmRestaurant").get("is24HourOpen"), value);
    }

    @Override
    public String getFacility() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(Realm.columnIndices.get("RealmRestaurant").get("facility"));
    }

    @Override
    public void setFacility(String value) {
        realm.checkIfValid();
        row.setString(Realm.columnIndices.get("RealmRestaurant").get("facility"), value);
    }

    @Override
    public RealmList<RealmRestaurantOpenHours> getOpeningHours() {
        // Unlike the scalar getters, this does not call checkIfValid. Each call wraps the row's
        // live link list in a new RealmList, so items added through the result are stored as links
        // of this row, which the JSON loaders depend on.
        return new RealmList<RealmRestaurantOpenHours>(RealmRestaurantOpenHours.class, row.getLinkList(Realm.columnIndices.get("RealmRestaurant").get("openingHours")), realm);
    }

    @Override
    public void setOpeningHours(RealmList<RealmRestaurantOpenHours> value) {
        // A null value leaves the current links unchanged. Otherwise the links are replaced by each
        // element's row index, so every element must already be backed by a row in this realm.
        LinkView links = row.getLinkList(Realm.columnIndices.get("RealmRestaurant").get("openingHours"));
        if (value == null) {
            return;
        }
        links.clear();
        for (RealmObject linkedObject : value) {
            links.add(linkedObject.row.getIndex());
        }
    }

    @Override
    public RealmList<RealmRestaurantOpenHours> getBreakFastOpeningHours() {
        return new RealmList<RealmRestaurantOpenHours>(RealmRestaurantOpenHours.class, row.getLinkList(Realm.columnIndices.get("RealmRestaurant").get("breakFastOpeningHours")), realm);
    }

    @Override
    public void setBreakFastOpeningHours(RealmList<RealmRestaurantOpenHours> value) {
        // Like setOpeningHours, but for the breakfast link column. Both setters keep the order of
        // the given list in the stored links.
        LinkView links = row.getLinkList(Realm.columnIndices.get("RealmRestaurant").get("breakFastOpeningHours"));
        if (value == null) {
            return;
        }
        // Clearing first makes this a full replace rather than an append.
        links.clear();
        for (RealmObject linkedObject : value) {
            links.add(linkedObject.row.getIndex());
        }
    }

    /**
     * Builds the table only when it is absent, and returns an existing table without looking at
     * its columns. validateTable does that check. Columns are added in the same order that
     * getFieldNames lists them, and that order yields the 18 columns validateTable expects.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if(!transaction.hasTable("class_RealmRestaurant")) {
            Table table = transaction.getTable("class_RealmRestaurant");
            table.addColumn(ColumnType.FLOAT, "mDistanceInMetersAsFloat");
            table.addColumn(ColumnType.STRING, "name");
            table.addColumn(ColumnType.INTEGER, "unid");
            table.addColumn(ColumnType.INTEGER, "rid");
            table.addColumn(ColumnType.DOUBLE, "lng");
            table.addColumn(ColumnType.DOUBLE, "lat");
            table.addColumn(ColumnType.BOOLEAN, "opennow");
            table.addColumn(ColumnType.STRING, "address");
            table.addColumn(ColumnType.STRING, "zipcode");
            table.addColumn(ColumnType.STRING, "city");
            table.addColumn(ColumnType.STRING, "phone");
            table.addColumn(ColumnType.STRING, "remarkhours");
            table.addColumn(ColumnType.INTEGER, "numCarparks");
            table.addColumn(ColumnType.INTEGER, "numSeats");
            table.addColumn(ColumnType.BOOLEAN, "is24HourOpen");
            table.addColumn(ColumnType.STRING, "facility");
            // A link column needs its target table to exist, so the open-hours table is created
            // here when missing, before the first link column is added.
            if(!transaction.hasTable("class_RealmRestaurantOpenHours")) {
                RealmRestaurantOpenHoursRealmProxy.initTable(transaction);
            }
            // Each open-hours row linked here must live in the table fetched on this line.
            table.addColumnLink(ColumnType.LINK_LIST, "openingHours", transaction.getTable("class_RealmRestaurantOpenHours"));
            if(!transaction.hasTable("class_RealmRestaurantOpenHours")) {
                RealmRestaurantOpenHoursRealmProxy.initTable(transaction);
            }
            // The breakfast column links to the same open-hours table as openingHours.
            table.addColumnLink(ColumnType.LINK_LIST, "breakFastOpeningHours", transaction.getTable("class_RealmRestaurantOpenHours"));
            // Set after all columns exist. copyOrUpdate later reads this column through
            // table.getPrimaryKey().
            table.setPrimaryKey("unid");
            return table;
        }
        return transaction.getTable("class_RealmRestaurant");
    }

    /**
     * Does nothing when the table is absent. Otherwise it throws IllegalStateException at the
     * first mismatch: a column count other than 18, a missing column, a column of the wrong type,
     * or a missing linked table.
     */
    public static void validateTable(ImplicitTransaction transaction) {
        if (transaction.hasTable("class_RealmRestaurant")) {
            Table table = transaction.getTable("class_RealmRestaurant");
            // The count must match first, because the loop below reads exactly indices 0 to 17 and
            // would miss any extra column.
            if (table.getColumnCount() != 18) {
                throw new IllegalStateException("Column count does not match");
            }
            Map<String, ColumnType> columnTypes = new HashMap<String, ColumnType>();
            // Keying types by name means the columns may sit in any order, as long as each name is
            // present with the right type.
            for (long i = 0; i < 18; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            if (!columnTypes.containsKey("mDistanceInMetersAsFloat")) {
                throw new IllegalStateException("Missing column 'mDistanceInMetersAsFloat'");
            }
            if (columnTypes.get("mDistanceInMetersAsFloat") != ColumnType.FLOAT) {
                throw new IllegalStateException("Invalid type 'float' for column 'mDistanceInMetersAsFloat'");
            }

            if (!columnTypes.containsKey("name")) {
                throw new IllegalStateException("Missing column 'name'");
            }
            if (columnTypes.get("name") != ColumnType.STRING) {
                throw new IllegalStateException("Invalid type 'String' for column 'name'");
            }

            if (!columnTypes.containsKey("unid")) {
                throw new IllegalStateException("Missing column 'unid'");
            }
            if (columnTypes.get("unid") != ColumnType.INTEGER) {
                throw new IllegalStateException("Invalid type 'int' for column 'unid'");
            }

            if (!columnTypes.containsKey("rid")) {
                throw new IllegalStateException("Missing column 'rid'");
            }
            if (columnTypes.get("rid") != ColumnType.INTEGER) {
                throw new IllegalStateException("Invalid type 'int' for column 'rid'");
            }

            if (!columnTypes.containsKey("lng")) {
                throw new IllegalStateException("Missing column 'lng'");
            }
            if (columnTypes.get("lng") != ColumnType.DOUBLE) {
                throw new IllegalStateException("Invalid type 'double' for column 'lng'");
            }

            if (!columnTypes.containsKey("lat")) {
                throw new IllegalStateException("Missing column 'lat'");
            }
            if (columnTypes.get("lat") != ColumnType.DOUBLE) {
                throw new IllegalStateException("Invalid type 'double' for column 'lat'");
            }

            if (!columnTypes.containsKey("opennow")) {
                throw new IllegalStateException("Missing column 'opennow'");
            }
            if (columnTypes.get("opennow") != ColumnType.BOOLEAN) {
                throw new IllegalStateException("Invalid type 'boolean' for column 'opennow'");
            }

            if (!columnTypes.containsKey("address")) {
                throw new IllegalStateException("Missing column 'address'");
            }
            if (columnTypes.get("address") != ColumnType.STRING) {
                throw new IllegalStateException("Invalid type 'String' for column 'address'");
            }

            if (!columnTypes.containsKey("zipcode")) {
                throw new IllegalStateException("Missing column 'zipcode'");
            }
            if (columnTypes.get("zipcode") != ColumnType.STRING) {
                throw new IllegalStateException("Invalid type 'String' for column 'zipcode'");
            }

            if (!columnTypes.containsKey("city")) {
                throw new IllegalStateException("Missing column 'city'");
            }
            if (columnTypes.get("city") != ColumnType.STRING) {
                throw new IllegalStateException("Invalid type 'String' for column 'city'");
            }

            if (!columnTypes.containsKey("phone")) {
                throw new IllegalStateException("Missing column 'phone'");
            }
            if (columnTypes.get("phone") != ColumnType.STRING) {
                throw new IllegalStateException("Invalid type 'String' for column 'phone'");
            }

            if (!columnTypes.containsKey("remarkhours")) {
                throw new IllegalStateException("Missing column 'remarkhours'");
            }
            if (columnTypes.get("remarkhours") != ColumnType.STRING) {
                throw new IllegalStateException("Invalid type 'String' for column 'remarkhours'");
            }

            if (!columnTypes.containsKey("numCarparks")) {
                throw new IllegalStateException("Missing column 'numCarparks'");
            }
            if (columnTypes.get("numCarparks") != ColumnType.INTEGER) {
                throw new IllegalStateException("Invalid type 'int' for column 'numCarparks'");
            }

            if (!columnTypes.containsKey("numSeats")) {
                throw new IllegalStateException("Missing column 'numSeats'");
            }
            if (columnTypes.get("numSeats") != ColumnType.INTEGER) {
                throw new IllegalStateException("Invalid type 'int' for column 'numSeats'");
            }

            if (!columnTypes.containsKey("is24HourOpen")) {
                throw new IllegalStateException("Missing column 'is24HourOpen'");
            }
            if (columnTypes.get("is24HourOpen") != ColumnType.BOOLEAN) {
                throw new IllegalStateException("Invalid type 'boolean' for column 'is24HourOpen'");
            }

            if (!columnTypes.containsKey("facility")) {
                throw new IllegalStateException("Missing column 'facility'");
            }
            if (columnTypes.get("facility") != ColumnType.STRING) {
                throw new IllegalStateException("Invalid type 'String' for column 'facility'");
            }

            if (!columnTypes.containsKey("openingHours")) {
                throw new IllegalStateException("Missing column 'openingHours'");
            }
            // A link column is checked for the LINK_LIST type, and then for the existence of the
            // table it links to.
            if (columnTypes.get("openingHours") != ColumnType.LINK_LIST) {
                throw new IllegalStateException("Invalid type 'RealmRestaurantOpenHours' for column 'openingHours'");
            }
            if (!transaction.hasTable("class_RealmRestaurantOpenHours")) {
                throw new IllegalStateException("Missing table 'class_RealmRestaurantOpenHours' for column 'openingHours'");
            }

            if (!columnTypes.containsKey("breakFastOpeningHours")) {
                throw new IllegalStateException("Missing column 'breakFastOpeningHours'");
            }
            if (columnTypes.get("breakFastOpeningHours") != ColumnType.LINK_LIST) {
                throw new IllegalStateException("Invalid type 'RealmRestaurantOpenHours' for column 'breakFastOpeningHours'");
            }
            if (!transaction.hasTable("class_RealmRestaurantOpenHours")) {
                throw new IllegalStateException("Missing table 'class_RealmRestaurantOpenHours' for column 'breakFastOpeningHours'");
            }
        }
    }

    /**
     * The names match the column order in initTable, including both link lists, for 18 entries in
     * all.
     */
    public static List<String> getFieldNames() {
        return Arrays.asList("mDistanceInMetersAsFloat", "name", "unid", "rid", "lng", "lat", "opennow", "address", "zipcode", "city", "phone", "remarkhours", "numCarparks", "numSeats", "is24HourOpen", "facility", "openingHours", "breakFastOpeningHours");
    }

    /**
     * org.json's isNull is true both for a missing key and for an explicit null, so either one
     * leaves that field unchanged. Each present value is converted by the typed getter, which
     * throws JSONException if it cannot be converted. The nested arrays are filled item by item
     * through the open-hours proxy.
     */
    public static void populateUsingJsonObject(RealmRestaurant obj, JSONObject json) throws JSONException {
        // With no realm, the object and its list items are plain Java objects. With a realm, each
        // list item is created as a row in that realm before it is filled.
        boolean standalone = obj.realm == null;

        if (!json.isNull("mDistanceInMetersAsFloat")) {
            // JSON numbers are read as double and narrowed to float.
            obj.setmDistanceInMetersAsFloat((float) json.getDouble("mDistanceInMetersAsFloat"));
        }
        if (!json.isNull("name")) {
            obj.setName(json.getString("name"));
        }
        if (!json.isNull("unid")) {
            obj.setUnid(json.getInt("unid"));
        }
        if (!json.isNull("rid")) {
            obj.setRid(json.getInt("rid"));
        }
        if (!json.isNull("lng")) {
            obj.setLng(json.getDouble("lng"));
        }
        if (!json.isNull("lat")) {
            obj.setLat(json.getDouble("lat"));
        }
        if (!json.isNull("opennow")) {
            obj.setOpennow(json.getBoolean("opennow"));
        }
        if (!json.isNull("address")) {
            obj.setAddress(json.getString("address"));
        }
        if (!json.isNull("zipcode")) {
            obj.setZipcode(json.getString("zipcode"));
        }
        if (!json.isNull("city")) {
            obj.setCity(json.getString("city"));
        }
        if (!json.isNull("phone")) {
            obj.setPhone(json.getString("phone"));
        }
        if (!json.isNull("remarkhours")) {
            obj.setRemarkhours(json.getString("remarkhours"));
        }
        if (!json.isNull("numCarparks")) {
            obj.setNumCarparks(json.getInt("numCarparks"));
        }
        if (!json.isNull("numSeats")) {
            obj.setNumSeats(json.getInt("numSeats"));
        }
        if (!json.isNull("is24HourOpen")) {
            obj.setIs24HourOpen(json.getBoolean("is24HourOpen"));
        }
        if (!json.isNull("facility")) {
            obj.setFacility(json.getString("facility"));
        }
        if (!json.isNull("openingHours")) {
            if (standalone) {
                // A detached object gets a fresh empty list, which drops any earlier items. A
                // realm-backed object is not cleared, so parsed items are appended after the links
                // it already has.
                obj.setOpeningHours(new RealmList<RealmRestaurantOpenHours>());
            }
            JSONArray array = json.getJSONArray("openingHours");
            for (int i = 0; i < array.length(); i++) {
                RealmRestaurantOpenHours item;
                if (standalone) {
                    item = new RealmRestaurantOpenHours();
                } else {
                    // The row is created first so it can be filled and then linked; the link is
                    // made through the live list that getOpeningHours returns.
                    item = obj.realm.createObject(RealmRestaurantOpenHours.class);
                }
                // Each array element must be a JSON object; getJSONObject throws otherwise.
                RealmRestaurantOpenHoursRealmProxy.populateUsingJsonObject(item, array.getJSONObject(i));
                obj.getOpeningHours().add(item);
            }
        }
        if (!json.isNull("breakFastOpeningHours")) {
            if (standalone) {
                // Same rule as for openingHours: only a detached object has its breakfast list
                // replaced before items are added.
                obj.setBreakFastOpeningHours(new RealmList<RealmRestaurantOpenHours>());
            }
            JSONArray array = json.getJSONArray("breakFastOpeningHours");
            for (int i = 0; i < array.length(); i++) {
                RealmRestaurantOpenHours item;
                if (standalone) {
                    item = new RealmRestaurantOpenHours();
                } else {
                    item = obj.realm.createObject(RealmRestaurantOpenHours.class);
                }
                RealmRestaurantOpenHoursRealmProxy.populateUsingJsonObject(item, array.getJSONObject(i));
                obj.getBreakFastOpeningHours().add(item);
            }
        }
    }

    /**
     * Consumes exactly one JSON object from the reader, matching member names in any order. A name
     * is handled only when its value is not null, so a null value or an unknown name falls through
     * to skipValue.
     */
    public static void populateUsingJsonStream(RealmRestaurant obj, JsonReader reader) throws IOException {
        boolean standalone = obj.realm == null;

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // peek looks at the value without consuming it, so a null here reaches the final else
            // and is still consumed there.
            if (name.equals("mDistanceInMetersAsFloat") && reader.peek() != JsonToken.NULL) {
                obj.setmDistanceInMetersAsFloat((float) reader.nextDouble());
            } else if (name.equals("name") && reader.peek() != JsonToken.NULL) {
                obj.setName(reader.nextString());
            } else if (name.equals("unid") && reader.peek() != JsonToken.NULL) {
                // nextInt throws when the value is not a number that fits an int, for example 1.5.
                obj.setUnid(reader.nextInt());
            } else if (name.equals("rid") && reader.peek() != JsonToken.NULL) {
                obj.setRid(reader.nextInt());
            } else if (name.equals("lng") && reader.peek() != JsonToken.NULL) {
                obj.setLng(reader.nextDouble());
            } else if (name.equals("lat") && reader.peek() != JsonToken.NULL) {
                obj.setLat(reader.nextDouble());
            } else if (name.equals("opennow") && reader.peek() != JsonToken.NULL) {
                obj.setOpennow(reader.nextBoolean());
            } else if (name.equals("address") && reader.peek() != JsonToken.NULL) {
                obj.setAddress(reader.nextString());
            } else if (name.equals("zipcode") && reader.peek() != JsonToken.NULL) {
                obj.setZipcode(reader.nextString());
            } else if (name.equals("city") && reader.peek() != JsonToken.NULL) {
                obj.setCity(reader.nextString());
            } else if (name.equals("phone") && reader.peek() != JsonToken.NULL) {
                obj.setPhone(reader.nextString());
            } else if (name.equals("remarkhours") && reader.peek() != JsonToken.NULL) {
                obj.setRemarkhours(reader.nextString());
            } else if (name.equals("numCarparks") && reader.peek() != JsonToken.NULL) {
                obj.setNumCarparks(reader.nextInt());
            } else if (name.equals("numSeats") && reader.peek() != JsonToken.NULL) {
                obj.setNumSeats(reader.nextInt());
            } else if (name.equals("is24HourOpen") && reader.peek() != JsonToken.NULL) {
                obj.setIs24HourOpen(reader.nextBoolean());
            } else if (name.equals("facility") && reader.peek() != JsonToken.NULL) {
                obj.setFacility(reader.nextString());
            } else if (name.equals("openingHours") && reader.peek() != JsonToken.NULL) {
                // The array is opened before the loop, and each nested populateUsingJsonStream
                // call consumes one element object, which keeps the reader aligned for the next
                // hasNext.
                reader.beginArray();
                if (standalone) {
                    obj.setOpeningHours(new RealmList<RealmRestaurantOpenHours>());
                }
                while (reader.hasNext()) {
                    RealmRestaurantOpenHours item;
                    if (standalone) {
                        item = new RealmRestaurantOpenHours();
                    } else {
                        item = obj.realm.createObject(RealmRestaurantOpenHours.class);
                    }
                    // Items are filled from the stream before they are linked. On a realm-backed
                    // object each one is already a row created in that realm.
                    RealmRestaurantOpenHoursRealmProxy.populateUsingJsonStream(item, reader);
                    obj.getOpeningHours().add(item);
                }
                // endArray must match the beginArray above, or the next nextName call fails.
                reader.endArray();
            } else if (name.equals("breakFastOpeningHours") && reader.peek() != JsonToken.NULL) {
                reader.beginArray();
                if (standalone) {
                    obj.setBreakFastOpeningHours(new RealmList<RealmRestaurantOpenHours>());
                }
                while (reader.hasNext()) {
                    RealmRestaurantOpenHours item;
                    if (standalone) {
                        item = new RealmRestaurantOpenHours();
                    } else {
                        item = obj.realm.createObject(RealmRestaurantOpenHours.class);
                    }
                    RealmRestaurantOpenHoursRealmProxy.populateUsingJsonStream(item, reader);
                    obj.getBreakFastOpeningHours().add(item);
                }
                reader.endArray();
            } else {
                // Skipping consumes the whole value, including nested arrays or objects, so the
                // loop can move on to the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
    }

    /**
     * With update true, looks for a row whose primary key equals object.getUnid(). If one is
     * found, that row is wrapped in a new proxy and overwritten through update. Otherwise, or when
     * update is false, copy creates a new row. For example, with update true and unid 42 absent,
     * rowIndex is -1, canUpdate becomes false and copy runs with update still true, so list items
     * are also matched by key.
     */
    public static RealmRestaurant copyOrUpdate(Realm realm, RealmRestaurant object, boolean update, Map<RealmObject, RealmObject> cache) {
        RealmRestaurant realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RealmRestaurant.class);
            long pkColumnIndex = table.getPrimaryKey();
            // findFirstLong returns -1 when no row holds this unid.
            long rowIndex = table.findFirstLong(pkColumnIndex, object.getUnid());
            if (rowIndex != -1L) {
                realmObject = new RealmRestaurantRealmProxy();
                realmObject.realm = realm;
                realmObject.row = table.getRow(rowIndex);
                // Recorded before update runs, so any list item that refers back to this source
                // object resolves to this row instead of creating another.
                cache.put(object, realmObject);
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row and copies every field into it, including unid. The source-to-row pair
     * goes into the cache before the lists are filled, so the same source object met again in a
     * list is linked to this row rather than copied twice.
     */
    public static RealmRestaurant copy(Realm realm, RealmRestaurant newObject, boolean update, Map<RealmObject, RealmObject> cache) {
        RealmRestaurant realmObject = realm.createObject(RealmRestaurant.class);
        cache.put(newObject, realmObject);
        realmObject.setmDistanceInMetersAsFloat(newObject.getmDistanceInMetersAsFloat());
        // Null strings are stored as "", so a source with name null gives a row whose getName()
        // returns "".
        realmObject.setName(newObject.getName() != null ? newObject.getName() : "");
        realmObject.setUnid(newObject.getUnid());
        realmObject.setRid(newObject.getRid());
        realmObject.setLng(newObject.getLng());
        realmObject.setLat(newObject.getLat());
        realmObject.setOpennow(newObject.isOpennow());
        realmObject.setAddress(newObject.getAddress() != null ? newObject.getAddress() : "");
        realmObject.setZipcode(newObject.getZipcode() != null ? newObject.getZipcode() : "");
        realmObject.setCity(newObject.getCity() != null ? newObject.getCity() : "");
        realmObject.setPhone(newObject.getPhone() != null ? newObject.getPhone() : "");
        realmObject.setRemarkhours(newObject.getRemarkhours() != null ? newObject.getRemarkhours() : "");
        realmObject.setNumCarparks(newObject.getNumCarparks());
        realmObject.setNumSeats(newObject.getNumSeats());
        realmObject.setIs24HourOpen(newObject.isIs24HourOpen());
        realmObject.setFacility(newObject.getFacility() != null ? newObject.getFacility() : "");

        // A null source list adds no links. Each item is either the realm object already cached
        // for it or the result of copyOrUpdate with the caller's update flag, appended in source
        // order.
        RealmList<RealmRestaurantOpenHours> openingHoursList = newObject.getOpeningHours();
        if (openingHoursList != null) {
            RealmList<RealmRestaurantOpenHours> openingHoursRealmList = realmObject.getOpeningHours();
            for (int i = 0; i < openingHoursList.size(); i++) {
                RealmRestaurantOpenHours openingHoursItem = openingHoursList.get(i);
                RealmRestaurantOpenHours cacheopeningHours = (RealmRestaurantOpenHours) cache.get(openingHoursItem);
                if (cacheopeningHours != null) {
                    openingHoursRealmList.add(cacheopeningHours);
                } else {
                    // Passing the cache on lets the nested copy record its own items, so later
                    // lists reuse them.
                    openingHoursRealmList.add(RealmRestaurantOpenHoursRealmProxy.copyOrUpdate(realm, openingHoursList.get(i), update, cache));
                }
            }
        }

        // Handled in the same way as openingHours, with the same cache shared between both lists.
        RealmList<RealmRestaurantOpenHours> breakFastOpeningHoursList = newObject.getBreakFastOpeningHours();
        if (breakFastOpeningHoursList != null) {
            RealmList<RealmRestaurantOpenHours> breakFastOpeningHoursRealmList = realmObject.getBreakFastOpeningHours();
            for (int i = 0; i < breakFastOpeningHoursList.size(); i++) {
                RealmRestaurantOpenHours breakFastOpeningHoursItem = breakFastOpeningHoursList.get(i);
                RealmRestaurantOpenHours cachebreakFastOpeningHours = (RealmRestaurantOpenHours) cache.get(breakFastOpeningHoursItem);
                if (cachebreakFastOpeningHours != null) {
                    breakFastOpeningHoursRealmList.add(cachebreakFastOpeningHours);
                } else {
                    breakFastOpeningHoursRealmList.add(RealmRestaurantOpenHoursRealmProxy.copyOrUpdate(realm, breakFastOpeningHoursList.get(i), update, cache));
                }
            }
        }
        return realmObject;
    }

    /**
     * Overwrites every field of an existing row except unid, which already equals the source's
     * value because the row was found by it. Null strings become "". Both link lists are rebuilt
     * from the source.
     */
    static RealmRestaurant update(Realm realm, RealmRestaurant realmObject, RealmRestaurant newObject, Map<RealmObject, RealmObject> cache) {
        realmObject.setmDistanceInMetersAsFloat(newObject.getmDistanceInMetersAsFloat());
        realmObject.setName(newObject.getName() != null ? newObject.getName() : "");
        realmObject.setRid(newObject.getRid());
        realmObject.setLng(newObject.getLng());
        realmObject.setLat(newObject.getLat());
        realmObject.setOpennow(newObject.isOpennow());
        realmObject.setAddress(newObject.getAddress() != null ? newObject.getAddress() : "");
        realmObject.setZipcode(newObject.getZipcode() != null ? newObject.getZipcode() : "");
        realmObject.setCity(newObject.getCity() != null ? newObject.getCity() : "");
        realmObject.setPhone(newObject.getPhone() != null ? newObject.getPhone() : "");
        realmObject.setRemarkhours(newObject.getRemarkhours() != null ? newObject.getRemarkhours() : "");
        realmObject.setNumCarparks(newObject.getNumCarparks());
        realmObject.setNumSeats(newObject.getNumSeats());
        realmObject.setIs24HourOpen(newObject.isIs24HourOpen());
        realmObject.setFacility(newObject.getFacility() != null ? newObject.getFacility() : "");
        RealmList<RealmRestaurantOpenHours> openingHoursList = newObject.getOpeningHours();
        RealmList<RealmRestaurantOpenHours> openingHoursRealmList = realmObject.getOpeningHours();
        // The list is cleared before the null check, so a source with a null list leaves this row
        // with no links at all.
        openingHoursRealmList.clear();
        if (openingHoursList != null) {
            for (int i = 0; i < openingHoursList.size(); i++) {
                RealmRestaurantOpenHours openingHoursItem = openingHoursList.get(i);
                RealmRestaurantOpenHours cacheopeningHours = (RealmRestaurantOpenHours) cache.get(openingHoursItem);
                if (cacheopeningHours != null) {
                    openingHoursRealmList.add(cacheopeningHours);
                } else {
                    // Nested items always use update true here, so an open-hours item with a
                    // matching key overwrites its row instead of adding a new one.
                    openingHoursRealmList.add(RealmRestaurantOpenHoursRealmProxy.copyOrUpdate(realm, openingHoursList.get(i), true, cache));
                }
            }
        }
        RealmList<RealmRestaurantOpenHours> breakFastOpeningHoursList = newObject.getBreakFastOpeningHours();
        RealmList<RealmRestaurantOpenHours> breakFastOpeningHoursRealmList = realmObject.getBreakFastOpeningHours();
        // Cleared unconditionally, as with openingHours, before any source items are linked.
        breakFastOpeningHoursRealmList.clear();
        if (breakFastOpeningHoursList != null) {
            for (int i = 0; i < breakFastOpeningHoursList.size(); i++) {
                RealmRestaurantOpenHours breakFastOpeningHoursItem = breakFastOpeningHoursList.get(i);
                RealmRestaurantOpenHours cachebreakFastOpeningHours = (RealmRestaurantOpenHours) cache.get(breakFastOpeningHoursItem);
                if (cachebreakFastOpeningHours != null) {
                    breakFastOpeningHoursRealmList.add(cachebreakFastOpeningHours);
                } else {
                    // Uses update true and the shared cache, just like the openingHours loop
                    // above.
                    breakFastOpeningHoursRealmList.add(RealmRestaurantOpenHoursRealmProxy.copyOrUpdate(realm, breakFastOpeningHoursList.get(i), true, cache));
                }
            }
        }
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object is reported without touching the row, because the getters below would
        // call checkIfValid.
        if (!isValid()) return "Invalid object";
        // Gives each field as {name:value}, separated by commas. For example, the output starts
        // "RealmRestaurant = [{mDistanceInMetersAsFloat:12.5},{name:...".
        StringBuilder stringBuilder = new StringBuilder("RealmRestaurant = [");
        stringBuilder.append("{mDistanceInMetersAsFloat:");
        stringBuilder.append(getmDistanceInMetersAsFloat());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        // A null string is appended as the text "null".
        stringBuilder.append(getName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unid:");
        stringBuilder.append(getUnid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rid:");
        stringBuilder.append(getRid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lng:");
        stringBuilder.append(getLng());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lat:");
        stringBuilder.append(getLat());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{opennow:");
        stringBuilder.append(isOpennow());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(getAddress());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{zipcode:");
        stringBuilder.append(getZipcode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{city:");
        stringBuilder.append(getCity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phone:");
        stringBuilder.append(getPhone());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remarkhours:");
        stringBuilder.append(getRemarkhours());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numCarparks:");
        stringBuilder.append(getNumCarparks());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numSeats:");
        stringBuilder.append(getNumSeats());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is24HourOpen:");
        stringBuilder.append(isIs24HourOpen());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{facility:");
        stringBuilder.append(getFacility());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{openingHours:");
        // Link lists are shown only by size, for example "RealmList<RealmRestaurantOpenHours>[3]",
        // so linked rows are not printed.
        stringBuilder.append("RealmList<RealmRestaurantOpenHours>[").append(getOpeningHours().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{breakFastOpeningHours:");
        stringBuilder.append("RealmList<RealmRestaurantOpenHours>[").append(getBreakFastOpeningHours().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash is built from the same three values that equals compares, so two proxies for
        // the same row hash alike.
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded into an int by XOR-ing its two halves. Row 5 gives 5 ^ 0
        // = 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requiring the exact same class means a detached RealmRestaurant never equals a proxy,
        // even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        RealmRestaurantRealmProxy aRealmRestaurant = (RealmRestaurantRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aRealmRestaurant.realm.getPath();
        // Paths are compared null-safely: two null paths count as equal, and one null path makes
        // the objects unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aRealmRestaurant.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Proxies in the same realm and table are equal exactly when they point to the same row
        // index, whatever their field values.
        if (row.getIndex() != aRealmRestaurant.row.getIndex()) return false;

        return true;
    }

}
