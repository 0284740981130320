// Stand-in for com.bumptech.glide.GlideBuilder under its R8 name e_2: g = the source executor (T2.d_2).
// The stand-in loader decodes on the calling thread, so the executor is kept but not used.
package com.bumptech.glide;

public class e_2 {
    public T2.d_2 g;
}
