/*
 * Implements the files database. It tracks changes to the files table and builds the SQLite helper
 * through Room's open helper and the configured factory. It declares no auto-migrations and no
 * converters for the DAO, and it creates the DAO once and caches it.
 */
package com.test.hftq.database;

import androidx.room.RoomOpenHelper;

import dao.FileRecordDao;
import dao.FilesDatabaseCallback;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import android.content.Context;

import androidx.room.InvalidationTracker;
import androidx.room.DatabaseConfiguration;

import androidx.room.migration.Migration;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FilesDatabase_Impl extends FilesDatabase {

    public volatile FileRecordDao filesDaoCache;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        // Only the files table is tracked, with no shadow or view tables.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "files");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper compares these hashes with the one stored in the database on open, so
        // they must change together with the schema.
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new FilesDatabaseCallback(this), "3ccd5675a34cc258e0e576a1e85bbb1b", "33c44e66d70be3074249bf75c1f1b12a");

        Context context = configuration.context;
        SupportSQLiteOpenHelper.Configuration params = new SupportSQLiteOpenHelper.Configuration(context, configuration.name, callback, false);
        // The factory from the configuration makes the helper, so the database builder decides
        // which SQLite implementation is used.
        SupportSQLiteOpenHelper helper = configuration.sqliteOpenHelperFactory.create(params);

        return helper;
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap map = new HashMap();
        // The DAO is listed with an empty list, so it needs no type converters.
        map.put(FileRecordDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final FileRecordDao filesDao() {
        // Double-checked locking: the volatile field gives a lock-free fast path, and the second
        // check inside the lock means racing threads share one FileRecordDao.
        if (this.filesDaoCache != null) {
            return this.filesDaoCache;
        } else {
            FileRecordDao daoInstance;
            synchronized (this) {
                if (this.filesDaoCache == null) {
                    this.filesDaoCache = new FileRecordDao(this);
                }
                daoInstance = this.filesDaoCache;
            }
            return daoInstance;
        }
    }
}
