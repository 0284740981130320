// Stand-in for the dispatcher type of kotlinx.coroutines.android.HandlerContext as written in R8's merged
// "resume after delay" runnable (app/slide/view/TaskRunnable.java case 10): the type the argument is cast to first.
package channels;

public interface Channel {
}
