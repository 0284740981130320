/*
 * Renames a file to the path given as newName and returns whether File.renameTo succeeded, as a
 * Boolean. Before renaming it logs an analytics event recording whether storage permission is
 * held. On API 30 and later it also adds the new file name to DocumentObserver.instances.
 */
package app.docs;

import android.os.Build;
import android.os.Environment;

import com.test.hftq.application.RBApplication;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;

import app.analytics.AnalyticsLogger;

import app.filescan.DocumentObserver;

import androidx.core.content.ContextCompat;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.result.ResultUtils;

import app.functions.SuspendFunction2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class RenameFileCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final File file;
    public final String newName;

    public RenameFileCoroutine(File file, String str, Continuation continuation) {
        super(2, continuation);
        this.file = file;
        this.newName = str;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        String str = this.newName;
        return new RenameFileCoroutine(this.file, str, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RenameFileCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String name;
        ResultUtils.throwOnFailure(result);
        RBApplication app = RBApplication.instance;
        if (app != null) {
            // On API 30+ the check is all-files access via isExternalStorageManager; below it is
            // the WRITE_EXTERNAL_STORAGE permission, where 0 means granted. The event name is
            // "rename_granted" or "rename_denied".
            AnalyticsLogger.logEvent(null, "rename_".concat((Build.VERSION.SDK_INT >= 30 ? Environment.isExternalStorageManager() : ContextCompat.checkSelfPermission(app, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) ? "granted" : "denied"));
        }
        // newName is used as a whole path, so a bare name like "b.txt" resolves against the
        // process working directory, not the file's current folder.
        File file = new File(this.newName);
        if (Build.VERSION.SDK_INT >= 30) {
            ArrayList arrayList = DocumentObserver.instances;
            name = file.getName();
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
            // Only the name is recorded, not the full path, and it is added before the rename
            // runs, so it is present even when renameTo fails.
            arrayList.add(name);
        }
        File file2 = this.file;
        return Boolean.valueOf(file2.renameTo(file));
    }
}
