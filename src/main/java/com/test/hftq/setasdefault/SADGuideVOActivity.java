/*
 * Opens the same guide screen as SADGuideActivity, as its own activity.
 */
package com.test.hftq.setasdefault;

public final class SADGuideVOActivity extends SADGuideActivity {
}
