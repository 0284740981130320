// The reader's frame for the office engine (app.reader.tasks.TaskHost; missing from the first
// commit): the reader activity that hosts a document control.
package app.reader.tasks;

import com.test.hftq.reader.OfficeReaderActivity;

public class TaskHost {
    public final OfficeReaderActivity context;

    public TaskHost(OfficeReaderActivity context) {
        this.context = context;
    }
}
