package sort;

import com.test.hftq.bean.FileRecord;

import java.io.File;
import java.util.Comparator;

import kotlin.Pair;

/**
 * Ascending order of the file list's (File, FileRecord) pairs; callers reverse for the descending
 * modes. Kind 2: last read time; 3 and 4: name ignoring case; 5 and 6: last modified; 7 and 8: size.
 */
public final class SortComparator implements Comparator<Pair<File, FileRecord>> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Pair<File, FileRecord> a, Pair<File, FileRecord> b) {
        switch (kind) {
            case 2:
                return Long.compare(a.getSecond().getLastReadTime(), b.getSecond().getLastReadTime());
            case 3:
            case 4:
                return a.getFirst().getName().compareToIgnoreCase(b.getFirst().getName());
            case 5:
            case 6:
                return Long.compare(a.getFirst().lastModified(), b.getFirst().lastModified());
            default:
                return Long.compare(a.getFirst().length(), b.getFirst().length());
        }
    }
}
