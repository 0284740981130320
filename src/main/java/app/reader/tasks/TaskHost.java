// The reader's frame for the office engine (app.reader.tasks.TaskHost; missing from the first
// commit): the reader activity that hosts a document control, the engine's strings by key, and the
// handler the engine reports errors to. In src/main/java, not stubs/, because it names the reader
// activity: it leaves the build together with the reader when that does not compile.
package app.reader.tasks;

import com.test.hftq.reader.OfficeReaderActivity;

import java.util.Locale;

import control.ControlHost;

public class TaskHost implements ControlHost {
    public final OfficeReaderActivity context;
    private final ErrorHandler errorHandler = new ErrorHandler();

    public TaskHost(OfficeReaderActivity context) {
        this.context = context;
    }

    /** The app's string named by the key in lower case (DIALOG_LOADING: dialog_loading), else the key. */
    public String getString(String key) {
        int id = context.getResources().getIdentifier(key.toLowerCase(Locale.ROOT), "string", context.getPackageName());
        return id == 0 ? key : context.getString(id);
    }

    @Override
    public ErrorHandler getErrorHandler() {
        return errorHandler;
    }
}
