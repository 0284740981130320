/*
 * Coroutine body that checks storage access for the select screen, starts a file scan when access
 * is granted, and returns the result as a Boolean. From API 30 on it asks
 * Environment.isExternalStorageManager; below that it checks whether WRITE_EXTERNAL_STORAGE is
 * granted.
 */
package app.imagecrop;

import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import com.test.hftq.tools.imagetopdf.ITPSelectActivity;

import app.filescan.FileScanner;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StoragePermissionCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ITPSelectActivity activity;

    public StoragePermissionCheck(ITPSelectActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new StoragePermissionCheck(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Unlike SelectInitCoroutine, this returns the body's result, so callers receive the
        // Boolean.
        return ((StoragePermissionCheck) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ITPSelectActivity activity = this.activity;
        boolean granted = Build.VERSION.SDK_INT >= 30 ? Environment.isExternalStorageManager() : ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
        // When access is missing, nothing is scanned and false is returned.
        if (granted) {
            Object scanState = FileScanner.scanState;
            FileScanner.launchScan();
        }
        return Boolean.valueOf(granted);
    }
}
