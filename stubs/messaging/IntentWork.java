// Stand-in for Firebase Messaging's WithinAppServiceConnection.BindRequest: its intent and completion.
package messaging;

import android.content.Intent;

public class IntentWork {
    public Intent intent;
    public Completion completion = new Completion();

    /** A one-shot result: the first value set wins. */
    public static class Completion {
        public boolean done;
        public Object result;

        public boolean trySetResult(Object value) {
            if (done) return false;
            done = true;
            result = value;
            return true;
        }
    }
}
