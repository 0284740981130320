/*
 * Holds one placeholder's bounds, text body, index map and property table; clear() empties and
 * releases all of them.
 */
package slide.placeholder;

import textmodel.TextBody;

import java.awt.Rectangle;

import java.util.HashMap;
import java.util.Hashtable;

public final class PlaceholderEntry {

    public Rectangle bounds;
    public HashMap indexes;
    public Hashtable properties;
    public TextBody textBody;

    /**
     * Empties the text body and both maps before dropping the references, so other holders of
     * those objects see them emptied.
     */
    public final void clear() {
        bounds = null;
        TextBody body = this.textBody;
        if (body != null) {
            body.content = null;
            body.style = null;
            this.textBody = null;
        }
        HashMap hashMap = this.indexes;
        if (hashMap != null) {
            hashMap.clear();
            this.indexes = null;
        }
        Hashtable hashtable = this.properties;
        if (hashtable != null) {
            hashtable.clear();
            this.properties = null;
        }
    }

    /**
     * Must run before clear(), which nulls indexes. Returns the Integer stored under i, or -1 when
     * it is absent.
     */
    public final int getIndex(int i) {
        if (!this.indexes.isEmpty()) {
            Integer num = (Integer) this.indexes.get(i);
            if (num != null) return num.intValue();
        }
        return -1;
    }
}
