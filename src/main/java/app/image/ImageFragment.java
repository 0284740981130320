package app.image;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import app.docs.RenameFileCoroutine;
import app.filescan.FileRecordInserter;
import app.filescan.FileRepository;
import app.list.ClickDispatcher;
import app.ui.base.BaseBottomSheetDialog;
import app.ui.dialog.EditorActionListener;

import com.test.hftq.R;
import com.test.hftq.bean.FileRecord;

import java.io.File;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

// Rename sheet of the file detail sheet (FILE_PATH): the name field holds the name without its
// extension; confirm (Y) renames the file in its folder, keeps the extension and moves its record
// to the new path. An empty name, an unchanged name or a taken name leaves the sheet open.
public final class ImageFragment extends BaseBottomSheetDialog {
    public EditText nameEdit;

    public ImageFragment() {
        super(R.layout.dialog_rename);
    }

    public final File getFile() {
        return new File(requireArguments().getString("FILE_PATH", ""));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        File file = getFile();
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        nameEdit = view.findViewById(R.id.rename_edit);
        nameEdit.setText(dot > 0 ? name.substring(0, dot) : name);
        nameEdit.setOnEditorActionListener(new EditorActionListener(this, 6));
        view.findViewById(R.id.rename_cancel).setOnClickListener(new ClickDispatcher(this, 23));
        view.findViewById(R.id.rename_ok).setOnClickListener(v -> Y());
    }

    public final void Y() {
        File file = getFile();
        String newName = nameEdit.getText().toString().trim();
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String extension = dot > 0 ? name.substring(dot) : "";
        File target = new File(file.getParentFile(), newName + extension);
        // Renamed as the app's own rename (RenameFileCoroutine): the watcher does not announce it as new.
        if (newName.isEmpty() || target.exists()
                || !(Boolean) new RenameFileCoroutine(file, target.getAbsolutePath(), null).invokeSuspend(Unit.INSTANCE)) {
            return;
        }
        FileRecord record = null;
        for (Pair<File, FileRecord> entry : FileRepository.listeners) {
            if (entry.getFirst().getAbsolutePath().equals(file.getAbsolutePath())) {
                record = entry.getSecond();
            }
        }
        FileRecord oldRecord = record != null ? record : new FileRecord(file.getAbsolutePath());
        String newPath = target.getAbsolutePath();
        pb.z_2.p(pb.T_2.b, null, 0, (scope, c) -> new FileRecordInserter(newPath, oldRecord).insert((Continuation) c), 3);
        dismiss();
    }
}
