/*
 * Customises Glide so PageMode models can be decoded into Bitmaps by PdfPageDecoder, and gives the
 * builder its own executor. Glide calls applyOptions while building its instance; it makes sure
 * d_2.d holds a thread count and installs an eight-thread pool as builder.g. registerComponents
 * runs with the built registry and creates the decoder from Glide's bitmap pool and the app's
 * PdfiumCore. It then prepends a PageMode-to-Bitmap decoder entry and a PageMode-to-PageMode
 * loader entry. Both inserts hold the registry's locks and use index 0, so they are tried ahead of
 * entries added earlier.
 */
package com.test.hftq.pdf.glide;

import kotlin.jvm.internal.Intrinsics;

import T2.b_2;
import T2.d_2;

import U2.A_2;
import U2.u_2;
import U2.w_2;
import U2.x_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import app.docs.AppLogger;

import com.bumptech.glide.e_2;
import com.bumptech.glide.h_2;
import com.google.android.gms.internal.ads.jm;
import com.shockwave.pdfium.PdfiumCore;
import com.test.hftq.application.RBApplication;

import decoder.PdfPageDecoder;

import f3.c_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.module.AppGlideModule;

import java.util.ArrayList;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import pdfmodel.PageMode;

public final class PDFAppGlideModule extends AppGlideModule {
    @Override
    public final void applyOptions(Context context, e_2 builder) {
        Intrinsics.checkNotNullParameter(context, "context");
        int bestThreadCount = d_2.d;
        T2.a_2 executorFactory = new T2.a_2();
        if (d_2.d == 0) {
            // Fills d_2.d only while it is still zero, capped at four: an eight-core device gives
            // min(4, 8) = 4 and a two-core device gives 2.
            d_2.d = Math.min(4, Runtime.getRuntime().availableProcessors());
        }
        int i = d_2.d;
        if (TextUtils.isEmpty("source")) {
            throw new IllegalArgumentException(jm.i("Name must be non-null and non-empty, but given: ", "source"));
        }
        // Source executor with a fixed pool of eight threads.
        builder.g = new d_2(new ThreadPoolExecutor(8, 8, 0L, TimeUnit.MILLISECONDS, new PriorityBlockingQueue(), new b_2(executorFactory, "source", false)));
    }

    @Override
    public final void registerComponents(Context context, Glide glide, h_2 registry) {
        Intrinsics.checkNotNullParameter(glide, "glide");
        BitmapPool bitmapPool = glide.getBitmapPool();
        Intrinsics.checkNotNullExpressionValue(bitmapPool, "getBitmapPool(...)");
        // Uses the shared PdfiumCore from RBApplication.appModuleLazy when it yields one,
        // otherwise a new instance just for this decoder.
        PdfiumCore pdfiumCore = (PdfiumCore) RBApplication.appModuleLazy.getValue();
        if (pdfiumCore == null) {
            pdfiumCore = new PdfiumCore();
        }
        PdfPageDecoder pageDecoder = new PdfPageDecoder(bitmapPool, pdfiumCore);
        U6.b_2 decoderRegistry = registry.c;
        synchronized (decoderRegistry) {
            // Index 0 of the "legacy_prepend_all" bucket puts this decoder ahead of entries
            // already there for the same classes, and the lock keeps concurrent registrations from
            // interleaving on the list.
            decoderRegistry.c("legacy_prepend_all").add(0, new c_2(PageMode.class, Bitmap.class, pageDecoder));
        }
        // Page models are passed through unchanged to the decoder above.
        A_2 unitFactory = A_2.c;
        u_2 modelLoaderRegistry = registry.a;
        synchronized (modelLoaderRegistry) {
            x_2 multiFactory = modelLoaderRegistry.a;
            synchronized (multiFactory) {
                w_2 entry = new w_2(PageMode.class, PageMode.class, unitFactory);
                multiFactory.a.add(0, entry);
            }
            modelLoaderRegistry.b.a.clear();
        }
        ArrayList arrayList = AppLogger.logEntries;
        BitmapPool currentBitmapPool = glide.getBitmapPool();
        // Logs the pool and its current maximum size, read after both registrations are done.
        long size = currentBitmapPool.getMaxSize();
        AppLogger.logDebug("PDFAppGlideModule", "registerComponents " + glide + " " + currentBitmapPool + " " + size);
    }
}
