// Stand-in for androidx.compose.animation.core.Animatable under its obfuscated name, as the Java
// callers write it: the same class (a Float Animatable); d() = value.
package w;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationVector1D;

public class c_2 extends Animatable<Float, AnimationVector1D> {
    public c_2(float initialValue) {
        super(initialValue);
    }

    public Object d() {
        return getValue();
    }
}
