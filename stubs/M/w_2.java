// Stand-in for androidx.compose.material3.ButtonKt: a = Button, b = IconButton, c = TextButton.
// Each adds a clickable horizontal LinearLayout and runs its content inside it.
package M;

import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;

public final class w_2 {
    private static LinearLayout button(Function0 onClick, b0.l_2 modifier, P.o_2 composer) {
        LinearLayout button = new LinearLayout(composer.context);
        button.setOrientation(LinearLayout.HORIZONTAL);
        button.setGravity(android.view.Gravity.CENTER);
        button.setClickable(true);
        button.setOnClickListener(v -> onClick.invoke());
        composer.openNode(button);
        if (modifier != null) modifier.apply(button);
        return button;
    }

    public static void a(Function0 onClick, b0.l_2 modifier, boolean enabled, G.d_2 shape, a_2 colors, Object elevation,
                         B.A_2 contentPadding, Object border, composable.ComposableLambda content, P.o_2 composer, int changed, int defaults) {
        LinearLayout button = button(onClick, modifier, composer);
        if (colors != null) {
            GradientDrawable background = new GradientDrawable();
            background.setColor((int) (colors.containerColor >>> 32));
            if (shape != null) background.setCornerRadii(shape.radii(button.getResources().getDisplayMetrics().density));
            button.setBackground(background);
        }
        if (content != null) content.invoke(B.H_2.INSTANCE, composer, 0);
        composer.p(true);
    }

    public static void b(Function0 onClick, b0.l_2 modifier, boolean enabled, Object colors, Object interactionSource,
                         composable.ComposableLambda content, P.o_2 composer, int changed) {
        button(onClick, modifier, composer);
        content.invoke(composer, 0);
        composer.p(true);
    }

    public static void c(Function0 onClick, b0.l_2 modifier, boolean enabled, Object shape, Object colors, Object elevation,
                         Object border, Object contentPadding, Object interactionSource, composable.ComposableLambda content,
                         P.o_2 composer, int changed) {
        button(onClick, modifier, composer);
        content.invoke(B.H_2.INSTANCE, composer, 0);
        composer.p(true);
    }
}
