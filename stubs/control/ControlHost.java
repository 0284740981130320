// Stand-in for the office engine's frame interface, what ChartArea.getHost() hands out (the name is
// not written in the first commit): the frame a control reports errors to. The reader's frame
// app.reader.tasks.TaskHost (in src/main/java, as it names the reader activity) is one.
package control;

import app.reader.tasks.ErrorHandler;

public interface ControlHost {
    ErrorHandler getErrorHandler();
}
