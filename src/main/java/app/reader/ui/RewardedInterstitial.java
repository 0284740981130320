package app.reader.ui;

import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintDocumentAdapter.WriteResultCallback;

import com.tom_roush.pdfbox.pdmodel.PDDocument;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import common.ResultUtils;
import functions.SuspendFunction2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body, launched from FilePrintAdapter.onWrite, that writes the PDF to the print
 * destination. A password-protected file is first saved without its protection into the adapter's
 * tempFile (deleted by DeleteTempFileTask when printing finishes), and that copy is printed.
 */
public final class RewardedInterstitial extends SuspendLambda implements SuspendFunction2 {
    public final FilePrintAdapter adapter;
    public final ParcelFileDescriptor destination;
    public final CancellationSignal cancellationSignal;
    public final WriteResultCallback callback;

    public RewardedInterstitial(FilePrintAdapter adapter, ParcelFileDescriptor destination, CancellationSignal cancellationSignal, WriteResultCallback callback, Continuation completion) {
        super(2, completion);
        this.adapter = adapter;
        this.destination = destination;
        this.cancellationSignal = cancellationSignal;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RewardedInterstitial(this.adapter, this.destination, this.cancellationSignal, this.callback, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RewardedInterstitial) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        FilePrintAdapter adapter = this.adapter;
        try {
            File source = (File) adapter.fileLazy.getValue();
            String password = adapter.password;
            if (password != null && password.length() > 0) {
                File temp = File.createTempFile("print", ".pdf", adapter.activity.getCacheDir());
                adapter.tempFile = temp;
                PDDocument document = PDDocument.load(source, password);
                try {
                    document.setAllSecurityToBeRemoved(true);
                    document.save(temp);
                } finally {
                    document.close();
                }
                source = temp;
            }
            try (InputStream in = new FileInputStream(source);
                 OutputStream out = new FileOutputStream(this.destination.getFileDescriptor())) {
                byte[] buffer = new byte[16384];
                int read;
                while ((read = in.read(buffer)) >= 0) {
                    if (this.cancellationSignal.isCanceled()) {
                        this.callback.onWriteCancelled();
                        return Unit.INSTANCE;
                    }
                    out.write(buffer, 0, read);
                }
            }
            this.callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
        } catch (Exception e) {
            e.printStackTrace();
            this.callback.onWriteFailed(e.getMessage());
        }
        return Unit.INSTANCE;
    }
}
