// Stand-in for androidx.compose.animation.core.EasingKt: b = LinearOutSlowInEasing (unused by the snap).
package w;

public final class u_2 {
    public static final Object b = new Object();
}
