// Stand-in for com.google.firebase.components.Lazy (written C5.m_2): get builds the value once and keeps it.
package C5;

public class m_2 {
    private final java.util.concurrent.Callable<?> provider;
    private Object value;

    public m_2(java.util.concurrent.Callable<?> provider) {
        this.provider = provider;
    }

    public synchronized Object get() {
        if (value == null) {
            try {
                value = provider.call();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return value;
    }
}
