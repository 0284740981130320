/*
 * Detail dialog for one document, named by the FILE_PATH argument. onViewCreated finds the (File,
 * FileRecord) pair in FileRepository.listeners whose absolute path equals that argument, fills in
 * the name, icon and path, and wires each button to one of the listener classes with an action
 * code. Split, merge and page count appear only for a pdf extension, and the page count is filled
 * by a LoadPageCountJob on the lifecycle scope. The bookmark checkbox shows and saves the
 * FileRecord's bookmark flag.
 */
package app.detail;

import kotlin.jvm.internal.Intrinsics;

import app.detail.ExportTreeCallback;

import app.docs.DocumentHelper;
import app.filescan.FileRepository;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ui.base.BaseBottomSheetDialog;

import com.test.hftq.bean.FileRecord;

import java.io.File;
import java.util.Iterator;

import pb.z_2;

public final class FileDetailFragment extends BaseBottomSheetDialog {
    public FileDetailFragment() {
        super(2131558504);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Object instance;
        kotlin.Pair fileEntry;
        FileRecord record;
        
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        String path = bundle != null ? bundle.getString("FILE_PATH") : null;
        // A missing bundle or key becomes "", which never equals an absolute path, so the lookup
        // below finds nothing.
        if (path == null) {
            path = "";
        }
        // Look up the loaded entry whose file has this path
        Iterator iterator = FileRepository.listeners.iterator();
        // The first pair whose File's absolute path equals path wins, and a relative path in the
        // argument never matches.
        while (true) {
            if (!iterator.hasNext()) {
                instance = null;
                break;
            }
            instance = iterator.next();
            if (Intrinsics.areEqual(((File) ((kotlin.Pair) instance).getFirst()).getAbsolutePath(), path)) {
                break;
            }
        }
        fileEntry = (kotlin.Pair) instance;
        // With no match, the method returns before any view is filled or any listener is attached.
        if (fileEntry == null) {
            return;
        }
        File file = (File) fileEntry.getFirst();
        record = (FileRecord) fileEntry.getSecond();
        // The comparison ignores case, so PDF and pdf both count; the flag controls tool
        // visibility here and decides which reader OpenFileClickListener opens.
        boolean isPdf = "pdf".equalsIgnoreCase(cb.a_2.g0(file));

        ((TextView) view.findViewById(2131362141)).setText(DocumentHelper.nameWithoutExtension(file));

        View findViewById = view.findViewById(2131362200);
        DocumentHelper.bindFileIcon((ImageView) findViewById, fileEntry);

        ((TextView) view.findViewById(2131362446)).setText(path);

        ((TextView) view.findViewById(2131362103)).setOnClickListener(new OpenFileClickListener(this, isPdf, path, fileEntry));

        TextView tvSplit = (TextView) view.findViewById(2131362607);
        // 0 and 8 are View.VISIBLE and View.GONE, so split, merge and page count disappear for
        // non-PDF files.
        tvSplit.setVisibility(isPdf ? 0 : 8);
        // FileToolClickListener action 0 opens split and action 1 opens merge, and both leave this
        // dialog open.
        tvSplit.setOnClickListener(new FileToolClickListener(this, path, 0));

        TextView tvMerge = (TextView) view.findViewById(2131362349);
        tvMerge.setVisibility(isPdf ? 0 : 8);
        tvMerge.setOnClickListener(new FileToolClickListener(this, path, 1));

        TextView tvPageCount = (TextView) view.findViewById(2131362443);
        tvPageCount.setVisibility(isPdf ? 0 : 8);
        // A placeholder string is shown first; the job launched next runs on the fragment's
        // lifecycle scope and is given the view, and it starts even when the view is hidden.
        tvPageCount.setText(tvPageCount.getContext().getString(2131951765));

        z_2.p(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new LoadPageCountJob(file, tvPageCount, this, path, null), 3);

        ((TextView) view.findViewById(2131362509)).setOnClickListener(new FileToolClickListener(this, path, 2));

        ((TextView) view.findViewById(2131362075)).setOnClickListener(new FileToolClickListener(this, path, 3));

        ((TextView) view.findViewById(2131362067)).setOnClickListener(new FileActionClickListener(this, file, 1));

        ((TextView) view.findViewById(2131362107)).setOnClickListener(new FileActionClickListener(this, file, 2));

        // Registration happens here, before the fragment reaches STARTED, as the Activity Result
        // API requires; ExportTreeCallback is built with this fragment, mode 4 and the file.
        ActivityResultLauncher registerForActivityResult = 
                registerForActivityResult(new ActivityResultContracts.OpenDocumentTree(), new ExportTreeCallback(this, 4, file));
        ActivityResultLauncher launcher = (ActivityResultLauncher) registerForActivityResult;

        ((TextView) view.findViewById(2131362050)).setOnClickListener(new ButtonClickListener(launcher, 0));

        CheckBox checkBox = (CheckBox) view.findViewById(2131361980);
        // The saved flag is applied before the listener is attached, so this initial setChecked
        // does not trigger a save.
        checkBox.setChecked(record.getBookmark());
        checkBox.setOnCheckedChangeListener(new BookmarkCheckListener(record, 0));

        ((TextView) view.findViewById(2131362578)).setOnClickListener(new FileActionClickListener(this, file, 0));
    }
}
