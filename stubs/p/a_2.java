// Stand-in for a library callback interface (written p.a_2): a marker (no member is called).
package p;

public interface a_2 {
}
