// Stand-in for androidx.compose.runtime.saveable.Saver, under the name the decompiled imports give
// it: the plain runtime keeps no saved state, so it is a marker.
package com.google.android.gms.internal.measurement;

public interface g1_2 {
}
