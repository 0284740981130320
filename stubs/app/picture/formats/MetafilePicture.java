// Stand-in for the office engine's vector picture blob (app.picture.formats.MetafilePicture): an
// EMF (variant 0), PICT (1) or WMF (2) picture of a presentation; its size is that of its data.
package app.picture.formats;

import app.picture.Picture;

public class MetafilePicture extends Picture {
    public final int variant;

    public MetafilePicture(int variant) {
        this.variant = variant;
    }

    @Override
    public int getSize() {
        return data == null ? 0 : data.length;
    }
}
