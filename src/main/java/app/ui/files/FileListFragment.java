/*
 * Base fragment that shows a filtered list of files with ad placeholders mixed in; subclasses
 * choose the extensions through getFileExtensions. onViewCreated starts the load at once through a
 * coroutine, or, for the all-files list in mode 1, shows a loading state and waits for an
 * idle-time handler. Results come back as a status-and-list Pair to applyFileResult, which
 * filters, inserts ad slots and sets the visibility of the list, empty view, permission prompt and
 * action card. pendingOpen is shared by the lifecycle methods and FileActionHandler to decide when
 * ad slots are redrawn.
 */
package app.ui.files;

import filelist.FileListAdapter;

import app.consent.AdManager;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.fragment.app.FragmentActivity;

import callbacks.MultiCallback;

import collections.CollectionUtils;
import kotlin.collections.EmptyList;

import com.test.hftq.bean.FileRecord;
import com.test.hftq.filesadapter.SafeLinearLayoutManager;

import androidx.core.content.ContextCompat;

import kotlin.Pair;

import coroutines.CoroutineLauncher;

import dialogs.LaunchClickListener;

import app.docs.AppFlags;
import app.docs.PickDocumentContract;

import fileio.FileNames;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;



import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import app.list.ClickDispatcher;

import com.test.hftq.list.ListActivity;

import ranges.Progressions;




public abstract class FileListFragment extends Fragment {

   /**
    * Set true at the end of onResume when not in online mode. It is cleared by onStart,
    * onViewCreated and after a file is opened; if it is still true on the next start or resume, ad
    * slots are redrawn.
    */
   public boolean pendingOpen;
   public final FileListAdapter adapter = new FileListAdapter();

   @Override
   public final void onResume() {
      super.onResume();
      // Runs only when the host activity's lifecycle reports RESUMED; with no activity the state
      // is null, which skips the refresh.
      if (this.pendingOpen && !AppFlags.isOnlineMode()) {
         Lifecycle.State resumed = Lifecycle.State.RESUMED;
         FragmentActivity activity = this.getActivity();
         Lifecycle registry;
         Lifecycle.State state;
         if (activity != null && (registry = activity.getLifecycle()) != null) {
            state = registry.getCurrentState();
         } else {
            state = null;
         }
         if (resumed == state) {
            this.refreshAdItems();
         }
      }
      // Rearms the flag after every resume in offline mode, so the next onStart redraws ad slots.
      this.pendingOpen = !AppFlags.isOnlineMode();
   }

   @Override
   public final void onStart() {
      super.onStart();
      // Redraws ad slots once on start and clears the flag, so onResume does not repeat it.
      if (this.pendingOpen && !AppFlags.isOnlineMode()) {
         this.refreshAdItems();
         this.pendingOpen = false;
      }
   }

   @Override
   public final void onViewCreated(View view, Bundle savedState) {
      RecyclerView recyclerView = (RecyclerView) view.findViewById(2131362525);
      // For the all-files list in mode 1, the view first shows a loading state (status 2, empty
      // list) and the real load starts when the current thread's message queue goes idle. Every
      // other case launches the load coroutine right away.
      if (this instanceof AllFilesFragment && ((Number) AppFlags.mode.getValue()).intValue() == 1) {
         Integer loading = 2;
         EmptyList empty = EmptyList.INSTANCE;
         applyFileResult(view, new Pair(loading, empty));
         Looper.myQueue().addIdleHandler(new IdleLoadHandler(this, view));
      } else {
         CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new LoadFilesCoroutine(this, view, null), 3);
      }

      // The picker result goes to a MultiCallback, and taps on the permission text are wired to
      // this launcher through LaunchClickListener.
      ActivityResultLauncher launcher = this.registerForActivityResult(new PickDocumentContract(), new MultiCallback(this, 15));
      TextView permissionText = (TextView) view.findViewById(2131362429);
      ActivityResultLauncher fragmentLauncher = (ActivityResultLauncher) launcher;
      permissionText.setOnClickListener(new LaunchClickListener(fragmentLauncher, 1));
      this.requireContext();
      recyclerView.setLayoutManager(new SafeLinearLayoutManager(1));
      FileListAdapter adapter = this.adapter;
      recyclerView.setAdapter(adapter);
      // The three adapter actions get handler codes 0, 1 and 2: open the file, show its details,
      // and open the select screen.
      adapter.clickAction = new FileActionHandler(this, 0);
      adapter.iconClickAction = new FileActionHandler(this, 1);
      adapter.longClickAction = new FileActionHandler(this, 2);

      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) view.findViewById(2131362488);
      refreshLayout.setColorSchemeColors(this.getResources().getColor(2131100458));
      refreshLayout.setOnRefreshListener(new MultiCallback(refreshLayout, 16));
      view.findViewById(2131361985).setOnClickListener(new ClickDispatcher(this, 7));
      // Starts cleared, so the first onStart after view creation does not redraw ad slots.
      this.pendingOpen = false;
   }

   /**
    * Redraws positions 1, 12, 23 and so on, the same slots applyFileResult fills with ads, up to
    * the item count; for 25 items it touches 1, 12 and 23. Skipped in online mode or when ads
    * cannot be shown.
    */
   public final void refreshAdItems() {
      if (AppFlags.isOnlineMode()) {
         return;
      }
      AdManager manager = AdManager.INSTANCE;
      if (AdManager.canShowAds()) {
         FileListAdapter adapter = this.adapter;
         int size = adapter.items.size();
         int position = 1;
         int last = Progressions.lastElement(1, size, 11);
         if (1 <= last) {
            while (true) {
               adapter.notifyItemChanged(position);
               if (position == last) {
                  return;
               }
               position += 11;
            }
         }
      }
   }

   /**
    * With status 2 the adapter keeps its current items, and only the visibility and the loading
    * spinner are updated.
    */
   public final void applyFileResult(View view, Pair fileResult) {
      List files = (List) fileResult.getSecond();
      Number status = (Number) fileResult.getFirst();
      int statusValue = status.intValue();
      int permissionShown = 1;
      FileListAdapter adapter = this.adapter;
      int visible = 0;
      // Status 2 means loading; otherwise the result carries the file list
      if (statusValue != 2) {
         ArrayList filtered = new ArrayList<>();
         for (Object item : (Iterable) files) {
            Pair entry = (Pair) item;
            List extensions = this.getFileExtensions();
            String extension = FileNames.getExtension((File) entry.getFirst()).toLowerCase(Locale.ROOT);
            // A file passes when its lowercased extension is in getFileExtensions, or when that
            // list is empty, which keeps every file.
            if (!extensions.contains(extension) && !this.getFileExtensions().isEmpty()) {
               continue;
            }
            filtered.add(item);
         }
         ArrayList items = CollectionUtils.toMutableList(filtered);
         // One ad placeholder for every ten files
         int adCount = (items.size() + 9) / 10;
         // The count rounds up: 15 files give 2 ads and 0 files give none. Ads go at 1, 12, 23 and
         // so on, with ten files between them. Before the k-th insert the list holds n + k items,
         // and 11k + 1 ≤ n + k whenever 10k < n, so the index never passes the list size; with 15
         // files the ads land at 1 and then 12.
         for (int index = 0; index < adCount; index++) {
            items.add(index * 11 + 1,
                    new Pair(new File("AD_ITEM_PATH"),
                    new FileRecord("AD_ITEM_PATH")));
         }
         adapter.setItems(items);
      }

      Context context = this.getContext();
      // A detached fragment stops here, after the adapter is updated but before any view is
      // touched.
      if (context == null) {
         return;
      }
      View emptyView = view.findViewById(2131362110);
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) view.findViewById(2131362488);
      TextView permissionText = (TextView) view.findViewById(2131362429);
      CardView actionCard = (CardView) view.findViewById(2131361985);
      // 0 is View.VISIBLE and 8 is View.GONE. The list shows when it has items and the empty view
      // otherwise; the refresh spinner runs only while status is 2 and the list is visible.
      refreshLayout.setVisibility(!((Collection) adapter.items).isEmpty() ? 0 : 8);
      emptyView.setVisibility(adapter.items.isEmpty() ? 0 : 8);
      refreshLayout.setRefreshing(refreshLayout.getVisibility() == 0 && 2 == status.intValue());
      ListActivity host = null;
      // The host is told that loading found nothing only for status 2 with an empty list; every
      // other result reports the list as shown. Nothing is called when the host is not a
      // ListActivity.
      if (2 == status.intValue() && emptyView.getVisibility() == 0) {
         FragmentActivity activity = this.getActivity();
         if (activity instanceof ListActivity) {
            host = (ListActivity) activity;
         }
         if (host != null) {
            ListActivity.onLoadingEmpty(host);
         }
      } else {
         FragmentActivity activity = this.getActivity();
         if (activity instanceof ListActivity) {
            host = (ListActivity) activity;
         }
         if (host != null) {
            ListActivity.onListShown(host);
         }
      }
      // The prompt shows when storage access is missing. On API 30 and up that means the app is
      // not the all-files manager; below that, WRITE_EXTERNAL_STORAGE is not granted (0 is
      // PERMISSION_GRANTED).
      permissionText.setVisibility((Build.VERSION.SDK_INT >= 30 ? !Environment.isExternalStorageManager()
              : ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) ? 0 : 8);
      // Works out to the same visibility as the permission text: hidden (8) when the text is
      // hidden and visible (0) when it is shown.
      actionCard.setVisibility((permissionText.getVisibility() != 0 ? 0 : permissionShown) == 0 ? 8 : visible);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(2131558520, container, false);
   }

   /**
    * Lowercase extensions to keep, compared with each file's lowercased extension; an empty list
    * keeps all files. It also serves as the select screen's filter.
    */
   public abstract List getFileExtensions();
}
