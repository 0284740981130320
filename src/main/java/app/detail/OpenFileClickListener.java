/*
 * Dismisses the detail dialog and then opens the file in a reader: PDFReaderActivity when isPdf is
 * true and OfficeReaderActivity otherwise, with both taking the path under KEY_PDF_PATH.
 */
package app.detail;

import android.content.Intent;
import android.view.View;

import com.test.hftq.reader.OfficeReaderActivity;
import com.test.hftq.reader.PDFReaderActivity;

import java.io.File;

public final class OpenFileClickListener implements View.OnClickListener {
    public final kotlin.Pair fileEntry;
    public final FileDetailFragment fragment;
    public final boolean isPdf;
    public final String filePath;

    public OpenFileClickListener(FileDetailFragment fragment, boolean isPdf, String filePath, kotlin.Pair fileEntry) {
        this.fragment = fragment;
        this.isPdf = isPdf;
        this.filePath = filePath;
        this.fileEntry = fileEntry;
    }

    @Override
    public final void onClick(View view) {
        FileDetailFragment fragment = this.fragment;
        fragment.dismiss();
        if (this.isPdf) {
            Intent intent = new Intent(fragment.requireContext(), PDFReaderActivity.class);
            // The PDF branch passes the path string as given, while the other branch uses the
            // absolute path of the pair's File; FileDetailFragment builds this listener only after
            // those two matched, so both hold the same text there.
            intent.putExtra("KEY_PDF_PATH", this.filePath);
            fragment.startActivity(intent);
        } else {
            Intent intent = new Intent(fragment.requireContext(), OfficeReaderActivity.class);
            intent.putExtra("KEY_PDF_PATH", ((File) this.fileEntry.getFirst()).getAbsolutePath());
            fragment.startActivity(intent);
        }
    }
}
