// Stand-in for androidx.compose.material3.ColorScheme: the two colours read here, surface (p) and
// surfaceTint (t), as Compose colour longs.
package M;

public final class j {
    public final long p;
    public final long t;

    public j(long surface, long surfaceTint) {
        this.p = surface;
        this.t = surfaceTint;
    }
}
