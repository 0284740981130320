package app.imagecrop;

import com.bumptech.glide.signature.ObjectKey;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** The edit screen's first filter: the page as it is, only fitted by the base step. */
public final class CropOption extends ImageOptions {

    public final ObjectKey key = new ObjectKey("ITPCropOption");

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update("ITPCropOption".getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public final ObjectKey getSignature() {
        return this.key;
    }
}
