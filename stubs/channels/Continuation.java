// Stand-in for kotlinx.coroutines.CancellableContinuation as written in R8's merged "resume after delay" runnable
// (app/slide/view/TaskRunnable.java case 10).
package channels;

import kotlinx.coroutines.CancellableContinuation;

public interface Continuation extends CancellableContinuation {
}
