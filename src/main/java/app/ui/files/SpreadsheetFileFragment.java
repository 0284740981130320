/*
 * Narrows the shared file list to spreadsheets by keeping only xlsx and xls extensions.
 */
package app.ui.files;

import collections.ArrayUtils2;

import java.util.List;

public final class SpreadsheetFileFragment extends FileListFragment {
  @Override
  public final List getFileExtensions() {
    return ArrayUtils2.listOf(new String[]{"xlsx", "xls"});
  }
}
