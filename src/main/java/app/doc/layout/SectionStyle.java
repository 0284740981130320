/*
 * Per-section layout values; layoutLines reuses one instance, refilling it before each section.
 */
package app.doc.layout;

public final class SectionStyle {

	// section details for layout
	public int gapBefore, gapAfter;
	public int indent, spacing;
	public float scale;
	public int start, end;
	public int lineCount;

	public byte justify, alignment;
	public byte wrapMode;
	public int pageWidth, pageHeight;
}
