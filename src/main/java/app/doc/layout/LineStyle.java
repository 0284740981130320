package app.doc.layout;

/**
 * Measurements of a single line of layout.
 */
public final class LineStyle {

	// line details for layout
	public int width, height, baseline;
	public byte kind;
	public int spacing;
}
