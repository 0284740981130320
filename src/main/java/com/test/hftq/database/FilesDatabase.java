/*
 * Declares the Room database for file records, with its DAO accessor, a shared FileConverters and
 * a volatile instance slot.
 */
package com.test.hftq.database;

import converters.FileConverters;

import dao.FileRecordDao;

import androidx.room.RoomDatabase;

public abstract class FilesDatabase extends RoomDatabase {

    public abstract FileRecordDao filesDao();

    public static final FileConverters converters = new FileConverters(0);
    public static volatile FilesDatabase instance;
}
