// Stand-in for the R8-merged holder E9.d_2. As the locale cache uses it: c = the platform locale
// list last seen, d = the list built from it, f = the lock. As datatransport's TransportContext
// builder: S sets the backend name, f the priority, d the extras, and f() builds the context.
package E9;

public final class d_2 {
    public Object c;
    public Object d;
    public Object f = new h5.e_2();
    public String backendName;

    public void S(String name) {
        this.backendName = name;
    }

    public d_2 f() {
        return this;
    }
}
