// Stand-in for EmojiCompat's MetadataRepo under the name com.google.android.gms.internal.ads.Gc: the typeface and the emoji metadata read from the font.
package com.google.android.gms.internal.ads;

import android.graphics.Typeface;

public class Gc {
    public final Typeface typeface;
    public final Object metadata;

    public Gc(Typeface typeface, Object metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
