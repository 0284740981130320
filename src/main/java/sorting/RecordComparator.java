package sorting;

import com.test.hftq.bean.FileRecord;

import java.util.Comparator;

/**
 * Ascending order of file records (callers reverse for newest first). Kind 9: the time the file was
 * first seen; 10: the last time it was read.
 */
public final class RecordComparator implements Comparator<FileRecord> {
    public final int kind;

    public RecordComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(FileRecord a, FileRecord b) {
        if (kind == 9) {
            return Long.compare(a.getScannedTime(), b.getScannedTime());
        }
        return Long.compare(a.getLastReadTime(), b.getLastReadTime());
    }
}
