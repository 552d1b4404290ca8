/*
 * Writes and reads nullable values in matching pairs. Each read method must be called in the same
 * order, and for the same type, as the write that made the data, or every later field is misread.
 * Strings, string lists and elements of Parcelable lists rely on Parcel's own null handling.
 * Dates, numbers, booleans and single Parcelables carry this class's marker int. Lists of integers
 * or Parcelables start with a size, where -1 stands for null.
 */
package co.braviria.sdk.util;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Writes and reads values that may be null: a leading int tells whether a value follows.
 */
public class ParcelableUtils
{
    private static boolean present(Parcel source)
    {
        return source.readInt() != 0;
    }

    /**
     * Writes the marker, 1 or 0, and tells the caller whether the value itself should follow.
     */
    private static boolean mark(Parcel dest, Object value)
    {
        dest.writeInt(value != null ? 1 : 0);
        return value != null;
    }

    public static String readString(Parcel source)
    {
        return source.readString();
    }

    public static Date readDate(Parcel source)
    {
        // The date travels as epoch milliseconds, so a round trip keeps it to the millisecond.
        return present(source) ? new Date(source.readLong()) : null;
    }

    public static Integer readInteger(Parcel source)
    {
        return present(source) ? source.readInt() : null;
    }

    public static Float readFloat(Parcel source)
    {
        return present(source) ? source.readFloat() : null;
    }

    public static Boolean readBoolean(Parcel source)
    {
        // A Boolean takes two ints: the marker, then 1 for true or 0 for false.
        return present(source) ? source.readInt() != 0 : null;
    }

    public static List<Integer> readIntegerList(Parcel source)
    {
        // A size of -1 stands for a null list and 0 for an empty one. Each element then has its
        // own marker, so [5, null] is written as 2, 1, 5, 0.
        int size = source.readInt();
        if (size < 0)
        {
            return null;
        }
        List<Integer> list = new ArrayList<Integer>(size);
        for (int i = 0; i < size; i++)
        {
            list.add(readInteger(source));
        }
        return list;
    }

    public static List<String> readStringList(Parcel source)
    {
        return source.createStringArrayList();
    }

    public static <T extends Parcelable> T readParcelable(Parcel source, Class<T> type)
    {
        // The given type's class loader is passed so the Parcel can find the concrete class.
        return present(source) ? source.<T>readParcelable(type.getClassLoader()) : null;
    }

    public static <T extends Parcelable> List<T> readParcelableList(Parcel source, Class<T> type)
    {
        int size = source.readInt();
        if (size < 0)
        {
            return null;
        }
        List<T> list = new ArrayList<T>(size);
        for (int i = 0; i < size; i++)
        {
            // Elements carry no marker from this class. writeParcelableList writes each one, null
            // included, with Parcel's own writeParcelable.
            list.add(source.<T>readParcelable(type.getClassLoader()));
        }
        return list;
    }

    public static void write(Parcel dest, String value)
    {
        dest.writeString(value);
    }

    public static void write(Parcel dest, Date value)
    {
        if (mark(dest, value))
        {
            dest.writeLong(value.getTime());
        }
    }

    public static void write(Parcel dest, Integer value)
    {
        if (mark(dest, value))
        {
            dest.writeInt(value);
        }
    }

    public static void write(Parcel dest, Float value)
    {
        if (mark(dest, value))
        {
            dest.writeFloat(value);
        }
    }

    public static void write(Parcel dest, Boolean value)
    {
        if (mark(dest, value))
        {
            dest.writeInt(value ? 1 : 0);
        }
    }

    public static void write(Parcel dest, Parcelable value, int flags)
    {
        if (mark(dest, value))
        {
            dest.writeParcelable(value, flags);
        }
    }

    public static void writeIntegerList(Parcel dest, List<Integer> list)
    {
        // Pairs with readIntegerList: first the size, or -1, then each element through
        // write(Parcel, Integer).
        dest.writeInt(list == null ? -1 : list.size());
        if (list != null)
        {
            for (Integer value : list)
            {
                write(dest, value);
            }
        }
    }

    public static void writeStringList(Parcel dest, List<String> list)
    {
        dest.writeStringList(list);
    }

    public static void writeParcelableList(Parcel dest, List<? extends Parcelable> list, int flags)
    {
        dest.writeInt(list == null ? -1 : list.size());
        if (list != null)
        {
            for (Parcelable value : list)
            {
                dest.writeParcelable(value, flags);
            }
        }
    }
}
