// Stand-in for kotlin.Lazy under its R8 name Sa.l_2: a kotlin.Lazy (values made by L2.a_2.z).
package Sa;

public interface l_2<T> extends kotlin.Lazy<T> {
}
