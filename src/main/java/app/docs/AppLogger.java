/*
 * Keeps an in-memory debug log and mirrors it to Android logcat. Every method first checks
 * AppFlags.debugEnabled and does nothing when it is false. Otherwise it appends a LogBean
 * (timestamp, level letter, tag, message, caller frame) to logEntries, which WriteLogCoroutine
 * later serializes and clears. The JSON helpers convert their argument with JsonConverter and
 * route the result through logInfo.
 */
package app.docs;

import android.icu.text.SimpleDateFormat;
import android.icu.util.Calendar;
import android.util.Log;

import com.test.hftq.bean.LogBean;

import java.util.ArrayList;
import java.util.Locale;

import app.json.JsonConverter;

import kotlin.jvm.internal.Intrinsics;

import app.strings.StringReplacer;
import app.strings.StringUtils;

import app.collections.ListUtils;

public abstract class AppLogger {
    /**
     * Shared ArrayList with no locking; WriteLogCoroutine clears it after a successful write.
     */
    public static final ArrayList logEntries = new ArrayList();

    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss.SSS", Locale.ENGLISH);

    public static void logDebug(String tag, String message) {
        if (!AppFlags.debugEnabled) {
            return;
        }
        logEntries.add(new LogBean(currentTime(), "D", tag, message, callerTag()));
        // Logcat gets the caller frame and the message on separate lines, while logError sends
        // only the message.
        Log.d(tag, callerTag() + "\n" + message);
    }

    public static void logError(String tag, String message) {
        if (!AppFlags.debugEnabled) {
            return;
        }
        logEntries.add(new LogBean(currentTime(), "E", tag, message, callerTag()));
        Log.e(tag, message);
    }

    public static String callerTag() {
        // The frame index is fixed, so the reported caller depends on how many calls sit between
        // this method and the logging code; adding or removing a wrapper shifts which frame is
        // shown.
        StackTraceElement element = Thread.currentThread().getStackTrace()[5];
        String stacktrace = element.toString();
        String className = element.getClassName();
        String className2 = element.getClassName();
        // Shorten the fully qualified class name in the frame to its simple name
        return StringReplacer.replace(stacktrace, className, (String) ListUtils.last(StringUtils.split(className2, new String[]{"."})));
    }

    public static String currentTime() {
        String format = timeFormat.format(Calendar.getInstance().getTime());
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    public static void logObject(String text) {
        if (!AppFlags.debugEnabled) {
            return;
        }
        // Index 4 here instead of 5: that frame's file name, minus a ".kt" suffix, becomes the
        // tag, and an empty tag is used when the frame has no file name.
        StackTraceElement element = Thread.currentThread().getStackTrace()[4];
        String fileName = element != null ? element.getFileName() : null;
        String tagName = StringUtils.removeSuffix(fileName != null ? fileName : "", ".kt");

        JsonConverter converter = new JsonConverter(3);
        String jsonText = converter.toJson(text);
        Intrinsics.checkNotNullExpressionValue(jsonText, "toJson(...)");
        logInfo(tagName, jsonText);
    }

    public static void logJsonWithTag(String tag, String jsonObject) {
        if (!AppFlags.debugEnabled) {
            return;
        }
        JsonConverter converter = new JsonConverter(3);
        String jsonText = converter.toJson(jsonObject);
        Intrinsics.checkNotNullExpressionValue(jsonText, "toJson(...)");
        logInfo(tag, jsonText);
    }

    public static void logInfo(String tag, String message) {
        if (!AppFlags.debugEnabled) {
            return;
        }
        logEntries.add(new LogBean(currentTime(), "I", tag, message, callerTag()));
        Log.i(tag, callerTag() + "\n" + message);
    }
}
