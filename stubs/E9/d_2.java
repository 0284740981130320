// Stand-in for the R8-merged holder E9.d_2 as the locale cache uses it: c = the platform locale
// list last seen, d = the list built from it, f = the lock.
package E9;

public final class d_2 {
    public Object c;
    public Object d;
    public final Object f = new h5.e_2();
}
