// Stand-in for EmojiCompat's FontRequestEmojiCompatConfig.FontRequestMetadataLoader as its load step uses it.
package emoji;

import android.content.Context;

public class FontMetadataLoader {
    public final Object lock = new Object();
    public loading.LoadCallback callback;
    public Object fontHelper = new Object();
    public Context context;
    public emoji.FontResult font;

    public emoji.FontResult fetchFont() {
        return font;
    }

    public void cleanUp() {
        synchronized (lock) {
            callback = null;
        }
    }
}
