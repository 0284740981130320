// Stand-in for com.bumptech.glide.load.engine.DiskCacheStrategy (this loader keeps no disk cache).
package com.bumptech.glide.load.engine;

public final class DiskCacheStrategy {
    public static final DiskCacheStrategy NONE = new DiskCacheStrategy();

    private DiskCacheStrategy() {}
}
