/*
 * Looks up placeholder bounds or text bodies for a slide by exact match only. The types title,
 * ctrTitle, dt, ftr and sldNum go through namedEntries under their own key, and other types go
 * through indexedEntries under a positive index.
 */
package slide.placeholder;

import textmodel.TextBody;

import java.awt.Rectangle;

import content.SlideContent;

import java.util.HashMap;

public final class PlaceholderIndex {

    public SlideContent slide;
    public HashMap namedEntries;
    public HashMap indexedEntries;
    public HashMap idEntries;
    public HashMap nameEntries;
    public int sourceIndex;
    public boolean loaded;

    /**
     * Unlike the master index, ctrTitle is not rewritten to title, and an unmatched index returns
     * null rather than falling back. Every miss, including a null type with index 0 or less, ends
     * at the final return.
     */
    public final Rectangle getShape(int i, String str) {
        if ("title".equals(str) || "ctrTitle".equals(str) || "dt".equals(str) || "ftr".equals(str) || "sldNum".equals(str)) {
            PlaceholderEntry placeholderEntry = (PlaceholderEntry) namedEntries.get(str);
            if (placeholderEntry != null) {
                return placeholderEntry.bounds;
            }
        } else if (i > 0) {
            PlaceholderEntry placeholderEntry = (PlaceholderEntry) indexedEntries.get(i);
            if (placeholderEntry != null) {
                return placeholderEntry.bounds;
            }
        }
        return null;
    }

    /**
     * Follows the same path as getShape but returns textBody instead of bounds.
     */
    public final TextBody getTextBody(int i, String str) {
        if ("title".equals(str) || "ctrTitle".equals(str) || "dt".equals(str) || "ftr".equals(str) || "sldNum".equals(str)) {
            PlaceholderEntry placeholderEntry = (PlaceholderEntry) namedEntries.get(str);
            if (placeholderEntry != null) {
                return placeholderEntry.textBody;
            }
        } else if (i > 0) {
            PlaceholderEntry placeholderEntry = (PlaceholderEntry) indexedEntries.get(i);
            if (placeholderEntry != null) {
                return placeholderEntry.textBody;
            }
        }
        return null;
    }
}
