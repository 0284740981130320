// Stand-in for com.bumptech.glide.load.model.UnitModelLoader.Factory under its R8 name U2.A_2 (c = the shared
// instance): a loader whose data is the model itself.
package U2;

public class A_2 {
    public static final A_2 c = new A_2();

    public Object load(Object model) {
        return model;
    }
}
