// Stand-in for androidx.work.impl.model.WorkSpec (written workspec.WorkSpec): a unit of work by id.
package workspec;

public class WorkSpec {
    public final String id;

    public WorkSpec(String id) {
        this.id = id;
    }
}
