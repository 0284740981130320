package recommend;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.test.hftq.R;
import com.test.hftq.reader.OfficeReaderActivity;
import com.test.hftq.reader.PDFReaderActivity;
import com.test.hftq.tools.select.ToolsSelectActivity;

import java.io.File;

import app.ui.base.BaseBottomSheetDialog;

/**
 * Sheet that a later start of the home screen shows ("KEY_RECOMMEND_FEATURE"): 1 offers to go on
 * reading the last read file, 2 to open the newest unread file ("KEY_FILE_PATH"), 3 (no files
 * found) to try the tools. The button opens the file in its reader or the tools screen.
 */
public final class RecommendDialog extends BaseBottomSheetDialog {
    public RecommendDialog() {
        super(R.layout.dialog_recommend);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        int feature = args.getInt("KEY_RECOMMEND_FEATURE", 3);
        String path = args.getString("KEY_FILE_PATH", "");
        TextView title = view.findViewById(R.id.tvRecommendTitle);
        TextView file = view.findViewById(R.id.tvRecommendFile);
        if (feature == 1) {
            title.setText(R.string.recommend_continue_reading);
        } else if (feature == 2) {
            title.setText(R.string.recommend_open_unread);
        } else {
            title.setText(R.string.recommend_no_files);
        }
        file.setVisibility(feature == 3 ? View.GONE : View.VISIBLE);
        file.setText(new File(path).getName());
        view.findViewById(R.id.btnRecommendAction).setOnClickListener(v -> {
            Intent intent;
            if (feature == 3) {
                intent = new Intent(requireContext(), ToolsSelectActivity.class);
            } else {
                boolean pdf = path.toLowerCase().endsWith(".pdf");
                intent = new Intent(requireContext(), pdf ? PDFReaderActivity.class : OfficeReaderActivity.class);
                intent.putExtra("KEY_PDF_PATH", path);
            }
            startActivity(intent);
            dismiss();
        });
        view.findViewById(R.id.btnRecommendClose).setOnClickListener(v -> dismiss());
    }
}
