package ads.host;

/**
 * Told when a small native ad has been bound into its view (NativeAdPresenter, AdController).
 */
public interface ActivityResult {
    void onResult();
}
