// Stand-in for com.bumptech.glide.Registry under its R8 name h_2: a = the model loader registry (U2.u_2),
// c = the resource decoder registry (U6.b_2).
package com.bumptech.glide;

public class h_2 {
    public final U2.u_2 a = new U2.u_2();
    public final U6.b_2 c = new U6.b_2();
}
