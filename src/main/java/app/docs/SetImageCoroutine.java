/*
 * Sets one of two drawable resources on an ImageView, chosen by mode, but only while the view's
 * tag still equals the file's absolute path. A view whose tag has since been set to another path,
 * or cleared, is left untouched. invoke runs a fresh copy made by create once, without suspending.
 */
package app.docs;

import android.widget.ImageView;

import java.io.File;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.result.ResultUtils;

import app.functions.SuspendFunction2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class SetImageCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final File file;
    public final ImageView imageView;
    public final int mode;

    public SetImageCoroutine(java.io.File file, ImageView imageView, int mode, Continuation continuation) {
        super(2, continuation);
        this.file = file;
        this.imageView = imageView;
        this.mode = mode;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ImageView imageView = this.imageView;
        int mode = this.mode;
        return new SetImageCoroutine(this.file, imageView, mode, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetImageCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        // The tag must be the absolute path string itself; a relative path or a File object as tag
        // never matches.
        if (!Intrinsics.areEqual(this.file.getAbsolutePath(), this.imageView.getTag())) {
            return Unit.INSTANCE;
        }
        // Mode 2 picks the first resource; every other value, including 0, picks the second.
        if (this.mode == 2) {
            this.imageView.setImageResource(2131231218);
        } else {
            this.imageView.setImageResource(2131231348);
        }
        return Unit.INSTANCE;
    }
}
