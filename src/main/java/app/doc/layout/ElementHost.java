/*
 * Three-method host contract; RootElement implements it with no-op, null and false answers.
 */
package app.doc.layout;

import app.text.TextInfo;

public interface ElementHost {

	void reset();
	TextInfo getTextInfo();
	boolean isLocked();
}
