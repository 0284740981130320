// Stand-in for the office engine's tile request (written tiles.RenderRequest): which page, and the tile's
// size and offset in the page's zoomed pixels.
package tiles;

public class RenderRequest {
    private final int pageIndex;
    private final int left;
    private final int top;
    private final int width;
    private final int height;

    public RenderRequest(int pageIndex, int left, int top, int width, int height) {
        this.pageIndex = pageIndex;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
