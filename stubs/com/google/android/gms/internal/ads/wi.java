// Stand-in for the office engine's tile bitmap source of a control (written
// com.google.android.gms.internal.ads.wi; not an ads class); only its type is used by the slide
// control (getBitmapSource).
package com.google.android.gms.internal.ads;

public final class wi {
}
