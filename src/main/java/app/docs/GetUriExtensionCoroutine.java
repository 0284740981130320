/*
 * Finds a file extension for a URI. It asks the application's ContentResolver for the MIME type
 * and maps it back to an extension. When no type is known it takes the text after the last dot in
 * the URI path. It returns null when the application instance is missing, when the MIME map has no
 * extension for the type, or when the URI has no path.
 */
package app.docs;

import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.test.hftq.application.RBApplication;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.result.ResultUtils;

import app.functions.SuspendFunction2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import app.strings.StringUtils;

import kotlinx.coroutines.CoroutineScope;

public final class GetUriExtensionCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final Uri uri;

    public GetUriExtensionCoroutine(Uri uri, Continuation continuation) {
        super(2, continuation);
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new GetUriExtensionCoroutine(this.uri, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GetUriExtensionCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String pathExtension;
        ResultUtils.throwOnFailure(result);
        RBApplication application = RBApplication.instance;
        String str = null;
        if (application == null) {
            return null;
        }
        String type = application.getContentResolver().getType(this.uri);
        // A known MIME type always wins over the path, e.g. "image/jpeg" gives "jpg" even if the
        // path ends in ".png".
        if (type != null) {
            str = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        } else {
            String path = this.uri.getPath();
            if (path != null) {
                // Searches the whole path, so a path with no dot gives an empty string, not null,
                // and a dot in a folder name counts: "/a.b/file" gives "b/file".
                int dotIndex = StringUtils.lastIndexOf(6, path, ".");
                if (dotIndex == -1) {
                    pathExtension = "";
                } else {
                    pathExtension = path.substring(dotIndex + 1, path.length());
                    Intrinsics.checkNotNullExpressionValue(pathExtension, "substring(...)");
                }
                str = pathExtension;
            }
        }
        return str;
    }
}
