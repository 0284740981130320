// Stand-in for a task dispatcher (written dispatch.Dispatcher) as a posted runnable uses it: run one task,
// or run a task on the default dispatcher.
package dispatch;

import app.threading.DefaultDispatcher;

public class Dispatcher {
    public void dispatch(Task task) {
        task.run();
    }

    public void dispatchDefault(DefaultDispatcher dispatcher) {
        dispatcher.run();
    }
}
