/*
 * Turns a list-item event into one of three screen actions for a FileListFragment, chosen by the
 * action code fixed at construction. invoke reads the File from the Pair argument and then starts
 * a reader activity, shows a detail dialog in the fragment's child fragment manager, or starts the
 * select activity with the fragment's extension filter. Each path returns Unit.
 */
package app.ui.files;

import app.analytics.AnalyticsLogger;

import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import com.test.hftq.reader.OfficeReaderActivity;
import com.test.hftq.reader.PDFReaderActivity;
import com.test.hftq.remotefiles.RemoteFile;
import com.test.hftq.select.SelectActivity;

import kotlin.Pair;
import kotlin.Lazy;
import kotlin.Unit;

import app.detail.FileDetailFragment;

import app.docs.DocumentHelper;

import fileio.FileNames;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function1;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

import remotefiles.RemoteFilesManager;

/**
 * Action 0 opens the file, 1 shows the detail dialog, and any other value opens the select screen.
 * The argument must be a Pair whose first element is a File.
 */
public final class FileActionHandler implements Function1 {
   /**
    * Fixed at construction; FileListFragment creates one handler each for codes 0, 1 and 2.
    */
   public final int action;
   public final FileListFragment fragment;

   public FileActionHandler(FileListFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object argument) {
      Unit unit = Unit.INSTANCE;
      FileListFragment fragment = this.fragment;
      Pair pair = (Pair) argument;
      switch (this.action) {
         case 0: {
            File file = (File) pair.getFirst();
            Iterable remoteFiles = (Iterable) RemoteFilesManager.getRemoteFiles();
            // Log an analytics event when the opened file is one of the recommended remote files
            boolean recommended = false;
            // Matching compares absolute path strings exactly, so the same file reached through a
            // different path string is not counted.
            for (Object remoteFile : remoteFiles) {
               if (Intrinsics.areEqual(((RemoteFile) remoteFile).getAbsolutePath(), file.getAbsolutePath())) {
                  recommended = true;
                  break;
               }
            }
            if (recommended) {
               Lazy analytics = AnalyticsLogger.analytics;
               Bundle bundle = new Bundle();
               // The event carries only the file name, without its extension.
               bundle.putString("file name", DocumentHelper.nameWithoutExtension(file));
               AnalyticsLogger.logEvent(bundle, "recommend_list");
            }
            // The extension is lowercased, so "Report.PDF" opens in the PDF reader. Every other
            // extension, including none, goes to the office reader. Both readers take the path
            // under the same extra key.
            String extension = FileNames.getExtension(file).toLowerCase(Locale.ROOT);
            if (extension.equals("pdf")) {
               Intent intent = new Intent(fragment.getActivity(), PDFReaderActivity.class);
               intent.putExtra("KEY_PDF_PATH", file.getAbsolutePath());
               fragment.startActivity(intent);
            } else {
               Intent intent = new Intent(fragment.getActivity(), OfficeReaderActivity.class);
               intent.putExtra("KEY_PDF_PATH", file.getAbsolutePath());
               fragment.startActivity(intent);
            }
            // Clearing pendingOpen stops onStart and onResume from refreshing ad items when the
            // user comes back from the reader.
            fragment.pendingOpen = false;
            return unit;
         }
         case 1: {
            String absolutePath = ((File) pair.getFirst()).getAbsolutePath();
            Bundle bundle = new Bundle();
            // The bundle is attached before the path is added; it is the same object, so the
            // detail fragment still sees FILE_PATH.
            FileDetailFragment detailFragment = new FileDetailFragment();
            detailFragment.setArguments(bundle);
            bundle.putString("FILE_PATH", absolutePath);
            FragmentManager manager = fragment.getChildFragmentManager();
            // Shown in the child fragment manager with no tag.
            detailFragment.show(manager, null);
            return unit;
         }
         default: {
            // Any action code other than 0 and 1 lands here. The select screen receives the chosen
            // path and the fragment's extensions as a filter, which is empty for the all-files
            // list.
            Intent intent = new Intent(fragment.requireContext(), SelectActivity.class);
            intent.putStringArrayListExtra("KEY_FILTER_EXTENSION", new ArrayList<>((Collection) fragment.getFileExtensions()));
            intent.putExtra("KEY_SELECT_FILE_PATH", ((File) pair.getFirst()).getAbsolutePath());
            fragment.startActivity(intent);
            return unit;
         }
      }
   }
}
