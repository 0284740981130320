// Stand-in for androidx.core.os.LocaleListCompat: wraps the platform LocaleList.
package androidx.core.os;

import android.os.LocaleList;

public final class LocaleListCompat {
    final LocaleList list;

    private LocaleListCompat(LocaleList list) { this.list = list; }

    public static LocaleListCompat forLanguageTags(String tags) { return new LocaleListCompat(LocaleList.forLanguageTags(tags == null ? "" : tags)); }

    public static LocaleListCompat wrap(LocaleList list) { return new LocaleListCompat(list); }

    public LocaleList unwrap() { return list; }

    public String toLanguageTags() { return list.toLanguageTags(); }
}
