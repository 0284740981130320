package ads.loader;

/**
 * Waits for a cached AdMob native ad (NativeAdDispatcher hands one over through onEvent).
 */
public interface AdConsumer {
    void onEvent(Object value);
}
