// Stand-in for a datatransport callback interface (written J3.f_2): a marker (no member is called).
package J3;

public interface f_2 {
}
