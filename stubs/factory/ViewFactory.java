// Stand-in for kotlin.jvm.functions.Function0 under the name factory.ViewFactory: its invoke is written createView.
package factory;

import kotlin.jvm.functions.Function0;

public interface ViewFactory extends Function0<Object> {
    Object createView();

    @Override
    default Object invoke() {
        return createView();
    }
}
