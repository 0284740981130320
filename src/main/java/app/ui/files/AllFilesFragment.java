/*
 * Lists every file, since an empty extension list turns off the extension filter.
 */
package app.ui.files;

import kotlin.collections.EmptyList;

import java.util.List;

public final class AllFilesFragment extends FileListFragment {
  @Override
  public final List getFileExtensions() {
    return EmptyList.INSTANCE;
  }
}
