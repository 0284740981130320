// Stand-in for the datatransport event store's Function (written z3.f_2): apply maps one value to another.
package z3;

public interface f_2 {
    Object apply(Object value);
}
