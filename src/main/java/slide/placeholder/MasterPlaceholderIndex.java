/*
 * Looks up placeholder bounds or text bodies for a master slide. Both methods follow the same
 * route: the types title, ctrTitle, dt, ftr and sldNum are found by name in namedEntries, with
 * ctrTitle first rewritten to title. Every other type is found by a positive index in
 * indexedEntries. An unmatched index falls back to some other indexed entry instead of failing.
 */
package slide.placeholder;

import textmodel.TextBody;

import java.awt.Rectangle;

import content.SlideContent;

import java.util.HashMap;
import java.util.Iterator;

public final class MasterPlaceholderIndex {

    public int count;
    public PlaceholderEntry bodyEntry;
    public PlaceholderEntry footerEntry;
    public HashMap layoutEntries;
    public HashMap indexedEntries;
    public HashMap namedEntries;
    public HashMap otherEntries;
    public SlideContent slide;
    public PlaceholderEntry titleEntry;

    /**
     * Returns null in three cases: a named type without an entry, a non-positive index on another
     * type, or an empty indexedEntries. A null type takes the index path.
     */
    public final Rectangle getShape(int i, String str) {
        if ("ctrTitle".equals(str)) {
            str = "title";
        }
        if ("title".equals(str) || "ctrTitle".equals(str) || "dt".equals(str) || "ftr".equals(str) || "sldNum".equals(str)) {
            PlaceholderEntry placeholderEntry = (PlaceholderEntry) namedEntries.get(str);
            if (placeholderEntry == null) {
                return null;
            }
            return placeholderEntry.bounds;
        } else if (i <= 0) {
            return null;
        } else {
            HashMap hashMap = this.indexedEntries;
            // The int is boxed to Integer, so this only matches keys stored as Integer.
            PlaceholderEntry placeholderEntry2 = (PlaceholderEntry) hashMap.get(i);
            if (placeholderEntry2 == null) {
                // fall back to the first available entry
                Iterator it = hashMap.keySet().iterator();
                // Example: with entries under 1 and 2 only, index 3 returns whichever key the
                // HashMap iterator yields first, an order HashMap does not define.
                if (it.hasNext()) {
                    placeholderEntry2 = (PlaceholderEntry) hashMap.get(it.next());
                }
            }
            if (placeholderEntry2 == null) {
                return null;
            }
            return placeholderEntry2.bounds;
        }
    }

    /**
     * Mirrors getShape step for step but returns the entry's textBody instead of its bounds, so
     * any change to the lookup rules belongs in both methods.
     */
    public final TextBody getTextBody(int i, String str) {

        if ("ctrTitle".equals(str)) {
            str = "title";
        }
        if ("title".equals(str) || "ctrTitle".equals(str) || "dt".equals(str) || "ftr".equals(str) || "sldNum".equals(str)) {
            PlaceholderEntry placeholderEntry = (PlaceholderEntry) namedEntries.get(str);
            if (placeholderEntry == null) {
                return null;
            }
            return placeholderEntry.textBody;
        } else if (i <= 0) {
            return null;
        } else {
            HashMap hashMap = this.indexedEntries;
            PlaceholderEntry placeholderEntry2 = (PlaceholderEntry) hashMap.get(i);
            if (placeholderEntry2 == null) {
                // fall back to the first available entry
                Iterator it = hashMap.keySet().iterator();
                if (it.hasNext()) {
                    placeholderEntry2 = (PlaceholderEntry) hashMap.get(it.next());
                }
            }
            if (placeholderEntry2 == null) {
                return null;
            }
            return placeholderEntry2.textBody;
        }
    }
}
