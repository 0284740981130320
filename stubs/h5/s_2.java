// Stand-in for the R8-merged view type h5.s_2 (a parameter type only).
package h5;

public class s_2 {
}
