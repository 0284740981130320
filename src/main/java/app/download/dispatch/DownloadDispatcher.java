/*
 * Schedules download calls under a limit of five active calls and fills free slots from a waiting
 * list. enqueue wraps each FileQuery in a DownloadTask and either runs it on the lazily created
 * pool or parks it in waitingTasks. promoteWaiting later moves waiting calls into runningTasks
 * until the limit is reached, and reports FILE_BUSY for any call whose target file is already
 * taken. completeIfDownloaded reports COMPLETED when the store shows the output file is whole, and
 * checkConflictIn detects same-task or same-file clashes. The four lists and two counters are
 * shared state, and every method declared synchronized locks on the dispatcher.
 */
package app.download.dispatch;

import common.NamedThreadFactory;

import download.DownloadContext;
import download.FileQuery;

import breakpoint.BreakpointInfo;
import breakpoint.BreakpointStore;
import breakpoint.Segment;

import cause.EndCause;

import util.FileUtil;

import core.DownloadTask;
import core.Platform;

import config.Components;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class DownloadDispatcher {
    /**
     * Created on first use by getExecutor. It is volatile, so a thread that reads the field sees
     * the fully built pool.
     */
    public volatile ThreadPoolExecutor executor;

    /**
     * Passed into every DownloadTask that enqueue builds. The constructor never assigns it, so it
     * has to be set from outside.
     */
    public BreakpointStore store;
    /**
     * Counts active calls, meaning runningTasks.size() minus finishingCount. For example, with 6
     * running calls of which 2 are finishing, 4 are active and one more call may start.
     */
    public final int maxRunning;
    public final ArrayList waitingTasks;
    public final ArrayList runningTasks;
    public final ArrayList pendingTasks;

    /**
     * Holds calls of a task that were already finishing when checkConflictIn met the same task
     * again. They are taken out of the scanned collection and kept here.
     */
    public final ArrayList blockedTasks;
    public final AtomicInteger finishingCount;
    /**
     * While this count is above zero, promoteWaiting starts nothing.
     */
    public final AtomicInteger pausedCount;

    public DownloadDispatcher() {
        runningTasks = new ArrayList();
        waitingTasks = new ArrayList();
        pendingTasks = new ArrayList();
        blockedTasks = new ArrayList();

        maxRunning = 5;
        finishingCount = new AtomicInteger();
        pausedCount = new AtomicInteger();
    }

    public final synchronized void enqueue(FileQuery task) {
        final BreakpointStore store = this.store;
        DownloadTask call = new DownloadTask(task, store);

        // Finishing calls do not count toward the limit, so a new call can start before a
        // finishing call has left runningTasks.
        if (runningTasks.size() - finishingCount.get() < maxRunning) {
            runningTasks.add(call);
            getExecutor().execute(call);
        } else {
            waitingTasks.add(call);
        }
    }

    public final synchronized ExecutorService getExecutor() {
        if (executor == null) {
            // Core size 0 with a SynchronousQueue means each execute hands the call straight to an
            // idle thread or creates a new one, and idle threads end after 60 seconds. Concurrency
            // is limited by maxRunning, not by the pool.
            executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS,
                    new SynchronousQueue(), new NamedThreadFactory("OkDownload Download", 1));
        }
        return executor;
    }

    // Reports the task as completed when its output file is already fully downloaded.
    public final boolean completeIfDownloaded(FileQuery task) {
        // A disabled task is never reported as already complete.
        if (task.enabled) {
            final BreakpointStore store = DownloadContext.get().store;
            final BreakpointInfo info = store.get(task.id);
            final String filename = task.fileInfo.name;
            final File dir = task.dir;
            final File outputFile = task.getFile();

            if (info != null) {
                // When the info is not chunked and the total length is unknown or zero,
                // completeness cannot be judged.
                if (!info.chunked && info.totalLength() <= 0) return false;
                // The task counts as complete only if its output file is the file recorded in the
                // info, that file exists, and the current offset equals the total length. For
                // example, 1000 of 1000 bytes passes, while 900 of 1000 returns false.
                if (!(outputFile != null && outputFile.equals(info.file()) && outputFile.exists() && info.currentOffset() == info.totalLength())) {
                    if ((filename != null || info.file() == null || !info.file().exists()) && outputFile != null && outputFile.equals(info.file())) {
                        outputFile.exists();
                    }
                    return false;
                }
            } else {
                // Without info, a store that cannot resume, or one that already holds a record for
                // this id, returns false.
                if (store.isResumeUnsupported() || store.hasRecord(task.id)) return false;
                if (outputFile == null || !outputFile.exists()) {
                    // When the output file is missing, the filename that the store remembers for
                    // task.index is tried inside dir.
                    String s = store.findFilename(task.index);
                    if (s == null || !(new File(dir, s).exists())) return false;
                }
            }
            // A task with no name takes the remembered filename. If the store has none, the task
            // is not reported complete.
            if (task.fileInfo.name == null) {
                Platform platform = DownloadContext.get().platform;
                platform.getClass();
                BreakpointStore storeFindResuming = DownloadContext.get().store;
                final String findFilename = storeFindResuming.findFilename(task.index);
                if (findFilename == null) return false;
                task.fileInfo.name = findFilename;
            }
            final Platform platform = DownloadContext.get().platform;
            final BreakpointStore storeC = this.store;

            platform.getClass();
            storeC.getClass();
            final File parentFile = task.dir;
            final String name = task.fileInfo.name;
            ArrayList nonPreAllocateSegments = new ArrayList();
            if (!FileUtil.isEmpty(name)) {
                new File(parentFile, name);
            }
            long totalLength = 0;
            // For content URIs the length comes from FileUtil.getUriLength. Otherwise it is the
            // file's length, and it stays 0 when there is no file.
            if (task.uri.getScheme().equals("content")) {
                totalLength = FileUtil.getUriLength(task.uri);
            } else {
                final File file = task.getFile();
                if (file == null) {
                    task.toString();
                } else {
                    totalLength = file.length();
                }
            }
            nonPreAllocateSegments.add(new Segment(0, totalLength, totalLength));

            final CallbackDispatcher callback = DownloadContext.get().components.callback;
            // The method posts COMPLETED with no exception and returns true, so the caller need
            // not download.
            callback.postFinished(task, EndCause.COMPLETED, null);
            return true;
        }
        return false;
    }

    // A finishing call of the same task is parked in blockedTasks instead of being reported as busy.
    public final boolean checkConflictIn(FileQuery task, Collection collection) {
        boolean conflict = false;
        final Components components = DownloadContext.get().components;
        for (Iterator it = collection.iterator(); it.hasNext(); ) {
            DownloadTask call2 = (DownloadTask) it.next();
            call2.getClass();
            if (call2.query.equals(task)) {
                // A finishing call of the same task does not count as a conflict. It is moved to
                // blockedTasks, the scan ends, and the method returns false.
                if (call2.finishing) {
                    blockedTasks.add(call2);
                    it.remove();
                    break;
                } else {
                    components.callback.postFinished(task, EndCause.SAME_TASK_BUSY, null);
                    conflict = true;
                    break;
                }
            } else {
                final File file = call2.query.getFile();
                final File file2 = task.getFile();

                // A different task counts as a clash only when both target files are non-null and
                // equal.
                if (file != null && file2 != null && file.equals(file2)) {
                    components.callback.postFinished(task, EndCause.FILE_BUSY, null);
                    conflict = true;
                    break;
                }
            }
        }
        return conflict;
    }

    /**
     * Returns false at once when the task has no file. Otherwise it checks pendingTasks and then
     * runningTasks, skipping the call that holds this exact task instance. waitingTasks is not
     * scanned.
     */
    public final synchronized boolean hasFileConflict(FileQuery task) {
        boolean dup = false;
        final int id = task.id;
        final File file = task.getFile();
        if (file == null) {
            return false;
        }
        for (Iterator it2 = pendingTasks.iterator(); it2.hasNext(); ) {
            DownloadTask call3 = (DownloadTask) it2.next();
            call3.getClass();
            if (call3.query == task) continue;
            final File file2 = call3.query.getFile();
            if (file2 != null && file.equals(file2)) {
                dup = true;

                return dup;
            }
        }

        for (Iterator it1 = runningTasks.iterator(); it1.hasNext(); ) {
            DownloadTask call1 = (DownloadTask) it1.next();
            call1.getClass();
            if (call1.query == task) continue;
            final File file3 = call1.query.getFile();
            if (file3 != null && file.equals(file3)) {
                dup = true;

                return dup;
            }
        }
        return dup;
    }

    public final synchronized void promoteWaiting() {
        // Returns early while paused, while the active count is already at the limit, or when
        // nothing is waiting.
        if (pausedCount.get() > 0) return;
        if (runningTasks.size() - finishingCount.get() >= maxRunning) return;

        if (waitingTasks.isEmpty()) return;

        for (Iterator it = waitingTasks.iterator(); it.hasNext(); ) {
            DownloadTask next = (DownloadTask) it.next();
            // The call is removed before it is checked, so a call with a file conflict is dropped
            // after FILE_BUSY is posted and is not put back.
            it.remove();
            FileQuery task = next.query;
            if (hasFileConflict(task)) {
                final CallbackDispatcher callback = DownloadContext.get().components.callback;
                callback.postFinished(task, EndCause.FILE_BUSY, null);
            } else {
                // Because the call joins runningTasks at once, a later waiting call for the same
                // file is caught by hasFileConflict. For example, if waiting calls A and B share a
                // file, A starts and B gets FILE_BUSY.
                runningTasks.add(next);
                getExecutor().execute(next);
                // Stops as soon as the newly started call fills the last slot.
                if (runningTasks.size() - finishingCount.get() >= maxRunning) return;
            }
        }
    }


}
