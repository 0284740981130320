// Stand-in for com.bumptech.glide.request.FutureTarget: the Target of a submitted load, waited on as a Future.
package com.bumptech.glide.request;

import com.bumptech.glide.request.target.Target;
import java.util.concurrent.Future;

public interface FutureTarget<R> extends Future<R>, Target<R> {
}
