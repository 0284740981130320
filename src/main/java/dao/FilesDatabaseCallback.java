package dao;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.test.hftq.database.FilesDatabase;

/**
 * Schema version 1 of the files database: one table, files, with a column per FileRecord field
 * (the password is not stored).
 */
public final class FilesDatabaseCallback extends RoomOpenHelper.Delegate {
    public final FilesDatabase database;

    public FilesDatabaseCallback(FilesDatabase database) {
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `files` (`path` TEXT NOT NULL, `scannedTime` INTEGER NOT NULL, `lastReadTime` INTEGER NOT NULL, `lastReadPage` INTEGER NOT NULL, `bookmark` INTEGER NOT NULL, `finished` INTEGER NOT NULL, `status` INTEGER NOT NULL, `length` INTEGER NOT NULL, `lastEditTime` INTEGER NOT NULL, `fileInfo` TEXT NOT NULL, PRIMARY KEY(`path`))");
    }
}
