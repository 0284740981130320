package app.ui.files;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.test.hftq.list.ListActivity;

/**
 * The list screen's six pages, in tab order: all files, PDF, Word, Excel, PowerPoint, text.
 */
public final class ListPageCallback extends FragmentStateAdapter {
  public ListPageCallback(ListActivity activity) {
    super(activity);
  }

  @Override
  public final Fragment createFragment(int position) {
    switch (position) {
      case 1:
        return new PdfFileFragment();
      case 2:
        return new WordFileFragment();
      case 3:
        return new SpreadsheetFileFragment();
      case 4:
        return new PresentationFileFragment();
      case 5:
        return new TextFileFragment();
      default:
        return new AllFilesFragment();
    }
  }

  @Override
  public final int getItemCount() {
    return 6;
  }
}
