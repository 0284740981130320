/*
 * Click handler for the sort rows of the list popup. Each row flips FileRepository.sortMode
 * between its own pair of values, then redraws the arrows in the popup view. Action 0 alternates 1
 * and 2, action 1 alternates 4 and 3, and any other action alternates 5 and 6.
 */
package app.listui;

import app.filescan.FileRepository;

import android.view.View;

import com.test.hftq.list.ListActivity;

import java.util.List;

public final class FilterToggleListener implements View.OnClickListener {
    public final int action;
    public final ListActivity activity;
    /**
     * Popup content view whose arrow indicators are refreshed after each change.
     */
    public final View view;

    public FilterToggleListener(ListActivity listActivity, View view, int i) {
        action = i;
        activity = listActivity;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                ListActivity listActivity = activity;
                List<String> list = FileRepository.documentExtensions;
                // Any value outside this pair selects 1 first, so coming from another row gives 1,
                // and a second click gives 2.
                if (FileRepository.sortMode == 1) {
                    FileRepository.setSortMode(2);
                } else {
                    FileRepository.setSortMode(1);
                }
                listActivity.updateSortArrows(view);
                break;
            case 1:
                ListActivity listActivity2 = activity;
                List<String> list2 = FileRepository.documentExtensions;
                // The order is reversed here: the first click from another row gives 4, and the
                // next gives 3.
                if (FileRepository.sortMode == 4) {
                    FileRepository.setSortMode(3);
                } else {
                    FileRepository.setSortMode(4);
                }
                listActivity2.updateSortArrows(view);
                break;
            default:
                ListActivity listActivity3 = activity;
                List<String> list3 = FileRepository.documentExtensions;
                // First click from another row gives 5, then 6.
                if (FileRepository.sortMode == 5) {
                    FileRepository.setSortMode(6);
                } else {
                    FileRepository.setSortMode(5);
                }
                listActivity3.updateSortArrows(view);
                break;
        }
    }
}
