// Stand-in for datatransport's PriorityMapping (written M3.a_2): b maps a stored number to its priority (the number itself).
package M3;

public final class a_2 {
    public static Object b(int value) {
        return value;
    }
}
