package app.ui.files;

import collections.ArrayUtils2;

import java.util.List;

/**
 * Only files whose lowercased extension is one of the text types (txt, log, json, csv, xml, html, xhtml, rtf) are listed.
 */
public final class TextFileFragment extends FileListFragment {
  @Override
  public final List getFileExtensions() {
    return ArrayUtils2.listOf(new String[]{"txt", "log", "json", "csv", "xml", "html", "xhtml", "rtf"});
  }
}
