/*
 * Receives values and updates MainActivity's views according to a mode fixed at construction. In
 * mode 0 the first number of the received kotlin.Pair picks between BaseActivity.markForResume and
 * BaseActivity.refreshUi, then six text views are filled from FileRepository.listeners: the total,
 * followed by counts of entries whose file names pass nb.k_2.I for given strings. In any other
 * mode the received number decides whether bannerView and historyView are shown or gone. Every
 * call returns Unit, and the list is read afresh for each count, so each count reflects the list's
 * contents when its loop runs.
 */
package app.main;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import app.ui.base.BaseActivity;
import app.filescan.FileRepository;
import com.test.hftq.R;
import com.test.hftq.main.MainActivity;

import java.io.File;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.coroutines.Continuation;

/**
 * Mode 0 takes a kotlin.Pair and refreshes the file counts; any other mode takes a number and toggles
 * two buttons.
 */
public final class FileCountUpdater implements sb.f_2 {
    /**
     * 0 selects the counting branch; every other value, including negatives, selects the
     * visibility branch.
     */
    public final int mode;
    public final MainActivity activity;

    public FileCountUpdater(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override
    public final Object j(Object obj, Continuation continuation) {
        kotlin.Unit unit = Unit.INSTANCE;
        // Declared outside the switch, so the visibility branch can read it; it is still 0 there,
        // which is View.VISIBLE.
        int textCount = 0;
        switch (this.mode) {
            case 0:
                // A first value of exactly 2 calls markForResume; any other number, such as 0 or
                // 3, calls refreshUi.
                if (2 == ((Number) ((kotlin.Pair) obj).getFirst()).intValue()) {
                    BaseActivity.markForResume(activity);
                } else {
                    BaseActivity.refreshUi(activity);
                }
                // Total number of files, then counts per document type by file extension.
                Object value = activity.subtitleTextView.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                TextView textView = (TextView) value;
                Object[] objArr = new Object[1];
                // Each entry in FileRepository.listeners is read as a kotlin.Pair whose b is a File;
                // the list size is the total. toolsButton's view gets the total, then
                // settingsButton, wordButton, excelButton, pptButton and pdfButton get the pdf,
                // doc, xls, ppt and text-like counts.
                CopyOnWriteArrayList copyOnWriteArrayList = FileRepository.listeners;
                // The total is the list size, so every entry counts whatever its file name; a list
                // holding three entries shows 3 here.
                objArr[0] = new Integer(copyOnWriteArrayList.size());
                textView.setText(activity.getString(R.string.format_count_files, objArr));
                Object value2 = activity.contentPanel.getValue();
                Intrinsics.checkNotNullExpressionValue(value2, "getValue(...)");
                TextView textView2 = (TextView) value2;
                int pdfCount = 0;
                // Entries must be kotlin.Pair with a File as first value; any other shape throws
                // ClassCastException while counting.
                if (!copyOnWriteArrayList.isEmpty()) {
                    for (Object next : copyOnWriteArrayList) {
                        String name = ((File) ((kotlin.Pair) next).getFirst()).getName();
                        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                        // The count increments only when the name passes the check, because &&
                        // short-circuits; if it ever wrapped past Integer.MAX_VALUE to a negative,
                        // the ArithmeticException is thrown instead of a negative count being
                        // shown.
                        if (nb.k_2.I(name, "pdf", false) && ++pdfCount < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                }
                textView2.setText(activity.getString(R.string.format_count_files, new Integer(pdfCount)));
                Object value3 = activity.toolbarView.getValue();
                Intrinsics.checkNotNullExpressionValue(value3, "getValue(...)");
                TextView textView3 = (TextView) value3;
                CopyOnWriteArrayList copyOnWriteArrayList3 = FileRepository.listeners;
                int wordCount = 0;
                // An empty list shows 0 without iterating; each later category reads the list the
                // same way.
                if (copyOnWriteArrayList3 != null && copyOnWriteArrayList3.isEmpty()) {
                    wordCount = 0;
                } else {
                    for (Object next2 : copyOnWriteArrayList3) {
                        String name2 = ((File) ((kotlin.Pair) next2).getFirst()).getName();
                        Intrinsics.checkNotNull(name2);
                        // Both strings are tried for each name, but a name passing both still adds
                        // only one, since the checks are joined by || inside a single increment.
                        if ((nb.k_2.I(name2, "docx", false) || nb.k_2.I(name2, "doc", false)) && ++wordCount < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                }
                textView3.setText(activity.getString(R.string.format_count_files, new Integer(wordCount)));
                Object value4 = activity.headerView.getValue();
                Intrinsics.checkNotNullExpressionValue(value4, "getValue(...)");
                TextView textView4 = (TextView) value4;
                CopyOnWriteArrayList copyOnWriteArrayList4 = FileRepository.listeners;
                int excelCount = 0;
                if (copyOnWriteArrayList4 != null && copyOnWriteArrayList4.isEmpty()) {
                    excelCount = 0;
                } else {
                    for (Object next3 : copyOnWriteArrayList4) {
                        String name3 = ((File) ((kotlin.Pair) next3).getFirst()).getName();
                        Intrinsics.checkNotNull(name3);
                        if ((nb.k_2.I(name3, "xlsx", false) || nb.k_2.I(name3, "xls", false)) && ++excelCount < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                }
                textView4.setText(activity.getString(R.string.format_count_files, new Integer(excelCount)));
                Object value5 = activity.footerView.getValue();
                Intrinsics.checkNotNullExpressionValue(value5, "getValue(...)");
                TextView textView5 = (TextView) value5;
                CopyOnWriteArrayList copyOnWriteArrayList5 = FileRepository.listeners;
                int pptCount = 0;
                if (copyOnWriteArrayList5 != null && copyOnWriteArrayList5.isEmpty()) {
                    pptCount = 0;
                } else {
                    for (Object next4 : copyOnWriteArrayList5) {
                        String name4 = ((File) ((kotlin.Pair) next4).getFirst()).getName();
                        Intrinsics.checkNotNull(name4);
                        if ((nb.k_2.I(name4, "pptx", false) || nb.k_2.I(name4, "ppt", false)) && ++pptCount < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                }
                textView5.setText(activity.getString(R.string.format_count_files, new Integer(pptCount)));
                Object value6 = activity.titleTextView.getValue();
                Intrinsics.checkNotNullExpressionValue(value6, "getValue(...)");
                TextView textView6 = (TextView) value6;
                CopyOnWriteArrayList copyOnWriteArrayList6 = FileRepository.listeners;
                // Written as the negation of the earlier empty checks, so the outcome matches: an
                // empty list leaves textCount at 0.
                if (copyOnWriteArrayList6 == null || !copyOnWriteArrayList6.isEmpty()) {
                    textCount = 0;
                    for (Object next5 : copyOnWriteArrayList6) {
                        String name5 = ((File) ((kotlin.Pair) next5).getFirst()).getName();
                        Intrinsics.checkNotNull(name5);
                        // Eight strings share one count; a name passing several of these checks
                        // still adds only one.
                        if ((nb.k_2.I(name5, "txt", false) || nb.k_2.I(name5, "log", false)
                                || nb.k_2.I(name5, "json", false) || nb.k_2.I(name5, "csv", false)
                                || nb.k_2.I(name5, "xml", false) || nb.k_2.I(name5, "html", false)
                                || nb.k_2.I(name5, "xhtml", false) || nb.k_2.I(name5, "rtf", false)) && ++textCount < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                }
                textView6.setText(activity.getString(R.string.format_count_files, new Integer(textCount)));
                return unit;
            default:
                // The received value must be a Number; 1 shows bannerView, and any other value,
                // such as 0 or 2, sets it to GONE (8).
                int intValue = ((Number) obj).intValue();
                int i4 = MainActivity.DEFAULT_REQUEST_CODE;
                Object value7 = activity.bannerView.getValue();
                Intrinsics.checkNotNullExpressionValue(value7, "getValue(...)");
                ((View) value7).setVisibility(1 == intValue ? 0 : 8);
                // textCount is 0 on this path, so historyView gets the same VISIBLE or GONE as
                // bannerView.
                Object value8 = activity.historyView.getValue();
                Intrinsics.checkNotNullExpressionValue(value8, "getValue(...)");
                ((View) value8).setVisibility(1 != intValue ? 8 : textCount);
                return unit;
        }
    }
}
