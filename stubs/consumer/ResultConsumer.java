// Stand-in for a one-argument callback (java.util.function.Consumer shape, written consumer.ResultConsumer).
package consumer;

public interface ResultConsumer {
    void accept(Object value);
}
