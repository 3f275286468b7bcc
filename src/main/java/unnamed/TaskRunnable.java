/*
 * Packs the inputs of one job into five untyped fields and runs it in run(). Each constructor
 * stores its arguments in a different field order, so a task must be built with the layout its
 * branch reads. Session branches reach Media3 internals reflectively and pass asynchronous results
 * on through future listeners on a direct executor. Result delivery therefore happens on whatever
 * thread completes each future.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Trace;
import android.view.View;
import android.view.Window;

import androidx.activity.SystemBarStyle;
import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.media3.common.util.ConditionVariable;
import androidx.media3.common.util.Util;
import androidx.media3.session.MediaLibraryService;
import androidx.media3.session.MediaSession;
import androidx.media3.session.SessionCommand;
import androidx.media3.session.legacy.MediaBrowserServiceCompat;
import com.draberen.music.MainActivity;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.collections.EmptyList;

/**
 * Runs one of six jobs selected by taskType. The five fields are reused, and their meaning depends
 * on the type: 0 text measurement, 1 controller command queue step, 2 system bar styling, 3
 * library root load, 4 custom action, anything else a paged children load. The legacy browser
 * service stub (MediaLibraryServiceLegacyStub), its session (MediaLibrarySessionImpl) and the
 * controller command queue (ConnectedControllersManager) are package-private in Media3: their
 * members are reached by their real names through ReflectiveCalls and AppDataBridges.
 */
public final class TaskRunnable implements Runnable {
    // Task arguments; what each one holds depends on taskType.
    public final Object field0;
    public final Object field1;
    public final Object field2;
    public final Object field3;
    public final Object field4;
    public final int taskType;

    /**
     * Class whose static result-sending lambdas are called from branch 4 and the default branch.
     */
    private static final String LEGACY_STUB = "androidx.media3.session.MediaLibraryServiceLegacyStub";

    /**
     * Always builds a type 4 (custom action) task.
     */
    public TaskRunnable(MediaBrowserServiceCompat.Result result, Object holder, MediaSession.ControllerInfo client, Bundle extras, String mediaId) {
        // Parameters arrive in a different order from the fields: client goes to field1, result to
        // field2, mediaId to field3 and extras to field4, matching what branch 4 reads.
        super();
        this.taskType = 4;
        this.field0 = holder;
        this.field3 = mediaId;
        this.field1 = client;
        this.field2 = result;
        this.field4 = extras;
    }

    /**
     * taskType 5 has no case of its own, so run takes the default branch, the paged children load.
     */
    public TaskRunnable(Object holder, MediaSession.ControllerInfo client, MediaBrowserServiceCompat.Result result, Bundle options, String parentId) {
        this.taskType = 5;
        this.field0 = holder;
        this.field1 = client;
        this.field2 = result;
        this.field4 = options;
        this.field3 = parentId;
    }

    /**
     * The third argument lands in field3 and the fourth in field2, so callers must pass the value
     * a branch reads from field3 before the one it reads from field2.
     */
    public TaskRunnable(Object first, Object second, Object third, Object fourth, Object fifth, int taskType) {
        this.taskType = taskType;
        this.field0 = first;
        this.field1 = second;
        this.field3 = third;
        this.field2 = fourth;
        this.field4 = fifth;
    }

    @Override
    public final void run() {
        // A direct executor runs each listener on the thread that completes its future, or at once
        // inside addListener if the future is already done.
        Executor executor = MoreExecutors.directExecutor();
        switch (this.taskType) {
            case 0: {
                TextStyle style = (TextStyle) field0;
                LayoutDirection layout = (LayoutDirection) field1;
                String text = (String) field3;
                Density density = (Density) field2;
                FontFamily.Resolver direction = (FontFamily.Resolver) field4;
                Trace.beginSection("BackgroundTextMeasurement");
                try {
                    // A nested mutable snapshot needs the current one to be mutable; otherwise the
                    // null result leads to the IllegalStateException below.
                    Snapshot current = Snapshot.Companion.getCurrent();
                    MutableSnapshot parent = current instanceof MutableSnapshot ? (MutableSnapshot) current : null;
                    MutableSnapshot snapshot = parent == null ? null : parent.takeNestedMutableSnapshot(null, null);
                    if (snapshot == null) {
                        throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
                    }
                    try {
                        // Measuring runs with the nested snapshot current, and finally restores
                        // the previous one even when measuring throws.
                        Snapshot previous = snapshot.makeCurrent();
                        try {
                            TextStyle merged = TextStyleKt.resolveDefaults(style, layout);
                            List empty = EmptyList.INSTANCE;
                            AndroidParagraphIntrinsics lineLayout = new AndroidParagraphIntrinsics(text, merged, empty, empty, direction, density);
                            // Both intrinsic widths are computed and their values discarded.
                            lineLayout.getMaxIntrinsicWidth();
                            lineLayout.getMinIntrinsicWidth();
                        } finally {
                            snapshot.restoreCurrent(previous);
                        }
                    } catch (Throwable failure) {
                        snapshot.dispose();
                        throw failure;
                    }
                    snapshot.apply().check();
                    snapshot.dispose();
                } finally {
                    // The trace section ends on every exit, including the exception paths.
                    Trace.endSection();
                }
                return;
            }
            case 1: {
                // Calls run() on field1 and, once that future completes, calls field0's
                // flushCommandQueue lambda with field3, field2 and field4 in that order.
                Object animatable = field0;
                Object runner = field1;
                AtomicBoolean firstFlag = (AtomicBoolean) field3;
                Object callback = field2;
                AtomicBoolean secondFlag = (AtomicBoolean) field4;
                ((ListenableFuture) ReflectiveCalls.call(runner, "run")).addListener(
                        () -> ReflectiveCalls.call(animatable, "lambda$flushCommandQueue$2", firstFlag, callback, secondFlag), executor);
                return;
            }
            case 2: {
                SystemBarsController controller = (SystemBarsController) field0;
                SystemBarStyle statusBarStyle = (SystemBarStyle) field1;
                SystemBarStyle navigationBarStyle = (SystemBarStyle) field3;
                Activity activity = (MainActivity) field2;
                View view = (View) field4;
                Window window = activity.getWindow();
                Resources resources = view.getResources();
                // Dark mode is resolved separately for each bar from the view's resources, so the
                // two styles can differ before both results go to applySystemBarStyle.
                boolean statusBarIsDark = statusBarStyle.getDetectDarkMode$activity().invoke(resources);
                Resources navigationResources = view.getResources();
                boolean navigationBarIsDark = navigationBarStyle.getDetectDarkMode$activity().invoke(navigationResources);
                controller.applySystemBarStyle(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
                return;
            }
            case 3: {
                Object holder = field0;
                // The root is fetched synchronously on this thread; field1 and field4 are how the
                // result and its completion are handed back.
                AtomicReference reference = (AtomicReference) field1;
                MediaSession.ControllerInfo client = (MediaSession.ControllerInfo) field3;
                MediaLibraryService.LibraryParams options = (MediaLibraryService.LibraryParams) field2;
                ConditionVariable finisher = (ConditionVariable) field4;
                // The result is stored before open(), so anything waiting on the finisher sees
                // it.
                reference.set(ReflectiveCalls.call(AppDataBridges.readHiddenField(holder, "librarySessionImpl"), "onGetLibraryRootOnHandler", client, options));
                finisher.open();
                return;
            }
            case 4: {
                Object holder = field0;
                String mediaId = (String) field3;
                MediaSession.ControllerInfo client = (MediaSession.ControllerInfo) field1;
                MediaBrowserServiceCompat.Result result = (MediaBrowserServiceCompat.Result) field2;
                Bundle extras = (Bundle) field4;
                // The action is checked and run as a SessionCommand named by mediaId with empty
                // extras of its own; the caller's extras travel separately to
                // onCustomCommandOnHandler.
                SessionCommand request = new SessionCommand(mediaId, Bundle.EMPTY);
                if (!(Boolean) ReflectiveCalls.call(ReflectiveCalls.call(holder, "getConnectedControllersManager"), "isSessionCommandAvailable", client, request)) {
                    // A denied action sends an error and no result.
                    result.sendError(null);
                } else {
                    // Once the custom command future completes, the legacy stub's lambda sends its
                    // outcome to result.
                    ListenableFuture source = (ListenableFuture) ReflectiveCalls.call(AppDataBridges.readHiddenField(holder, "librarySessionImpl"), "onCustomCommandOnHandler", client, request, extras);
                    source.addListener(() -> ReflectiveCalls.callStatic(LEGACY_STUB, "lambda$sendCustomActionResultWhenReady$7", source, result), executor);
                }
                return;
            }
            default: {
                Object holder = field0;
                MediaSession.ControllerInfo client = (MediaSession.ControllerInfo) field1;
                MediaBrowserServiceCompat.Result result = (MediaBrowserServiceCompat.Result) field2;
                Bundle options = (Bundle) field4;
                String parentId = (String) field3;
                Object service = AppDataBridges.readHiddenField(holder, "librarySessionImpl");
                // Stays null unless the paging extras convert, in which case the converted params
                // also go to the full load.
                MediaLibraryService.LibraryParams pageOptions = null;
                // Without command code 50003 available to the client, it gets a null result and no
                // load starts.
                if (!(Boolean) ReflectiveCalls.call(ReflectiveCalls.call(holder, "getConnectedControllersManager"), "isSessionCommandAvailable", client, 50003)) {
                    result.sendResult(null);
                } else {
                    if (options != null) {
                        // The class loader is set before any value is read, so parcelables inside
                        // the bundle can be unparceled with the app's loader.
                        options.setClassLoader(((Context) ReflectiveCalls.call(service, "getContext")).getClassLoader());
                        try {
                            // Bundle.getInt returns 0 for a missing key, so absent paging extras
                            // give page 0 and size 0, which skips the paged load.
                            int page = options.getInt("android.media.browse.extra.PAGE");
                            int pageSize = options.getInt("android.media.browse.extra.PAGE_SIZE");
                            pageOptions = (MediaLibraryService.LibraryParams) ReflectiveCalls.callStatic("androidx.media3.session.LegacyConversions", "convertToLibraryParams", ReflectiveCalls.call(service, "getContext"), options);
                            // Example: page 2 with size 20 requests that page; size 0, or a
                            // negative page, falls through to the full load.
                            if (page >= 0 && pageSize > 0) {
                                // The children future is converted to browser items by the
                                // holder's async function before the listener sends them to
                                // result.
                                ListenableFuture future = Util.transformFutureAsync(
                                        (ListenableFuture) ReflectiveCalls.call(service, "onGetChildrenOnHandler", client, parentId, page, pageSize, pageOptions),
                                        (AsyncFunction) ReflectiveCalls.call(holder, "createMediaItemsToBrowserItemsAsyncFunction"));
                                future.addListener(() -> ReflectiveCalls.callStatic(LEGACY_STUB, "lambda$sendLibraryResultWithMediaItemsWhenReady$9", future, result), executor);
                                return;
                            }
                        } catch (BadParcelableException e) {
                            // Unreadable paging extras: load the whole list instead
                        }
                    }
                    // The full load asks for items from index 0 with Integer.MAX_VALUE as the
                    // size. It runs when options are null, when paging values are out of range, or
                    // when reading them threw BadParcelableException.
                    ListenableFuture future = Util.transformFutureAsync(
                            (ListenableFuture) ReflectiveCalls.call(service, "onGetChildrenOnHandler", client, parentId, 0, Integer.MAX_VALUE, pageOptions),
                            (AsyncFunction) ReflectiveCalls.call(holder, "createMediaItemsToBrowserItemsAsyncFunction"));
                    future.addListener(() -> ReflectiveCalls.callStatic(LEGACY_STUB, "lambda$sendLibraryResultWithMediaItemsWhenReady$9", future, result), executor);
                }
                return;
            }
        }
    }
}
