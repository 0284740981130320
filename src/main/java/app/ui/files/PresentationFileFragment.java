package app.ui.files;

import collections.ArrayUtils2;

import java.util.List;

/**
 * Only files whose lowercased extension is pptx or ppt are listed.
 */
public final class PresentationFileFragment extends FileListFragment {
  @Override
  public final List getFileExtensions() {
    return ArrayUtils2.listOf(new String[]{"pptx", "ppt"});
  }
}
