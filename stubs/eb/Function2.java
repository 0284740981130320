// Stand-in for kotlin.jvm.functions.Function2 under the name eb.Function2: same as eb.e_2 (invoke written i).
package eb;

public interface Function2 extends e_2 {
}
