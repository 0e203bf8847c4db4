// Stand-in for the Google Analytics measurement Gservices reader: key lookups on the Gservices provider.
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.database.Cursor;

import java.util.HashMap;

public class j2_2 {
    public final int a;

    public j2_2(int kind) {
        this.a = kind;
    }

    /** The value of one key, or null. */
    public static String d(ContentResolver resolver, String key) throws G1_2 {
        try (Cursor cursor = resolver.query(A1_2.a, null, null, new String[] {key}, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            return cursor.getString(1);
        } catch (RuntimeException e) {
            throw new G1_2("Gservices query failed: " + e.getMessage());
        }
    }

    /** All values under the prefixes. */
    public static HashMap e(ContentResolver resolver, String[] prefixes, j2_2 options) throws G1_2 {
        HashMap<String, String> values = new HashMap<>();
        try (Cursor cursor = resolver.query(A1_2.a, null, null, prefixes, null)) {
            while (cursor != null && cursor.moveToNext()) {
                values.put(cursor.getString(0), cursor.getString(1));
            }
        } catch (RuntimeException e) {
            throw new G1_2("Gservices query failed: " + e.getMessage());
        }
        return values;
    }
}
