/*
 * Print adapter for one document. onLayout reports a title built from the name of the lazily
 * obtained file, onWrite hands the actual output to a RewardedInterstitial coroutine on the
 * activity's lifecycle scope, and onFinish deletes any temporary file in a background coroutine.
 * The print framework calls layout, then write, then finish.
 */
package app.reader.ui;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import androidx.lifecycle.LifecycleOwnerKt;

import java.io.File;

import app.billing.ViewFactory;
import kotlin.Lazy;
import coroutines.CoroutineDispatchers;
import coroutines.CoroutineLauncher;
import coroutines.ProcessScope;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;
import strings.StringUtils;
import support.LazyFactory;

public final class FilePrintAdapter extends PrintDocumentAdapter {
    public final FragmentActivity activity;
    public final Lazy fileLazy;
    /**
     * Deleted by DeleteTempFileTask after printing finishes, if it is non-null at that time.
     */
    public File tempFile;
    public final String filePath;
    public final String password;

    public FilePrintAdapter(FragmentActivity activity, String filePath, String password) {
        super();
        this.activity = activity;
        this.filePath = filePath;
        this.password = password;
        this.fileLazy = LazyFactory.lazy(new ViewFactory(this, 3));
    }

    @Override
    public final void onFinish() {
        super.onFinish();
        CoroutineLauncher.launch(ProcessScope.INSTANCE, CoroutineDispatchers.background, 0, new DeleteTempFileTask(this, null), 2);
    }

    @Override
    public final void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle metadata) {
        Intrinsics.checkNotNullParameter(oldAttributes, "oldAttributes");
        Intrinsics.checkNotNullParameter(newAttributes, "newAttributes");
        Intrinsics.checkNotNullParameter(cancellationSignal, "cancellationSignal");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(metadata, "metadata");
        // A cancelled request is answered with onLayoutCancelled and no document info.
        if (cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
        } else {
            File file = (File)this.fileLazy.getValue();
            Intrinsics.checkNotNullParameter(file, "<this>");
            String name = file.getName();
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");

            int index = StringUtils.lastIndexOf(6, name, ".");
            // Trims the extension for the title: if the index found for "." in report.v2.pdf is
            // that of the last dot, the title becomes report.v2, while -1 keeps the full name.
            if (index != -1) {
                name = name.substring(0, index);
                Intrinsics.checkNotNullExpressionValue(name, "substring(...)");
            }

            PrintDocumentInfo.Builder builder = new PrintDocumentInfo.Builder(name);
            // Content type 0 is CONTENT_TYPE_DOCUMENT and page count -1 is PAGE_COUNT_UNKNOWN, so
            // no page count is promised at layout time.
            builder.setContentType(0).setPageCount(-1).build();
            // The boolean reports a changed layout only when the print attributes differ, which
            // prompts the framework to write again.
            callback.onLayoutFinished(builder.build(), !oldAttributes.equals(newAttributes));
        }
    }

    @Override
    public final void onWrite(PageRange[] pageRanges, ParcelFileDescriptor destination, CancellationSignal cancellationSignal, WriteResultCallback callback) {
        Intrinsics.checkNotNullParameter(pageRanges, "pageRanges");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Intrinsics.checkNotNullParameter(cancellationSignal, "cancellationSignal");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Writing to the destination and calling the WriteResultCallback are left to
        // RewardedInterstitial, which gets the cancellation signal as well.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), CoroutineDispatchers.background, 0, new RewardedInterstitial(this, destination, cancellationSignal, callback, null), 2);
    }
}
