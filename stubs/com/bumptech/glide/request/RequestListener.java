// Stand-in for com.bumptech.glide.request.RequestListener: told when a load fails or is ready.
package com.bumptech.glide.request;

import com.bumptech.glide.request.target.Target;

public interface RequestListener<R> {
    boolean onLoadFailed(Exception e, Object model, Target<R> target, boolean isFirstResource);
    boolean onResourceReady(R resource, Object model, Target<R> target, Object dataSource, boolean isFirstResource);
}
