// Stand-in for androidx.compose.ui.layout.ContentScale (b = Crop): the ImageView scale type.
package y0;

import android.widget.ImageView;

public final class j {
    public static final j b = new j(ImageView.ScaleType.CENTER_CROP);

    public final ImageView.ScaleType scaleType;

    j(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }
}
