package office;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.test.hftq.R;
import com.test.hftq.reader.OfficeReaderActivity;

import kotlin.jvm.internal.Ref;

/**
 * The reader's document steps; the kind picks the step and the type of arg.
 * 0: open the path held in arg (a Ref.ObjectRef<String>) with the activity's viewer.
 * 1: the viewer (arg) has read the document: show its view in place of the progress.
 * 2: the viewer (arg) could not read it: say why and close the reader.
 */
public final class OfficeRunnable implements Runnable {
    public final OfficeReaderActivity activity;
    public final Object arg;
    public final int kind;

    public OfficeRunnable(OfficeReaderActivity activity, Object arg, int kind) {
        this.activity = activity;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                String path = (String) ((Ref.ObjectRef) this.arg).element;
                OfficeViewer viewer = this.activity.getDocumentHelper();
                // A reader already closed, or no path: nothing to open.
                if (viewer == null || path == null || path.length() == 0) {
                    return;
                }
                viewer.openFile(path, new OfficeRunnable(this.activity, viewer, 1), new OfficeRunnable(this.activity, viewer, 2));
                return;
            }
            case 1: {
                OfficeViewer viewer = (OfficeViewer) this.arg;
                // The viewer was disposed by onDestroy while the file was read.
                if (this.activity.getDocumentHelper() != viewer || viewer.control == null) {
                    return;
                }
                FrameLayout container = this.activity.getContainerLayout();
                container.removeAllViews();
                container.addView(viewer.control.getView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                this.activity.findViewById(R.id.progress_layout).setVisibility(View.GONE);
                this.activity.refreshViews();
                return;
            }
            default: {
                OfficeViewer viewer = (OfficeViewer) this.arg;
                Throwable error = viewer.getError();
                Log.e("OfficeReaderActivity", "open failed", error);
                this.activity.findViewById(R.id.progress_layout).setVisibility(View.GONE);
                Toast.makeText(this.activity, String.valueOf(error != null ? error.getLocalizedMessage() : null), Toast.LENGTH_LONG).show();
                this.activity.finish();
            }
        }
    }
}
