// Stand-in for a page view's tile cache: its tiles, pending tiles and spare bitmaps.
package rendering;

import java.util.concurrent.CopyOnWriteArrayList;

public class TileCache {
    public Object tiles = new CopyOnWriteArrayList();
    public Object pendingTiles = new CopyOnWriteArrayList();
    public Object bitmaps = new CopyOnWriteArrayList();
}
