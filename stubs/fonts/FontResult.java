// Stand-in for androidx.core.provider.FontsContractCompat.FontInfo: its result code and uri.
package fonts;

import android.net.Uri;

public class FontResult {
    public int resultCode;
    public Uri uri;
}
