// Stand-in for com.bumptech.glide.load.Key: something that adds itself to a cache key digest.
package com.bumptech.glide.load;

import java.security.MessageDigest;

public interface Key {
    void updateDiskCacheKey(MessageDigest messageDigest);
}
