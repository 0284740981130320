// Stand-in for the office engine's frame (app.reader.tasks.TaskHost): what hosts a document
// control; the engine reports its errors to the frame's handler.
package app.reader.tasks;

public class TaskHost {
    private final ErrorHandler errorHandler = new ErrorHandler();

    public ErrorHandler getErrorHandler() {
        return errorHandler;
    }
}
