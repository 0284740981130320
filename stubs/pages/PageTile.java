// Stand-in for a rendered page tile: its bitmap.
package pages;

import android.graphics.Bitmap;

public class PageTile {
    public Bitmap bitmap;
}
