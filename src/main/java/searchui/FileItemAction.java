package searchui;

import android.content.Intent;
import android.os.Bundle;

import app.detail.FileDetailFragment;

import com.test.hftq.reader.OfficeReaderActivity;
import com.test.hftq.reader.PDFReaderActivity;
import com.test.hftq.search.SearchActivity;

import fileio.FileNames;

import java.io.File;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Taps on a search result: 0 opens the file in the reader for its type, 1 (the more icon) shows
 * the file's detail sheet.
 */
public final class FileItemAction implements Function1 {
    public final SearchActivity activity;
    public final int kind;

    public FileItemAction(SearchActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        File file = (File) ((Pair) argument).getFirst();
        if (this.kind == 0) {
            boolean pdf = FileNames.getExtension(file).toLowerCase(Locale.ROOT).equals("pdf");
            Intent intent = new Intent(this.activity, pdf ? PDFReaderActivity.class : OfficeReaderActivity.class);
            intent.putExtra("KEY_PDF_PATH", file.getAbsolutePath());
            this.activity.startActivity(intent);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("FILE_PATH", file.getAbsolutePath());
            FileDetailFragment detailFragment = new FileDetailFragment();
            detailFragment.setArguments(bundle);
            detailFragment.show(this.activity.getSupportFragmentManager(), null);
        }
        return Unit.INSTANCE;
    }
}
