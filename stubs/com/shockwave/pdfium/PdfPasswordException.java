// Stand-in for com.shockwave.pdfium.PdfPasswordException (PdfiumAndroid): thrown by
// PdfiumCore.newDocument when the PDF needs a password and the one given does not open it.
package com.shockwave.pdfium;

import java.io.IOException;

public class PdfPasswordException extends IOException {
    public PdfPasswordException() {
    }

    public PdfPasswordException(String message) {
        super(message);
    }
}
