// Stand-in for the when-mapping of ShapeKeyTokens used by material3 ShapesKt: b(kind) = the
// branch index of the token (the tokens are in branch order).
package w;

public final class f_2 {
    public static int b(int kind) {
        return kind;
    }
}
