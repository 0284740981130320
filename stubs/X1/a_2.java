// Stand-in for the R8 outline class X1.a_2: the steps of a data class's hashCode.
package X1;

public final class a_2 {
    private a_2() {
    }

    /** (hash + value.hashCode()) * factor */
    public static int e(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }

    /** (hash + Long.hashCode(value)) * factor */
    public static int d(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }
}
