package app.filepath;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.ui.base.BaseBottomSheetDialog;

import com.test.hftq.R;

import java.io.File;

// "File location" sheet of the detail sheets (FILE_PATH): shows the file's name and the folder it
// lies in; OK closes it.
public final class FilePathDialog extends BaseBottomSheetDialog {
    public FilePathDialog() {
        super(R.layout.dialog_message);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        File file = new File(requireArguments().getString("FILE_PATH", ""));
        ((TextView) view.findViewById(R.id.title)).setText(file.getName());
        File folder = file.getParentFile();
        ((TextView) view.findViewById(R.id.dialog_message)).setText(folder != null ? folder.getAbsolutePath() : file.getPath());
        view.findViewById(R.id.dialog_negative).setVisibility(View.GONE);
        view.findViewById(R.id.dialog_positive).setOnClickListener(v -> dismiss());
    }
}
