/*
 * Callback contract for ad state: takes arbitrary event values and is told when an ad is shown.
 */
package ads.loader;

/**
 * 广告状态观察者。
 */
public interface AdStateListener {
    void onEvent(Object value);
    void onShow();
}
