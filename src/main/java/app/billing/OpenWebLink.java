/*
 * Opens WebActivity with the stored url in the KEY_URL extra when a link is tapped. The tapped
 * link must be non-null, since checkNotNullParameter throws otherwise, but its contents are never
 * read; the target always comes from the url field.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;

import com.test.hftq.web.WebActivity;

import app.ui.base.BaseActivity;

public final class OpenWebLink implements androidx.compose.ui.text.LinkInteractionListener {
    public final int kind;
    public final BaseActivity context;
    public final String url;

    public OpenWebLink(BaseActivity baseActivity, String string, int n) {
        this.kind = n;
        this.context = baseActivity;
        this.url = string;
    }

    public final void openWeb(I0.k_2 link) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(link, "it");
                Context context = this.context;
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("KEY_URL", this.url);
                // With a null context the intent is built but never started, and no error is
                // raised.
                if (context == null) return;
                context.startActivity(intent);
                return;
            }
        }
        Intrinsics.checkNotNullParameter(link, "it");
        Context context = this.context;
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("KEY_URL", this.url);
        if (context == null) return;
        context.startActivity(intent);
    }
}
