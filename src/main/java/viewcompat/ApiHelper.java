/*
 * Static one-line wrappers that forward to platform APIs: building a ContentInfo, reading the text
 * value of a ViewTranslationResponse, and clearing render effects. These classes exist only on
 * newer API levels (RenderNode from 29, the rest from 31), so callers have to check SDK_INT first.
 */
package viewcompat;

import android.content.ClipData;
import android.graphics.RenderNode;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.View;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

public abstract class ApiHelper {
    public static ContentInfo.Builder newContentInfoBuilder(ClipData clipData, int i) {
        return new ContentInfo.Builder(clipData, i);
    }

    public static TranslationResponseValue getTranslatedText(ViewTranslationResponse viewTranslationResponse) {
        return viewTranslationResponse.getValue("android:text");
    }

    public static void clearNodeRenderEffect(RenderNode renderNode) {
        // Passing null removes any render effect from the node.
        renderNode.setRenderEffect(null);
    }

    public static void setContentFlags(ContentInfo.Builder builder, int i) {
        builder.setFlags(i);
    }

    public static void setContentLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setContentExtras(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }

    public static void clearViewRenderEffect(View view) {
        view.setRenderEffect(null);
    }
}
