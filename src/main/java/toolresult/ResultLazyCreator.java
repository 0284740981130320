package toolresult;

import com.test.hftq.R;
import com.test.hftq.tools.ToolsResultActivity;

import kotlin.jvm.functions.Function0;

/** The result screen's views, found on first use: 0 close, 1 title, 2 file name, 3 path, 4 action button. */
public final class ResultLazyCreator implements Function0 {
    public final ToolsResultActivity activity;
    public final int kind;

    public ResultLazyCreator(ToolsResultActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return activity.findViewById(R.id.result_close);
            case 1:
                return activity.findViewById(R.id.result_title);
            case 2:
                return activity.findViewById(R.id.result_file_name);
            case 3:
                return activity.findViewById(R.id.result_file_path);
            default:
                return activity.findViewById(R.id.result_action);
        }
    }
}
