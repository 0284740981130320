// Stand-in for the holder of a font request's callback (written fontload.FontHolder); null once nobody waits.
package fontload;

import font.FontCallback;

public class FontHolder {
    public FontCallback value;

    public FontHolder(FontCallback value) {
        this.value = value;
    }
}
