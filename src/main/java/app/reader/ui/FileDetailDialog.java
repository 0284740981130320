/*
 * Bottom sheet of details and tools for one document, found by matching the FILE_PATH argument
 * against FileRepository.listeners, whose entries pair a File with its FileRecord. onViewCreated
 * fills in the name, icon, path and bookmark box, then shows the PDF-only controls only when the
 * extension is pdf. Each control hands its work to a listener object (ToolClickListener,
 * DetailActionListener, DarkModeCheckListener, FileClickListener) that receives this dialog and,
 * in most branches, dismisses it after acting.
 */
package app.reader.ui;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.test.hftq.bean.FileRecord;

import java.io.File;

import app.detail.BookmarkCheckListener;
import app.docs.DocumentHelper;
import app.filescan.FileRepository;
import app.main.FileClickListener;
import app.ui.base.BaseBottomSheetDialog;
import kotlin.Pair;
import files.FileUtils;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;
import prefs.PreferenceStore;

public final class FileDetailDialog extends BaseBottomSheetDialog {
    public FileDetailDialog() {
        super(2131558510);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, bundle);

        BaseBundle args = this.getArguments();
        String path;

        // A missing arguments bundle and a missing key both fall back to an empty path.
        if (args != null) {
            path = args.getString("FILE_PATH");
        } else {
            path = null;
        }

        if (path == null) {
            path = "";
        }

        Pair entry = null;
        // Linear scan comparing each entry's absolute path with the argument; the first equal
        // entry wins, so any later duplicates are ignored.
        for (Object item : FileRepository.listeners) {
            if (Intrinsics.areEqual(((File) ((Pair) item).getFirst()).getAbsolutePath(), path)) {
                entry = (Pair) item;
                break;
            }
        }

        // With no matching entry the method returns after base setup, leaving every view with its
        // layout defaults and no listeners.
        if (entry == null) {
            return;
        }

        File file = (File) entry.getFirst();
        FileRecord record = (FileRecord) entry.getSecond();
        // The comparison ignores case, so an extension returned as PDF still counts; this flag
        // drives the visibility and the preference keys below.
        boolean isPdf = "pdf".equalsIgnoreCase(FileUtils.getExtension(file));

        ((TextView)view.findViewById(2131362141)).setText(DocumentHelper.nameWithoutExtension(file));

        View iconView = view.findViewById(2131362200);
        Intrinsics.checkNotNullExpressionValue(iconView, "findViewById(...)");

        DocumentHelper.bindFileIcon((ImageView)iconView, entry);
        ((TextView)view.findViewById(2131362446)).setText((CharSequence)path);

        CheckBox bookmarkBox = (CheckBox)view.findViewById(2131361980);

        bookmarkBox.setChecked(record.getBookmark());
        // The box starts from the record's bookmark flag, and the same FileRecord is handed to
        // BookmarkCheckListener.
        bookmarkBox.setOnCheckedChangeListener(new BookmarkCheckListener(record, 2));

        TextView extractButton = (TextView)view.findViewById(2131362607);

        Intrinsics.checkNotNull(extractButton);

        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so non-PDF files hide the control
        // without reserving its space.
        extractButton.setVisibility(isPdf ? 0 : 8);
        // ToolClickListener actions: 0 starts page selection for splitting, 1 merge selection, 2
        // the file-path dialog and 3 text mode.
        extractButton.setOnClickListener(new ToolClickListener(this, path, 0));

        TextView mergeButton = (TextView)view.findViewById(2131362349);
        Intrinsics.checkNotNull(mergeButton);
        mergeButton.setVisibility(isPdf ? 0 : 8);

        mergeButton.setOnClickListener(new ToolClickListener(this, path, 1));
        ((TextView)view.findViewById(2131362075)).setOnClickListener(new ToolClickListener(this, path, 2));
        ((TextView)view.findViewById(2131362173)).setOnClickListener(new DetailActionListener(this, 0));

        CheckBox cb = (CheckBox)view.findViewById(2131362060);

        SharedPreferences preferences = PreferenceStore.preferences;
        // Reads the same key that DarkModeCheckListener writes, defaulting to off; the label below
        // is chosen once from this initial state.
        cb.setChecked(PreferenceStore.getBoolean(isPdf ? "KEY_PDF_DARK_MODE" : "KEY_OFFICE_DARK_MODE", false));

        cb.setText((CharSequence)this.getString(cb.isChecked() ? 2131951884 : 2131951809));
        cb.setOnCheckedChangeListener(new DarkModeCheckListener(isPdf, this));

        TextView actionButton = (TextView)view.findViewById(2131362477);
        Intrinsics.checkNotNull(actionButton);

        actionButton.setVisibility(isPdf ? 0 : 8);
        actionButton.setOnClickListener(new FileClickListener(this, file, path, 1));
        View pdfOnlyView = view.findViewById(2131362306);
        Intrinsics.checkNotNullExpressionValue(pdfOnlyView, "findViewById(...)");

        pdfOnlyView.setVisibility(isPdf ? 0 : 8);

        TextView textModeButton = (TextView)view.findViewById(2131362666);

        Intrinsics.checkNotNull(textModeButton);
        textModeButton.setVisibility(isPdf ? 0 : 8);
        textModeButton.setOnClickListener(new ToolClickListener(this, path, 3));

        TextView pageModeButton = (TextView)view.findViewById(2131362774);

        Intrinsics.checkNotNull(pageModeButton);

        pageModeButton.setVisibility(isPdf ? 0 : 8);

        // The icon reflects the current swipe direction and paging mode.
        boolean hrz = PreferenceStore.getBoolean("KEY_PDF_SWIPE_HORIZONTAL", false);
        boolean page = PreferenceStore.getBoolean("KEY_PDF_PAGE_BY_PAGE", false);
        int iconRes;

        if (hrz) {
            if (page) {
                iconRes = 2131231208;
            } else {
                iconRes = 2131231207;
            }
        } else if (page) {
            iconRes = 2131231210;
        } else {
            iconRes = 2131231209;
        }

        pageModeButton.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0);
        // Action 1 makes DetailActionListener open DisplayOptionsDialog, where the page mode can
        // be changed.
        pageModeButton.setOnClickListener(new DetailActionListener(this, 1));
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");

        FragmentActivity ref = this.getActivity();
        InitCallback callback = null;
        if (ref instanceof InitCallback) {
            callback = (InitCallback)ref;
        }
    }
}
