package app.ui.files;

import collections.ArrayUtils2;

import java.util.List;

/**
 * Only files whose lowercased extension is pdf are listed.
 */
public final class PdfFileFragment extends FileListFragment {
  @Override
  public final List getFileExtensions() {
    return ArrayUtils2.listOf(new String[]{"pdf"});
  }
}
