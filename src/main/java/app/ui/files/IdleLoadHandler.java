/*
 * Defers the file load until the message queue is idle, then launches IdleLoadCoroutine in the
 * fragment's lifecycle scope.
 */
package app.ui.files;

import android.os.MessageQueue;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import coroutines.CoroutineLauncher;

public final class IdleLoadHandler implements MessageQueue.IdleHandler {
   public final FileListFragment fragment;
   public final View view;

   public IdleLoadHandler(FileListFragment fragment, View view) {
      this.fragment = fragment;
      this.view = view;
   }

   @Override
   public final boolean queueIdle() {
      FileListFragment fragment = this.fragment;
      CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, 0, new IdleLoadCoroutine(fragment, view, null), 3);
      // Returning false unregisters the handler, so the load is launched only once.
      return false;
   }
}
