// Stand-in for com.bumptech.glide.load.model.MultiModelLoaderFactory.Entry under its R8 name U2.w_2: a model
// class, the data class its loader gives, and the loader factory.
package U2;

public class w_2 {
    public final Class<?> modelClass;
    public final Class<?> dataClass;
    public final A_2 factory;

    public w_2(Class<?> modelClass, Class<?> dataClass, A_2 factory) {
        this.modelClass = modelClass;
        this.dataClass = dataClass;
        this.factory = factory;
    }
}
