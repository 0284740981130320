// Stand-in for com.bumptech.glide.load.ResourceDecoder: turns a model's data into a resource of the
// requested size (width/height <= 0: the data's own size). Options and Resource wrappers are left out.
package com.bumptech.glide.load;

public interface ResourceDecoder<T, Z> {
    Z decode(T source, int width, int height) throws Exception;
}
