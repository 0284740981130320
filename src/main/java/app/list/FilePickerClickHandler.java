/*
 * Click listener that starts a stored ActivityResultLauncher with an input chosen by index: a
 * time-based log label, null, Unit, an image-only media picker request, or the PDF MIME type. The
 * launcher must have been registered with a contract that accepts the input its index sends.
 */
package app.list;

import kotlin.Unit;

import android.view.View;

import com.test.hftq.debug.DebugLogActivity;
import com.test.hftq.select.SelectActivity;
import com.test.hftq.settings.SettingsActivity;
import com.test.hftq.tools.imagetopdf.ITPSelectActivity;
import com.test.hftq.tools.merge.MergeSelectActivity;
import com.test.hftq.tools.select.ToolsSelectActivity;
import com.test.hftq.tools.split.SplitSelectFileActivity;

import androidx.activity.result.contract.ActivityResultContracts;

import java.util.Calendar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;

import util.Timestamps;

public final class FilePickerClickHandler implements View.OnClickListener {
    public final int index;
    public final ActivityResultLauncher launcher;

    public FilePickerClickHandler(ActivityResultLauncher activityLauncher, int index) {
        this.index = index;
        this.launcher = activityLauncher;
    }

    @Override
    public final void onClick(View clickedView) {
        switch (this.index) {
            case 0: {
                int i = DebugLogActivity.DEFAULT_FLAG;
                // The input comes from Timestamps.label applied to "log" and the current time in
                // milliseconds, read fresh on each click.
                this.launcher.launch(Timestamps.label(Calendar.getInstance().getTimeInMillis(), "log"));
                return;
            }
            case 1: {
                int i = 0;
                // Index 1 sends no argument, passing null as the input.
                this.launcher.launch(null);
                return;
            }
            case 2: {
                int i = SettingsActivity.defaultFlag;
                // Index 2 passes the Unit singleton as its input.
                this.launcher.launch(Unit.INSTANCE);
                return;
            }
            case 3: {
                int i = ITPSelectActivity.DEFAULT_FLAG;
                // mediaType is set to the image-only filter, so the picker offers images and not
                // videos.
                ActivityResultContracts.PickVisualMedia.ImageOnly request = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
                PickVisualMediaRequest mediaRequest = new PickVisualMediaRequest();
                mediaRequest.mediaType = request;
                this.launcher.launch(mediaRequest);
                return;
            }
            case 4: {
                int i = MergeSelectActivity.DEFAULT_FLAG;
                this.launcher.launch("application/pdf");
                return;
            }
            case 5: {
                int i = ToolsSelectActivity.stable;
                this.launcher.launch("application/pdf");
                return;
            }
            default: {
                int i = SplitSelectFileActivity.ZERO;
                // Indexes 4 and 5, and any index not matched above, all pass the PDF MIME type.
                this.launcher.launch("application/pdf");
                return;
            }
        }
    }
}
