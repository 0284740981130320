// Stand-in for the work a dispatcher hands to its default dispatcher (written app.threading.DefaultDispatcher):
// a Runnable.
package app.threading;

public interface DefaultDispatcher extends Runnable {
}
