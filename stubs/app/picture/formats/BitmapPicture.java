// Stand-in for the office engine's raster picture blob (app.picture.formats.BitmapPicture): a DIB
// (variant 0), JPEG (1) or PNG (2) picture of a presentation; its size is that of its data.
package app.picture.formats;

import app.picture.Picture;

public class BitmapPicture extends Picture {
    public final int variant;

    public BitmapPicture(int variant) {
        this.variant = variant;
    }

    @Override
    public int getSize() {
        return data == null ? 0 : data.length;
    }
}
