package converters;

import android.content.Context;

import androidx.room.Room;

import com.test.hftq.database.FilesDatabase;

/**
 * Companion of FilesDatabase (kind 0): getInstance opens files.db once, on the application context,
 * and keeps it in FilesDatabase.instance.
 */
public final class FileConverters {
    public final int kind;

    public FileConverters(int kind) {
        this.kind = kind;
    }

    public final FilesDatabase getInstance(Context context) {
        FilesDatabase database = FilesDatabase.instance;
        if (database == null) {
            synchronized (this) {
                database = FilesDatabase.instance;
                if (database == null) {
                    database = Room.databaseBuilder(context.getApplicationContext(), FilesDatabase.class, "files.db").build();
                    FilesDatabase.instance = database;
                }
            }
        }
        return database;
    }
}
