// Stand-in for com.bumptech.glide.signature.ObjectKey: a cache key made from one object.
package com.bumptech.glide.signature;

import com.bumptech.glide.load.Key;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class ObjectKey implements Key {
    private final Object object;

    public ObjectKey(Object object) { this.object = object; }

    @Override public void updateDiskCacheKey(MessageDigest messageDigest) { messageDigest.update(String.valueOf(object).getBytes(StandardCharsets.UTF_8)); }

    @Override public boolean equals(Object o) { return o instanceof ObjectKey && ((ObjectKey) o).object.equals(object); }

    @Override public int hashCode() { return object.hashCode(); }
}
