/*
 * Saves a bookmark toggle: on each check change, isChecked is written into the record with
 * setBookmark, and then SaveBookmarkJob is launched with that record through z_2.p on T_2.b. Only
 * mode 1 tolerates a null record; FileDetailFragment uses mode 0.
 */
package app.detail;

import android.widget.CompoundButton;

import com.test.hftq.bean.FileRecord;

import pb.T_2;
import pb.z_2;

public final class BookmarkCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final FileRecord record;

    public BookmarkCheckListener(FileRecord record, int mode) {
        this.mode = mode;
        // Every mode stores the record the same way; the mode only changes behavior in
        // onCheckedChanged.
        switch (mode) {
            case 1:
                this.record = record;
                break;
            default:
                this.record = record;
                break;
        }
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.mode) {
            case 0:
                {
                    FileRecord record = this.record;
                    // The flag is set before the job is launched, so the job receives a record
                    // that already carries the new value.
                    record.setBookmark(isChecked);
                    z_2.p(T_2.b, null, 0, new SaveBookmarkJob(record, null), 3);
                    return;
                }
            case 1:
                {
                    FileRecord record = this.record;
                    // In mode 1 a null record turns the change into a no-op; mode 0 and all other
                    // modes call setBookmark directly and throw NullPointerException on a null
                    // record.
                    if (record != null) {
                        record.setBookmark(isChecked);
                        z_2.p(T_2.b, null, 0, new SaveBookmarkJob(record, null), 3);
                    }
                    return;
                }
            default:
                {
                    FileRecord record = this.record;
                    record.setBookmark(isChecked);
                    z_2.p(T_2.b, null, 0, new SaveBookmarkJob(record, null), 3);
                    return;
                }
        }
    }
}
