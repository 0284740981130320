/*
 * Declares calls into the pdfUtils native library, which is loaded when the class initializes.
 * There are two bitmap filters in Kotlin suspend form that take a Continuation, and a password
 * check on a PDF path.
 */
package com.test.hftq.utils;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;

public final class NativeUtils {
    public static final NativeUtils INSTANCE = new NativeUtils();

    static {
        System.loadLibrary("pdfUtils");
    }

    public final native Object applyBalanceFilter(Bitmap bitmap, Continuation continuation);

    public final native Object applyDocFilter(Bitmap bitmap, Continuation continuation);

    public final native boolean nativeIsPdfPasswordProtected(String filePath);
}
