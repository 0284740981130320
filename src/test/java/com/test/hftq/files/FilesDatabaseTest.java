package com.test.hftq.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.test.hftq.bean.FileRecord;
import com.test.hftq.database.FilesDatabase;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A record saved with its reading position and bookmark is read back by a newly opened files.db. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FilesDatabaseTest {
    @Test
    public void savedRecordPersistsAcrossNewInstance() throws Exception {
        FilesDatabase.instance = null; // a new process: no database opened by an earlier test
        android.content.Context context = RuntimeEnvironment.getApplication();
        FilesDatabase.instance = null; // a fresh process: not the database an earlier test's application opened
        FilesDatabase first = FilesDatabase.converters.getInstance(context);
        FileRecord record = new FileRecord("/sdcard/a.pdf", 1L, 2L, 7, true, false, 0, 100L, 3L, "info");
        first.filesDao().insert(record);
        record.setLastReadPage(9);
        first.filesDao().insert(record);

        FilesDatabase.instance = null;
        FilesDatabase second = FilesDatabase.converters.getInstance(context);
        assertNotSame(first, second);
        List<FileRecord> records = (List<FileRecord>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.first(second.filesDao().observeAll(), cont));
        assertEquals(1, records.size());
        assertEquals(9, records.get(0).getLastReadPage());
        assertTrue(records.get(0).getBookmark());
    }
}
