// Stand-in for androidx.core.provider.FontsContractCompat.FontInfo (written fonts.FontResult): its result code and uri. Kept in package emoji: a package named fonts on the class path hides Robolectric's own font files.
package emoji;

import android.net.Uri;

public class FontResult {
    public int resultCode;
    public Uri uri;
}
