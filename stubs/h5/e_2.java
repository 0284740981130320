// Stand-in for the R8-merged lock object h5.e_2.
package h5;

public final class e_2 {
}
