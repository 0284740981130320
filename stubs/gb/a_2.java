// Stand-in for kotlin.jvm.internal.markers.KMappedMarker under the R8 name gb.a_2: the marker of Kotlin read-only
// collection types.
package gb;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface a_2 extends KMappedMarker {
}
