// Stand-in for com.bumptech.glide.provider.ResourceDecoderRegistry.Entry under its R8 name f3.c_2: a decoder
// with the data class it takes and the resource class it makes.
package f3;

import com.bumptech.glide.load.ResourceDecoder;

public class c_2 {
    public final Class<?> dataClass;
    public final Class<?> resourceClass;
    public final ResourceDecoder decoder;

    public c_2(Class<?> dataClass, Class<?> resourceClass, ResourceDecoder decoder) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.decoder = decoder;
    }
}
