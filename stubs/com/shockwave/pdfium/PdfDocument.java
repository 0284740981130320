// Stand-in for com.shockwave.pdfium.PdfDocument (PdfiumAndroid): the handle of a document opened by
// PdfiumCore. Here it holds the pdfbox-android document that PdfiumCore hands every call on to, the
// descriptor it was read from, and the pages opened so far (index -> page handle).
package com.shockwave.pdfium;

import android.os.ParcelFileDescriptor;

import com.tom_roush.pdfbox.pdmodel.PDDocument;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PdfDocument {
    ParcelFileDescriptor parcelFileDescriptor;
    PDDocument document;
    final Map<Integer, Long> mNativePagesPtr = new ConcurrentHashMap<>();

    PdfDocument() {
    }
}
