// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory: the default factory that
// makes FrameworkSQLiteOpenHelper (Android's own SQLite).
package androidx.sqlite.db.framework;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class FrameworkSQLiteOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return new FrameworkSQLiteOpenHelper(configuration);
    }
}
