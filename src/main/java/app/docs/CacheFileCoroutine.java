/*
 * Coroutine body that runs an ImageConverter built from the source file and name, writing into a
 * same-named file under the directory path returned by c_2.o(), and returns that output File.
 * invoke builds a fresh instance through create and runs invokeSuspend once with Unit; nothing in
 * it suspends, so the work finishes in that one call. Before converting, it logs the directory's
 * existence and the target path through AppLogger.logObject, which is a no-op unless debugging is
 * on.
 */
package app.docs;

import java.io.File;
import java.util.ArrayList;

import app.convert.ImageConverter;

import app.cache.FrameThrottle;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.result.ResultUtils;

import app.functions.SuspendFunction2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class CacheFileCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final File file;
    public final String name;

    public CacheFileCoroutine(File file, String str, Continuation continuation) {
        super(2, continuation);
        this.file = file;
        this.name = str;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CacheFileCoroutine(this.file, this.name, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CacheFileCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultUtils.throwOnFailure(result);
            // The output keeps the source file's name, so two sources with the same name map to
            // the same target in this directory.
            File file = new File(com.bumptech.glide.c_2.o(), this.file.getName());
            ArrayList arrayList = AppLogger.logEntries;
            StringBuilder sb = new StringBuilder();
            sb.append(new File(com.bumptech.glide.c_2.o()).exists());
            sb.append(' ');
            sb.append(com.bumptech.glide.c_2.o());
            AppLogger.logObject(sb.toString());
            String absolutePath = file.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
            AppLogger.logObject(absolutePath);
            // An existing target file is reused rather than rejected; the converter is then told
            // to overwrite it.
            if (!file.exists()) {
                file.createNewFile();
            }
            ImageConverter converter = ImageConverter.create(this.file, this.name, new FrameThrottle(0));
            converter.overwrite = true;
            try {
                converter.convertTo(file.getAbsoluteFile());
            } finally {
                converter.close();
            }
            return file;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
