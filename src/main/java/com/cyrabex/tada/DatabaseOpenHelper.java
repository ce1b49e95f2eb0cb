/*
 * Wraps SQLiteAssetHelper so that Hotel.db, shipped in the app's assets, is opened as schema
 * version 1 with no custom create or upgrade code.
 */
package com.cyrabex.tada;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DatabaseOpenHelper extends SQLiteAssetHelper {
    private static final String DATABASE_NAME = "Hotel.db";
    private static final int DATABASE_VERSION = 1;

    public DatabaseOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
}
