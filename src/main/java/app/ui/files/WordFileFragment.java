package app.ui.files;

import collections.ArrayUtils2;

import java.util.List;

/**
 * Only files whose lowercased extension is docx or doc are listed.
 */
public final class WordFileFragment extends FileListFragment {
  @Override
  public final List getFileExtensions() {
    return ArrayUtils2.listOf(new String[]{"docx", "doc"});
  }
}
