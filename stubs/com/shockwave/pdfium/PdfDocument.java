// Stand-in for com.shockwave.pdfium.PdfDocument (PdfiumAndroid): the handle of a document opened by
// PdfiumCore. Here it holds the pdfbox-android document that PdfiumCore hands every call on to, the
// descriptor it was read from, its password, the pages opened so far (index -> page handle) and the
// annotations added to it since it was opened.
package com.shockwave.pdfium;

import android.os.ParcelFileDescriptor;

import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.pdmodel.PDDocument;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class PdfDocument {
    ParcelFileDescriptor parcelFileDescriptor;
    PDDocument document;
    String password;
    final Set<COSDictionary> edits = Collections.newSetFromMap(new IdentityHashMap<>());
    final Map<Integer, Long> mNativePagesPtr = new ConcurrentHashMap<>();

    PdfDocument() {
    }
}
