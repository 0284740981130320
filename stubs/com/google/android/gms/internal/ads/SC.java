// Stand-in for the R8 API outline class com.google.android.gms.internal.ads.SC (ViewTranslationRequest, API 31+).
package com.google.android.gms.internal.ads;

import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.ViewTranslationRequest;

public final class SC {
    private SC() {
    }

    /** The outlined class check before the builder is made: nothing to do here. */
    public static void o() {
    }

    public static ViewTranslationRequest.Builder l(AutofillId id, long virtualId) {
        return new ViewTranslationRequest.Builder(id, virtualId);
    }

    public static void u(ViewTranslationRequest.Builder builder, TranslationRequestValue value) {
        builder.setValue(ViewTranslationRequest.ID_TEXT, value);
    }
}
