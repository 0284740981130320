// Stand-in for androidx.documentfile.provider.TreeDocumentFile as R8 left it in
// app.docs.ExportToDocumentCoroutine: a holder of the created document's uri.
package app.storage;

import android.net.Uri;

public class UriHolder {
    public Uri uri;
}
