// Stand-in for the Composer.Empty marker and androidx.compose.runtime.SnapshotMutationPolicy
// (structuralEqualityPolicy as h): plain marker objects.
package P;

public final class Q_2 {
    /** structuralEqualityPolicy */
    public static final Q_2 h = new Q_2();
}
