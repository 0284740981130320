// Stand-in for kotlin.jvm.functions.Function0 under the name eb.Function0: same as eb.a_2 (invoke written b).
package eb;

public interface Function0 extends a_2 {
}
