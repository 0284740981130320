// Stand-in for an androidx.work scheduler (written work.WorkScheduler): its log tag and the processor that
// takes the work it schedules.
package work;

import workspec.WorkSpec;

public class WorkScheduler {
    public static final String TAG = "WorkScheduler";

    public final Processor processor;

    public WorkScheduler(Processor processor) {
        this.processor = processor;
    }

    /** Takes work specs to run. */
    public interface Processor {
        void enqueue(WorkSpec[] workSpecs);
    }
}
