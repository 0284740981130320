/*
 * Declares what an ad controller must provide: a delay value, event and show callbacks, attach and
 * detach against results, pause, and destroy.
 */
package ads.loader;

import ads.host.ActivityResult;

/**
 * 广告控制器。
 */
public interface AdController {

    long getDelay();

    void onEvent(Object value);

    void onShow();

    void attach(ActivityResult result);

    void detach(ActivityResult result);

    void onPause();

    void destroy();
}
