// Stand-in for the functions merged under this name that the Compose code calls:
// A = rememberSaveable(inputs, saver, init) (kept in the composition's slots across passes);
// q = the all-files-access settings intent for a package (app/actions/ClickActionListener 12).
package com.bumptech.glide;

import kotlin.jvm.functions.Function0;

public final class d_2 {
    public static android.content.Intent q(String packageName) {
        return new android.content.Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", android.net.Uri.parse("package:" + packageName));
    }

    public static Object A(Object[] inputs, Object saver, Function0 init, P.o_2 composer, int changed) {
        Object value = composer.H();
        if (value == P.k_2.a) {
            value = init.invoke();
            composer.a0(value);
        }
        return value;
    }
}
