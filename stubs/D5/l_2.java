// Stand-in for Firebase's UI-thread executor (written D5.l_2): runs each task on the main looper.
package D5;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public enum l_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        new Handler(Looper.getMainLooper()).post(command);
    }
}
