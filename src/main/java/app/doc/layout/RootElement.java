/*
 * Root of the layout tree for one document. It answers document, control and style-sheet queries
 * for every descendant, and layoutLines fills it with one line element per section, stacked top to
 * bottom. draw, accumulateBounds and hitTest then walk those lines after shifting by the root's
 * own offset. After clear its references are null, so calls that go through editor fail.
 */
package app.doc.layout;

import android.graphics.Canvas;
import android.graphics.Rect;

import app.chart.ChartArea;
import app.doc.model.Document2;
import app.doc.model.Section;
import app.doc.model.StyleSheet;
import app.doc.paragraph.LayoutLine;
import app.doc.paragraph.ParagraphLayout;
import app.doc.util.StyleUtils;
import app.document.DocumentAccess;
import app.imagecrop.LineLayouter;
import app.text.TextInfo;
import app.tools.AppUtils;

import java.awt.Rectangle;

import java.util.ArrayList;

public final class RootElement extends LayoutElement implements ElementHost {

	/**
	 * When false, the layout width is unbounded and the fast layout kind is used.
	 */
	public boolean wrapText;
	public Document2 document;
	public DocumentAccess editor;

	public StyleFlags styleFlags;
	public SectionStyle sectionStyle;
	/**
	 * Area box filled from the first section's style sheet; its insets, size and alignments drive
	 * placement.
	 */
	public LayoutBox lineLayout;

	public RootElement(DocumentAccess editor, Document2 document)
	{
		this.document = document;
		this.editor = editor;

		styleFlags = new StyleFlags();
		sectionStyle = new SectionStyle();

		lineLayout = new LayoutBox();
	}

	@Override
	public final void reset()
	{
	}

	@Override
	public final TextInfo getTextInfo()
	{
		return null;
	}

	@Override
	public final boolean isLocked()
	{
		return false;
	}

	@Override
	public final void clear()
	{
		super.clear();
		document = null;
		editor = null;

		lineLayout = null;
		sectionStyle = null;
		styleFlags = null;
	}

	@Override
	public final void draw(Canvas canvas, int x, int y, float zoomFactor)
	{
		new ArrayList<>(10);

		if (editor != null) {

			x += (int) (offsetX * zoomFactor);
			y += (int) (offsetY * zoomFactor);

			LayoutElement child = firstChild;
			Rect clip = canvas.getClipBounds();

			while (child != null) {

				if (child.isVisibleIn(clip, x, y, zoomFactor)) {
					editor.getClass();
					child.draw(canvas, x, y, zoomFactor);
				}
				child = child.nextSibling;
			}

		} else {
			super.draw(canvas, x, y, zoomFactor);
		}
	}

	@Override
	public final DocumentAccess getDocument()
	{
		return editor;
	}

	@Override
	public final ChartArea getControl()
	{
		return editor.getControl();
	}

	@Override
	public final StyleSheet getStyleSheet()
	{
		return document;
	}

	@Override
	public final short getType()
	{
		return 3;
	}

	@Override
	public final void accumulateBounds(long targetPosition, Rectangle bounds, boolean middleOffset)
	{
		// Finds the type 5 line holding the position, with middleOffset serving as
		// includeStartEdge; the root offset is added even when no line is found.
		LayoutElement layout = findChildAtPosition(targetPosition, 5, middleOffset);
		if (layout != null) {
			layout.accumulateBounds(targetPosition, bounds, middleOffset);
		}

		bounds.x += offsetX;
		bounds.y += offsetY;
	}

	@Override
	public final long hitTest(final int x, final int y, boolean middleOffset)
	{
		// Only y picks the line: it is the first child whose padded vertical span holds y, so y 25
		// hits a child at 20 with extent 30. Outside every child the result is -1.
		int finalX = x - offsetX;
		int finalY = y - offsetY;

		LayoutElement child = firstChild;
		while (child != null) {

			if (finalY >= child.offsetY && finalY < child.offsetY + child.getExtent((byte) 1)) {
				break;
			}
			child = child.nextSibling;
		}

		if (child != null) {
			return child.hitTest(finalX, finalY, middleOffset);
		}
		return -1L;
	}

	public final void layoutLines()
	{
		// Reads the first section's style sheet, so the document must have a first section.
		StyleUtils.initArea(lineLayout, document.firstSection.styleSheet);
		LayoutBox lineLayout = this.lineLayout;
		final int originX = lineLayout.startInset;
		final int originY = lineLayout.top;

		int startY = paddingTop = originY;
		int startX = paddingRight = originX;
		// Width left for lines, never below 5. A box width of 600 with insets 20 and 30 gives 550;
		// without wrapping the calculation starts from Integer.MAX_VALUE.
		int layoutWidth = Math.max(5, (wrapText ? lineLayout.width : Integer.MAX_VALUE) - startX - lineLayout.endInset);

		final int layoutHeight = Integer.MAX_VALUE;

		// Kind 8 when not wrapping or when centred (alignment 1), otherwise 0.
		boolean fastLayout = !wrapText || lineLayout.horizontalAlign == 1;
		int layoutKind = fastLayout ? 8 : 0;
		int contentHeight = 0, maxWidth = 0;

		int remainingHeight = layoutHeight;
		long startPosition = 0, length = document.getLength();
		Section section = document.getSection(0);

		// The first line covers section 0; later lines get only a start, and the loop reads
		// endPosition after layoutLine to find the next start.
		LayoutLine line = (LayoutLine) AppUtils.create(editor.getControl(), section, null, 5);
		addChild(line);
		line.startPosition = startPosition;
		line.endPosition = startPosition + section.length;

		// Index of the section that holds the document's end.
		int startSectionIndex = 1, endSectionIndex = document.findIndex(length);
		boolean firstSection = true;

		while2: {

			// layoutHeight is unbounded, so the loop ends when positions run out or no further
			// section exists.
			while (remainingHeight > 0 && startPosition < length) {
				line.offsetX = startX;
				line.offsetY = startY;
				StyleUtils.applyFlags(editor.getControl(), sectionStyle, section.styleSheet);

				// applyFlags runs first so these overrides stick. In edit type 2 the first section
				// loses its gap before, and section k loses its gap after when endSectionIndex is
				// k+1.
				if (editor.getEditType() == 2) {

					if (firstSection) {
						sectionStyle.gapBefore = 0;
					}
					if (endSectionIndex == startSectionIndex) {
						sectionStyle.gapAfter = 0;
					}
				}

				LineLayouter.layoutLine(editor.getControl(), document, styleFlags, lineLayout, sectionStyle,
						line, startPosition, layoutWidth, layoutHeight, layoutKind);

				firstSection = false;

				int lineHeight = line.getExtent((byte) 1);
				startY += lineHeight;
				startPosition = line.endPosition;

				remainingHeight -= lineHeight;
				contentHeight += lineHeight;
				maxWidth = Math.max(maxWidth, line.getExtent((byte) 0));

				if (remainingHeight > 0 && startPosition < length) {

					// Both exits end the layout; a null section stops it even if text remains.
					section = document.getSection(startSectionIndex++);
					if (section == null) {
						break;
					}

					line = (LayoutLine) AppUtils.create(editor.getControl(), section, null, 5);
					line.startPosition = startPosition;
					addChild(line);

				} else {
					break while2;
				}

			} // while
		} // while2

		byte horizontalAlign = lineLayout.horizontalAlign;
		// With alignment 0 and no wrapping, each line's type 6 paragraphs are laid out again at
		// the content width, which is 550 in the example above.
		if (horizontalAlign == 0) {
			int lineWidth = horizontalAlign == 1 ? maxWidth
					: lineLayout.width - lineLayout.startInset - lineLayout.endInset;

			if (!wrapText) {

				LayoutElement child = firstChild;
				while (child != null) {
					// Integer.MIN_VALUE marks attribute 4102 as unset, and it then becomes wrap
					// mode 0.
					final int attribute = child.section.styleSheet.getAttribute(true, (short) 4102);
					sectionStyle.wrapMode = (byte) (attribute == Integer.MIN_VALUE ? 0 : attribute);

					LayoutElement child1 = child.firstChild;
					while (child1 != null) {
						if (child1.getType() == 6) {
							((ParagraphLayout) child1).layoutParagraph(lineLayout, sectionStyle, ((LayoutLine) child).paragraph,
									lineWidth, 0, false);
						}
						child1 = child1.nextSibling;
					}
					child = child.nextSibling;
				}
			}
		}

		LayoutBox lineLayout1 = lineLayout;
		int height = contentHeight;
		int y = 0;
		// Space between the top and bottom insets. With 400 available and content of 100,
		// alignment 1 puts y at 150 and alignment 2 at 300; content taller than the space gives a
		// negative y.
		int verticalOffset = lineLayout1.height - lineLayout1.top - lineLayout1.bottom;

		switch (lineLayout1.verticalAlign) {
		case 1:
			y = (verticalOffset - height) / 2;
			break;

		case 2:
			y = verticalOffset - height;
			break;

		default: // top
		}

		offsetY = y;
		// paddingTop, earlier set to the top inset, now mirrors the vertical offset.
		paddingTop = offsetY;

		if (lineLayout1.horizontalAlign == 1) {
			// Centring example: box 600, insets 20 and 30 and a widest line of 350 give x = 100,
			// which is added to each paragraph after it is laid out again at maxWidth.
			int x = (lineLayout.width - lineLayout.startInset - lineLayout.endInset - maxWidth) / 2;

			LayoutElement child = firstChild;
			while (child != null) {
				final int attribute = child.section.styleSheet.getAttribute(true, (short) 4102);
				sectionStyle.wrapMode = (byte) (attribute == Integer.MIN_VALUE ? 0 : attribute);

				LayoutElement child1 = child.firstChild;
				while (child1 != null) {
					if (child1.getType() == 6) {
						((ParagraphLayout) child1).layoutParagraph(lineLayout, sectionStyle, ((LayoutLine) child).paragraph,
								maxWidth, 0, false);
						child1.offsetX += x;
					} else break;
					child1 = child1.nextSibling;
				}
				child = child.nextSibling;
			}
		}
	}
}
