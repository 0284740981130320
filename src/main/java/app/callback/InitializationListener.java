/*
 * Declares a single callback that receives a ValueMapProvider once initialization completes.
 */
package app.callback;

public interface InitializationListener {
    void onInitializationComplete(ValueMapProvider initializationStatus);
}
