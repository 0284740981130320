// Stand-in for the animation functions merged under this name: a(initial) = Animatable(Float),
// m(spec) = the spec as given (the stand-in snaps, so no wrapper changes anything).
package w;

import androidx.compose.animation.core.AnimationSpec;

public final class d_2 {
    public static c_2 a(float initialValue) {
        return new c_2(initialValue);
    }

    public static <T> AnimationSpec<T> m(AnimationSpec<T> spec) {
        return spec;
    }
}
