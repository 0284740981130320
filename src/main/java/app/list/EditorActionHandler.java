/*
 * Editor-action listener whose kind picks the branch. Kinds 0 to 2 save the row's text into the
 * shared config defaults as a long, a string or a double. Any other kind hands the text to the
 * reader's host and closes the reader fragment. target and source are cast per branch, so they
 * must match the kind: a map entry and an EditValueViewHolder for the config kinds, a
 * ReaderFragment and an EditText otherwise. Only the done action is acted on.
 */
package app.list;

import kotlin.jvm.internal.Intrinsics;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import app.config.ConfigValues;
import app.config.DefaultConfig;

import com.test.hftq.reader.PDFReaderActivity;

import app.reader.ReaderFragment;
import app.reader.ReaderHost;

import java.util.Map;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import androidx.fragment.app.FragmentActivity;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final int kind;
    public final Object target;
    public final Object source;

    public EditorActionHandler(Object target, int kind, Object source) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // The config cases return false after handling the done action (6) and true for any other action
        boolean result = true;
        Object source = this.source;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // Long.parseLong accepts only an optional sign and digits, so "42" stores 42 while
                // "4.2", "" or " 42" are rejected.
                if (6 == actionId) {
                    FirebaseRemoteConfig remoteConfig = ConfigValues.remoteConfig;
                    String key = (String) ((Map.Entry) target).getKey();
                    // Text that is not a valid long is rejected and nothing is stored,
                    // so the handler returns true as for other actions.
                    long value;
                    try {
                        value = Long.parseLong(((EditValueViewHolder) source).inputView.getText().toString());
                    } catch (NumberFormatException e) {
                        return result;
                    }
                    Intrinsics.checkNotNullParameter(key, "key");
                    ((Map) DefaultConfig.defaults).put(key, value);
                    remoteConfig.setDefaultsAsync((Map) DefaultConfig.defaults);
                    // Returning false leaves the done event unconsumed, so the TextView's own
                    // handling of the done action still runs.
                    result = false;
                }
                return result;
            case 1:
                if (6 == actionId) {
                    FirebaseRemoteConfig remoteConfig = ConfigValues.remoteConfig;
                    String key = (String) ((Map.Entry) target).getKey();
                    // Any text, including an empty one, is stored as it is; no parse can fail
                    // here.
                    String text = ((EditValueViewHolder) source).inputView.getText().toString();
                    Intrinsics.checkNotNullParameter(key, "key");
                    Intrinsics.checkNotNullParameter(text, "value");
                    ((Map) DefaultConfig.defaults).put(key, text);
                    remoteConfig.setDefaultsAsync((Map) DefaultConfig.defaults);
                    result = false;
                }
                return result;
            case 2:
                if (6 == actionId) {
                    FirebaseRemoteConfig remoteConfig = ConfigValues.remoteConfig;
                    String key = (String) ((Map.Entry) target).getKey();
                    // Text that is not a valid double is rejected and nothing is
                    // stored.
                    double number;
                    try {
                        // Double.parseDouble trims surrounding spaces and accepts forms such as
                        // "1e3", which stores 1000.0; "abc" or "" are rejected.
                        number = Double.parseDouble(((EditValueViewHolder) source).inputView.getText().toString());
                    } catch (NumberFormatException e) {
                        return result;
                    }
                    Intrinsics.checkNotNullParameter(key, "key");
                    ((Map) DefaultConfig.defaults).put(key, number);
                    remoteConfig.setDefaultsAsync((Map) DefaultConfig.defaults);
                    result = false;
                }
                return result;
            default:
                if (6 == actionId) {
                    ReaderFragment fragment = (ReaderFragment) target;
                    FragmentActivity hostActivity = fragment.getActivity();
                    ReaderHost host;
                    // If the host activity is not a ReaderHost, or the fragment is detached and
                    // its activity is null, the submit is skipped but the fragment still closes.
                    if (hostActivity instanceof ReaderHost) {
                        host = (ReaderHost) hostActivity;
                    } else {
                        host = null;
                    }
                    if (host != null) {
                        ((PDFReaderActivity) host).submitInput(((EditText) source).getText().toString());
                    }
                    fragment.close();
                }
                // This branch returns false for every action, done or not, unlike the config
                // kinds.
                return false;
        }
    }
}
