/*
 * Reads payment methods through the content resolver, either all of them or a single one by id.
 * Both methods close the cursor they open. The list method returns null without a cursor. The
 * single lookup returns null without a cursor or when nothing matches.
 */
package com.ralnotra.sdk.services.data.repository;

import android.content.Context;
import android.database.Cursor;

import com.ralnotra.sdk.modules.models.PaymentMethod;
import com.ralnotra.sdk.services.data.provider.Contract;

import java.util.ArrayList;
import java.util.List;

public class PaymentMethodRepository {

    public static List<PaymentMethod> getAll(final Context context) {

        List<PaymentMethod> paymentMethods;

        // No sort order is passed, so the list follows the provider's default order.
        final Cursor cursor = context.getContentResolver().query(Contract.PaymentMethods.CONTENT_URI, null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();

            paymentMethods = new ArrayList<>(cursor.getCount());

            while (!cursor.isAfterLast()) {
                final PaymentMethod paymentMethod = new PaymentMethod();
                paymentMethod.populateFromCursor(cursor);
                paymentMethods.add(paymentMethod);
                cursor.moveToNext();
            }
            cursor.close();
        } else {
            paymentMethods = null;
        }

        return paymentMethods;
    }

    /**
     * Takes the id before the context, unlike the other repository methods. An id of 7 becomes the
     * bind argument "7" for "id=?".
     */
    public static PaymentMethod getById(int paymentId, Context context) {
        final String selection = String.format("%s=?", "id");
        final String selectionArgs[] = new String[]{String.valueOf(paymentId)};

        PaymentMethod paymentMethod = null;
        final Cursor cursor = context.getContentResolver().query(Contract.PaymentMethods.CONTENT_URI, null, selection, selectionArgs, null);
        if (cursor != null) {
            cursor.moveToFirst();
            final int count = cursor.getCount();
            // Only the first matching row is read, and the cursor is closed on both branches.
            if (count > 0) {
                paymentMethod = new PaymentMethod();
                paymentMethod.populateFromCursor(cursor);
                cursor.close();
            } else {
                cursor.close();
            }
        }

        return paymentMethod;
    }

}
