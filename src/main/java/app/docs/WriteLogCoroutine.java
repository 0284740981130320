/*
 * Exports the in-memory debug log to a document URI as JSON. It first appends an entry carrying
 * the device's ANDROID_ID, serializes all of AppLogger.logEntries, then writes the text through
 * the application's ContentResolver. The list is cleared only after the write and flush succeed.
 * The ID entry is added straight to the list, so it is recorded even when debug logging is off.
 * Write errors are printed and leave the list as it was.
 */
package app.docs;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.provider.Settings;

import com.test.hftq.application.RBApplication;
import com.test.hftq.bean.LogBean;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;

import app.json.JsonConverter;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.result.ResultUtils;

import app.functions.SuspendFunction2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class WriteLogCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final Uri uri;

    public WriteLogCoroutine(Uri uri, Continuation continuation) {
        super(2, continuation);
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new WriteLogCoroutine(this.uri, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((WriteLogCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultUtils.throwOnFailure(result);
            ArrayList arrayList = AppLogger.logEntries;
            String currentTime = AppLogger.currentTime();
            Context context = RBApplication.instance;
            String androidId = Settings.Secure.getString(context != null ? context.getContentResolver() : null, "android_id");
            // A null ANDROID_ID makes this not-null check throw, which escapes through sneakyThrow
            // before anything is written.
            Intrinsics.checkNotNullExpressionValue(androidId, "getString(...)");
            arrayList.add(new LogBean(currentTime, "I", "ANDROID_ID", androidId, AppLogger.callerTag()));
            // Serialized once up front; entries added after this point are not in the exported
            // file, yet the clear below still removes them.
            String json = new JsonConverter(3).toJson(AppLogger.logEntries);
            Context appContext = RBApplication.instance;
            // If the application instance is gone, the ANDROID_ID entry stays in the list and
            // nothing is written.
            if (appContext == null) {
                return Unit.INSTANCE;
            }
            ContentResolver contentResolver = appContext.getContentResolver();
            if (contentResolver != null) {
                OutputStream outputStream = null;
                OutputStreamWriter outputStreamWriter = null;
                boolean written = false;
                try {
                    outputStream = contentResolver.openOutputStream(this.uri);
                    // A null stream from openOutputStream makes this constructor throw; the catch
                    // below prints it, and the list is kept.
                    outputStreamWriter = new OutputStreamWriter(outputStream);
                    outputStreamWriter.write(json);
                    outputStreamWriter.flush();
                    written = true;
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The writer is closed before the raw stream it wraps; an exception from
                    // either close leaves the finally early, so the clear below is skipped and the
                    // exception propagates.
                    if (outputStreamWriter != null) {
                        outputStreamWriter.close();
                    }
                    if (outputStream != null) {
                        outputStream.close();
                    }
                    // The entries are cleared only once they have been written.
                    if (written) {
                        AppLogger.logEntries.clear();
                    }
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
