// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under the R8 name fb.t_2: a mutable holder, field b = element.
package fb;

public final class t_2<T> {
    public T b;

    @Override
    public String toString() {
        return String.valueOf(b);
    }
}
