// Stand-in for kotlin.jvm.functions.Function0 under the name app.functions.Function0: its invoke is written create.
package app.functions;

public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
    Object create();

    @Override
    default Object invoke() {
        return create();
    }
}
