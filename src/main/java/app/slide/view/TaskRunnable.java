/*
 * One Runnable class multiplexes unrelated deferred jobs by type: 0 shows the slide loading
 * dialog, 1 renders a slide tile into a bitmap, 2 shrinks a settings text until it fits one line,
 * 3 to 7 and 10 forward their arguments to dispatchers, channels, callbacks and continuations, 8
 * drains a task queue in bounded batches, 9 loads or regenerates a stored app set ID, and any
 * other type enqueues a work spec. arg1 is mutable because type 8 swaps in each next task, and
 * types 2 and 8 repost or reschedule this same instance.
 */
package app.slide.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.internal.ads.jm;
import com.google.android.gms.internal.ads.wi;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.test.hftq.reader.OfficeReaderActivity;
import com.test.hftq.settings.SettingsActivity;

import java.util.UUID;

import appset.AppSetIdException;
import appset.AppSetIdStore;
import channels.Channel;
import channels.ChannelImpl;
import channels.Continuation;
import consumer.ResultConsumer;
import context.LogTags;
import dispatch.CoroutineLauncher;
import dispatch.Dispatcher;
import dispatch.Task;
import app.threading.DefaultDispatcher;
import font.FontCallback;
import fontload.FontHolder;
import kotlin.Unit;
import log.Logger;
import slide.placeholder.ShapeGroup;
import queue.TaskQueue;
import render.ShapeRenderer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import scheduler.TaskExecutor;
import strings.StringUtils;
import tabs.ChannelHolder;
import tiles.RenderRequest;
import work.WorkScheduler;
import workspec.WorkSpec;

public final class TaskRunnable implements Runnable {

    /**
     * Not final: type 8 replaces it with the next queued task before rescheduling.
     */
    public Object arg1;
    public final Object arg2;
    public final int type;

    public TaskRunnable(int type, Object arg1, Object arg2, boolean deletable) {
        this.type = type;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Takes arguments in the order (arg2, type, arg1); PresentationController passes itself as
     * both objects for type 0.
     */
    public TaskRunnable(Object arg2, int type, Object arg1) {
        this.type = type;
        this.arg2 = arg2;
        this.arg1 = arg1;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                PresentationController controller = (PresentationController) arg2;
                // Runs 200 ms after a jump request and shows the dialog only if the jump is still
                // pending by then.
                if (controller.jumping) {
                    OfficeReaderActivity activity = controller.getActivity();
                    PresentationController owner = (PresentationController) arg1;
                    String title = owner.getHost().context.getString(2131951723);
                    Intrinsics.checkNotNull(title, "getString(...)");
                    // The dialog is not cancelable, so it goes away only through DialogDismisser
                    // type 2.
                    controller.progressDialog = ProgressDialog.show(
                            activity,
                            StringUtils.trim(title).toString(),
                            owner.getHost().getString("DIALOG_LOADING"),
                            false,
                            false,
                            null);
                    controller.progressDialog.show();
                }

                break;
            }
            case 1: {
                RenderRequest request = (RenderRequest) arg1;
                PageView pageView = (PageView) arg2;
                // Any exception while rendering is swallowed and the tile is skipped.
                try {
                    // A page with no slide shape produces no tile.
                    ShapeGroup slide = pageView.slides.getMasterShape(request.getPageIndex());
                    if (slide == null) {
                        return;
                    }
                    wi imageCacheMgr = pageView.getControl().getBitmapSource();
                    if (imageCacheMgr == null) {
                        return;
                    }

                    // The tile is clamped to the view size: a 1080x1920 view and a 1200x800
                    // request give a 1080x800 tile.
                    int tileWidth = Math.min(pageView.getWidth(), request.getWidth());
                    int tileHeight = Math.min(pageView.getHeight(), request.getHeight());
                    Bitmap bitmap = imageCacheMgr.m(tileWidth, tileHeight);
                    if (bitmap == null) {
                        return;
                    }
                    // If the bitmap has exactly the tile size, the slide is drawn at the current
                    // zoom.
                    if (bitmap.getWidth() == tileWidth
                            && bitmap.getHeight() == tileHeight) {
                        Canvas canvas = new Canvas(bitmap);
                        canvas.drawColor(com.bumptech.glide.c_2.a ? 0xff000000 : 0xffffffff);
                        float zoom = pageView.zoomer.getZoom();
                        int x = request.getLeft();
                        int y = request.getTop();
                        // Only a negative offset moves the canvas: x = 30 gives a shift of 0, x =
                        // -40 gives a shift of -40.
                        canvas.translate(-(Math.max(x, 0) - x), -(Math.max(y, 0) - y));
                        ShapeRenderer.getInstance().draw(canvas, pageView.slides, pageView.theme, slide, zoom);

                        pageView.controller.control.theme.getPageLayer().draw(canvas, request.getPageIndex(), zoom);
                    } else {
                        // The cached bitmap has another size, so scale the drawing to fit it.
                        float scale = Math.min((float) bitmap.getWidth() / tileWidth, (float) bitmap.getHeight() / tileHeight);
                        float zoom = pageView.zoomer.getZoom() * scale;
                        int x = (int) (request.getLeft() * scale);
                        int y = (int) (request.getTop() * scale);

                        Canvas canvas = new Canvas(bitmap);
                        canvas.drawColor(com.bumptech.glide.c_2.a ? 0xff000000 : 0xffffffff);
                        canvas.translate(-(Math.max(x, 0) - x), -(Math.max(y, 0) - y));
                        ShapeRenderer.getInstance().draw(canvas, pageView.slides, pageView.theme, slide, zoom);

                        pageView.controller.control.theme.getPageLayer().draw(canvas, request.getPageIndex(), zoom);
                    }
                    imageCacheMgr.d(bitmap);
                } catch (Exception ignored) {
                }
                break;
            }

            case 2: {
                SettingsActivity activity = (SettingsActivity) arg1;
                // A line count of 0 means layout hasn't happened yet, so the check is retried on
                // the next post.
                if (activity.getPathText().getLineCount() == 0) {
                    activity.getPathText().post(this);
                } else if (activity.getPathText().getLineCount() > 1) {
                    Ref.FloatRef textSize = (Ref.FloatRef) arg2;
                    // Shrinks by 2 per pass while above 10: starting at 15 it goes 13, 11, 9 and
                    // then stops even if the text still wraps.
                    if (textSize.element > 10f) {
                        textSize.element -= 2;
                        activity.getPathText().setTextSize(textSize.element);
                        activity.getPathText().post(this);
                    }
                }
                break;
            }

            case 3:
                ((Dispatcher) arg2).dispatch((Task) arg1);
                break;

            case 4:
                ((ChannelHolder) arg2).channel.onMessageChannelReady((Bundle) arg1);
                break;


            case 5: {
                FontCallback callback = ((FontHolder) arg1).value;
                if (callback != null) {
                    callback.onFontReady((Typeface) arg2);
                }
                break;
            }

            case 6:
                ((ResultConsumer) arg1).accept(arg2);
                break;

            case 7:
                ((Dispatcher) arg1).dispatchDefault((DefaultDispatcher) arg2);
                break;

            case 8: {
                // Runs up to this many queued tasks in a row, then reschedules itself.
                final int MAX_BUSY_COUNT = 16;
                // Each task's exceptions go to the handler and don't stop the loop; the loop
                // returns as soon as the queue is empty.
                int count = 0;
                TaskQueue taskQueue;
                do {
                    try {
                        ((Runnable) arg1).run();
                    } catch (Throwable exception) {
                        CoroutineLauncher.handleException(LogTags.tag, exception);
                    }

                    taskQueue = (TaskQueue) arg2;
                    Runnable r = taskQueue.nextTask();
                    if (r == null) {
                        return;
                    }
                    arg1 = r;
                } while (++count < MAX_BUSY_COUNT);
                // After 16 tasks arg1 holds the next unrun task, and rescheduling through the
                // queue's executor lets other work run before this instance continues.
                TaskExecutor taskExecutor = taskQueue.executor;
                taskExecutor.schedule(taskQueue, this);
                break;
            }

            case 9: {
                AppSetIdStore appSetIdStore = (AppSetIdStore) arg1;
                Context context = (Context) appSetIdStore.context;
                String id = AppSetIdStore.getPrefs(context).getString("app_set_id", null);
                boolean expired;
                long lastUsedTime = AppSetIdStore.getPrefs((Context) appSetIdStore.context).getLong("app_set_id_last_used_time", -1L);
                // A missing last-used time counts as expired.
                if (lastUsedTime == -1L) {
                    expired = true;
                } else {
                    // The ID expires 390 days after it was last used.
                    long expiryTime = lastUsedTime + 86400000L * 390;
                    expired = System.currentTimeMillis() > expiryTime;
                }

                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) arg2;
                // A new random UUID replaces a missing or expired ID; each write uses a
                // synchronous commit, and a failed commit fails the task instead of returning an
                // ID.
                if (id == null || expired) {
                    id = UUID.randomUUID().toString();
                    try {
                        boolean committed = context.getSharedPreferences("app_set_id_storage", 0).edit().putString("app_set_id", id).commit();
                        if (!committed) {
                            Log.e("AppSet", "Failed to store app set ID generated for App " + context.getPackageName());
                            throw new AppSetIdException("Failed to store the app set ID.");
                        }

                        AppSetIdStore.ensureId(context);
                        SharedPreferences sharedPreferences = context.getSharedPreferences("app_set_id_storage", 0);
                        long creationTime = System.currentTimeMillis();
                        committed = sharedPreferences.edit().putLong("app_set_id_creation_time", creationTime).commit();
                        if (!committed) {
                            Log.e("AppSet", "Failed to store app set ID creation time for App " + context.getPackageName());
                            throw new AppSetIdException("Failed to store the app set ID creation time.");
                        }
                    } catch (AppSetIdException exception) {
                        // The task gets the exception and setResult below is skipped.
                        taskCompletionSource.setException(exception);
                        break;
                    }
                } else {
                    try {
                        // A still-valid stored ID is reused after the same ensureId step.
                        AppSetIdStore.ensureId(context);
                    } catch (AppSetIdException exception) {
                        taskCompletionSource.setException(exception);
                        break;
                    }
                }
                AppSetIdInfo appSetIdInfo = new AppSetIdInfo(id, 1);
                taskCompletionSource.setResult(appSetIdInfo);
                break;
            }

            case 10: {
                Unit unit = Unit.INSTANCE;
                Continuation continuation = (Continuation) arg2;
                ChannelImpl channelImpl = (ChannelImpl) (Channel) arg1;
                // The continuation is resumed with Unit as its value.
                channelImpl.resume(continuation, unit);
                break;
            }

            default: {
                Logger logger = Logger.get();
                String tag = WorkScheduler.TAG;
                WorkSpec workSpec = (WorkSpec) arg1;
                // The single spec is wrapped in a one-element array, logged with its id and
                // enqueued on the scheduler's processor.
                WorkSpec[] workSpecs = new WorkSpec[]{workSpec};
                logger.log(tag, jm.i("Scheduling work ", workSpec.id));
                ((WorkScheduler) arg2).processor.enqueue(workSpecs);
                break;
            }
        }
    }

}
