// Stand-in for androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry: a type only.
package k1;

public final class f_2 {
}
