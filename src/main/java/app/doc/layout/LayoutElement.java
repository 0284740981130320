/*
 * Base node of a layout tree. Children form a doubly linked sibling list under firstChild, and
 * each child has a parent pointer, an offset relative to its parent and a document range from
 * startPosition to endPosition. Drawing and point lookup add or subtract each level's offset on
 * the way down, and position lookup narrows by range. Both lookups descend until a node's getType
 * code matches, while document, control and style-sheet queries climb the parents to a root
 * override.
 */
package app.doc.layout;

import android.graphics.Canvas;
import android.graphics.Rect;

import control.ChartArea;
import app.doc.model.Section;
import app.doc.model.StyleSheet;
import app.document.DocumentAccess;

import java.awt.Rectangle;

public abstract class LayoutElement
{
	public LayoutElement parent;
	public LayoutElement firstChild, previousSibling, nextSibling;

	public int offsetX, offsetY;
	public int paddingLeft, paddingRight, paddingTop, paddingBottom;
	public int width, height;

	public Section section;
	public long startPosition, endPosition;

	/**
	 * Walks to the last sibling, so appending is linear in the child count; the new node's
	 * nextSibling is not reset, so it must not already sit in another list.
	 */
	public final void addChild(LayoutElement layout)
	{
		layout.parent = this;
		LayoutElement lastChild;
		if (firstChild == null) {
			firstChild = layout;
		} else {
			LayoutElement nextLayout = firstChild;
			do {
				lastChild = nextLayout;
			} while ((nextLayout = nextLayout.nextSibling) != null);

			layout.previousSibling = lastChild;
			lastChild.nextSibling = layout;
		}
	}

	/**
	 * Assumes layout is a child of this node; after unlinking it, clear detaches its whole
	 * subtree.
	 */
	public final void removeChild(LayoutElement layout)
	{
		layout.parent = null;
		if (layout == firstChild) {
			firstChild = layout.nextSibling;
			if (firstChild != null) {
				firstChild.previousSibling = null;
			}
		} else {
			LayoutElement previousLayout = layout.previousSibling;
			LayoutElement nextLayout = layout.nextSibling;
			previousLayout.nextSibling = nextLayout;
			if (nextLayout != null) {
				nextLayout.previousSibling = previousLayout;
			}
		}
		layout.clear();
	}

	public void clear()
	{
		parent = null;
		section = null;

		// The next sibling is saved first because the child's clear nulls its nextSibling.
		LayoutElement nextLayout;
		LayoutElement layout = firstChild;
		while (layout != null) {
			nextLayout = layout.nextSibling;
			layout.clear();
			layout = nextLayout;
		}

		previousSibling = null;
		nextSibling = null;
		firstChild = null;
	}

	/**
	 * Offsets are scaled by the zoom z and added to the parent origin; children outside the canvas
	 * clip are skipped.
	 */
	public void draw(Canvas c, int x, int y, float z)
	{
		x += (int) (offsetX * z);
		y += (int) (offsetY * z);

		LayoutElement child = firstChild;
		Rect clip = c.getClipBounds();
		while (child != null) {
			if (child.isVisibleIn(clip, x, y, z)) {
				child.draw(c, x, y, z);
			}
			child = child.nextSibling;
		}
	}

	/**
	 * Climbs the parent chain; a node with no parent and no override returns null.
	 */
	public DocumentAccess getDocument()
	{
		if (parent != null) {
			return parent.getDocument();
		}
		return null;
	}

	public ChartArea getControl()
	{
		if (parent != null) {
			return parent.getControl();
		}
		return null;
	}

	public StyleSheet getStyleSheet()
	{
		if (parent != null) {
			return parent.getStyleSheet();
		}
		return null;
	}

	// 0 measures the width, anything else the height, both with padding
	public final int getExtent(byte dimension)
	{
		if (dimension == 0) {
			return paddingLeft + width + paddingRight;
		}
		return paddingTop + height + paddingBottom;
	}

	public final LayoutElement findChildAt(int x, int y, boolean includeStartEdge)
	{
		x -= offsetX;
		y -= offsetY;
		LayoutElement layout = firstChild;
		while (layout != null) {

			// The hit uses width and height without padding, against coordinates already shifted
			// into this node's frame.
			if (x >= layout.offsetX && x < layout.offsetX + layout.width) {
				if (y >= layout.offsetY && y < layout.offsetY + layout.height) {
					break;
				}
			}
			layout = layout.nextSibling;
		}

		// Descends until a type 7 node is reached; a level with no match yields null.
		if (layout != null) {
			if (layout.getType() != 7) {

				return layout.findChildAt(x, y, includeStartEdge);
			}
		}

		return layout;
	}

	public LayoutElement findChildAtPosition(long position, int type, boolean includeStartEdge)
	{
		LayoutElement child = firstChild;
		while (child != null) {

			StyleSheet styleSheet = child.getStyleSheet();
			long startPosition = child.startPosition;
			long endPosition = child.endPosition;

			// A child spanning 10 to 20 contains 15; position 20 matches it only when
			// includeStartEdge is true, otherwise the search moves to the next sibling.
			if (position >= startPosition && (position < endPosition || position == endPosition && includeStartEdge)) {
				break;
			}
			child = child.nextSibling;
		}

		if (child != null) {
			if (child.getType() != type) {
				return child.findChildAtPosition(position, type, includeStartEdge);
			}
		}

		return child;
	}

	/**
	 * Overlap test in pixels: the zoomed box must start before the clip's right and bottom edges
	 * and end past its left and top. For example, a clip from 0 to 100 and a box at 90 with width
	 * 20 give 100 > 90 and 110 > 0, so the box is drawn.
	 */
	public boolean isVisibleIn(Rect rect, int x, int y, float z)
	{
		int w = (int) (getExtent((byte) 0) * z);
		int h = (int) (getExtent((byte) 1) * z);
		int w1 = rect.right - rect.left;
		int h1 = rect.bottom - rect.top;
		int left = (int) (offsetX * z) + x;
		int top = (int) (offsetY * z) + y;
		int right = w1 + rect.left;
		int bottom = h1 + rect.top;

		return w1 > 0 && h1 > 0 && w > 0 && h > 0
				&& ((right < rect.left || right > left) && (bottom < rect.top || bottom > top)
						&& (w + left < left || w + left > rect.left) && (h + top < top || h + top > rect.top));
	}

	public void accumulateBounds(long targetPosition, Rectangle bounds, boolean middleOffset)
	{
	}

	public long hitTest(final int x, final int y, boolean includeStartEdge)
	{
		return 0L;
	}

	public abstract short getType();
}
