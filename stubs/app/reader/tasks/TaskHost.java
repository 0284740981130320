// Stand-in for the office engine's frame (app.reader.tasks.TaskHost): the reader activity that
// hosts a document control, and the handler the engine reports errors to.
package app.reader.tasks;

import com.test.hftq.reader.OfficeReaderActivity;

public class TaskHost {
    public final OfficeReaderActivity context;
    private final ErrorHandler errorHandler = new ErrorHandler();

    public TaskHost(OfficeReaderActivity context) {
        this.context = context;
    }

    public ErrorHandler getErrorHandler() {
        return errorHandler;
    }
}
