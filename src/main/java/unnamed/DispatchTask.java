/*
 * A mode-tagged Function0 and Runnable that packs many small, unrelated actions into one class.
 * invoke switches on mode: each case casts target to the type it expects, then returns a new
 * object built from it, returns it unchanged, or performs one side effect and returns Unit. A
 * target of the wrong type fails with ClassCastException. run ignores mode and registers the
 * network receiver. Several cases read or write private library fields by name through
 * AppDataBridges.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.foundation.OverscrollFactory;
import androidx.compose.foundation.OverscrollKt;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.contextmenu.ContextMenuState_androidKt;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.saveable.SaveableStateRegistryWrapper;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ShaderBrush;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TextInputServiceAndroid;
import androidx.compose.ui.window.DialogWindowProvider;
import androidx.core.os.BundleKt;
import androidx.savedstate.Recreator;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.sqlite.SQLiteDriver;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import com.draberen.music.data.favorite.FavoriteSongsDatabase_Impl;
import com.draberen.music.data.library.LibraryIndexDatabase_Impl;
import com.draberen.music.data.playback.PlaybackStatsDao;
import com.draberen.music.data.playback.PlaybackStatsDatabase_Impl;
import com.draberen.music.data.playlist.PlaylistDatabase_Impl;

import java.io.File;
import java.util.Arrays;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;

public final class DispatchTask implements Function0, Runnable {
    /**
     * Chooses the branch in invoke; run ignores it.
     */
    public final int mode;
    /**
     * Cast to a different type in each mode; extra is read only by run.
     */
    public final Object target;
    public final Object extra;

    /**
     * Mode 4 run as a task (OptionNotifier's start on its background executor, target the
     * notifier and extra the context): registers the receiver of connectivity changes that keeps
     * the notifier's value, the network type, current.
     */
    @Override
    public final void run() {
        OptionNotifier notifier = (OptionNotifier) this.target;
        Context context = (Context) this.extra;
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        context.registerReceiver(new NetworkTypeReceiver(notifier), filter);
    }

    @Override
    public final Object invoke() {
        boolean isVisible = true;
        Window dialogWindow = null;
        Object result = null;
        Object self = this.target;
        // Modes 3, 4 and the default only cast target and return it, so the cast is their only
        // effect.
        switch (this.mode) {
            case 0 -> {
                ContextMenuState_androidKt.close((ContextMenuState) self);
                return Unit.INSTANCE;
            }
            case 1 -> {
                return ((RenderSource) self).getConfig();
            }
            case 2 -> {
                // The brush is a ShaderBrush(shader), which gives the shader it was built from at
                // any size; that field is package-private.
                return (Shader) AppDataBridges.readHiddenField((ShaderBrush) self, "$shader");
            }
            case 3 -> {
                return (AnnotatedString) self;
            }
            case 4 -> {
                return (Rect) self;
            }
            case 5 -> {
                // The ':memory:' name asks SQLite for a database that lives only in memory for
                // this connection.
                return ((SQLiteDriver) self).open(":memory:");
            }
            case 6 -> {
                return ((LegacyTextFieldState) self).getLayoutResult();
            }
            case 7 -> {
                // The new scroller position starts at offset 0, with target as its orientation.
                return new TextFieldScrollerPosition((Orientation) self, 0.0f);
            }
            case 8 -> {
                ((TextContextMenuSession) self).close();
                return Unit.INSTANCE;
            }
            case 9 -> {
                // Modes 9, 17, 21 and 22 each wrap their database in a new object on every call,
                // so repeated invokes return distinct instances.
                return new LayoutHolder((FavoriteSongsDatabase_Impl) self);
            }
            case 10 -> {
                File file = (File) self;
                // The removal is made while holding FileStorage's active-files lock so it is
                // serialized with other holders of that lock. The key is the absolute path, so
                // relative and absolute File forms of one path match.
                // FileStorage keeps both in private statics (their Kotlin-internal getters are named
                // differently in the JVM and Android builds of datastore-core).
                synchronized (AppDataBridges.readHiddenStaticField("androidx.datastore.core.FileStorage", "activeFilesLock")) {
                    ((java.util.Set) AppDataBridges.readHiddenStaticField("androidx.datastore.core.FileStorage", "activeFiles")).remove(file.getAbsolutePath());
                }
                return Unit.INSTANCE;
            }
            case 11 -> {
                AppDatabaseOpenHelper helper = (AppDatabaseOpenHelper) self;
                Context context = helper.context;
                String name = helper.databaseName;
                SupportSQLiteOpenHelper.Callback configuration = helper.configuration;
                // The framework open helper and its database holder are package-private in
                // androidx.sqlite, so the public FrameworkSQLiteOpenHelper stands for them: it
                // builds that helper (with an empty database holder) on first use.
                SupportSQLiteOpenHelper delegate = new FrameworkSQLiteOpenHelper(context, name, configuration);
                // The write-ahead-logging choice is copied from the helper before the delegate is
                // returned.
                delegate.setWriteAheadLoggingEnabled(helper.writeAheadLoggingEnabled);
                return delegate;
            }
            case 12 -> {
                // The input method manager's view (InputMethodManagerImpl.view, private).
                Object systemService = ((View) AppDataBridges.readHiddenField(self, "view")).getContext().getSystemService("input_method");
                // The service is looked up through the context of the view read from the manager.
                return (InputMethodManager) systemService;
            }
            case 13 -> {
                Job job = ((LaunchedJobHolder) self).job;
                // Returns false only while the job is active and not completed; a finished,
                // cancelled or not yet started job gives true.
                if (job.isActive() && !job.isCompleted()) {
                    isVisible = false;
                }
                return Boolean.valueOf(isVisible);
            }
            case 14 -> {
                View view = (View) self;
                DialogWindowProvider dialogLayout = view instanceof DialogWindowProvider ? (DialogWindowProvider) view : null;
                // The window comes from the view itself when it is a dialog layout with a window,
                // else from its direct parent only. `result` is non-null exactly when
                // `dialogWindow` is.
                if (dialogLayout != null && (dialogWindow = dialogLayout.getWindow()) != null) {
                    result = dialogWindow;
                } else {
                    ViewParent parent = view.getParent();
                    DialogWindowProvider parentDialogLayout = parent instanceof DialogWindowProvider ? (DialogWindowProvider) parent : null;
                    if (parentDialogLayout != null) {
                        dialogWindow = parentDialogLayout.getWindow();
                        result = dialogWindow;
                    }
                }
                // Each window change is guarded by the same null check on result; when no window
                // is found, nothing is changed. The window has flag value 2 cleared, gets a dim
                // amount of 0, and gets a transparent background (color 0).
                if (result != null) {
                    dialogWindow.clearFlags(2);
                }
                if (result != null) {
                    dialogWindow.setDimAmount(0.0f);
                }
                if (result != null) {
                    dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
                }
                return Unit.INSTANCE;
            }
            case 15 -> {
                ((SwipeDeleteHelper) self).completeSwipe(true);
                return Unit.INSTANCE;
            }
            case 16 -> {
                View view = ((TextInputServiceAndroid) self).getView();
                // Passing false builds a connection over the input service's view that is not a
                // full editor.
                return new BaseInputConnection(view, false);
            }
            case 17 -> {
                return new TrackPair((LibraryIndexDatabase_Impl) self);
            }
            case 18 -> {
                return new SetupController((OnBackPressedDispatcher) self);
            }
            case 19 -> {
                LazyResultSource source = (LazyResultSource) self;
                // Opens the stored key with the stored source on every invoke; nothing is cached
                // here.
                return source.source.open(source.key);
            }
            case 20 -> {
                ((MutableFloatState) self).setFloatValue(Float.NaN);
                return Unit.INSTANCE;
            }
            case 21 -> {
                return new PlaybackStatsDao((PlaybackStatsDatabase_Impl) self);
            }
            case 22 -> {
                return new PlaylistRepository((PlaylistDatabase_Impl) self);
            }
            case 23 -> {
                // target supplies the file. The text after its last dot, empty when there is no
                // dot, must be preferences_pb, so 'settings.preferences_pb' passes while
                // 'settings.pb' or 'settings' throws IllegalStateException. The absolute form of
                // the file is returned.
                File file = (File) ((Function0) self).invoke();
                if (!StringsKt.substringAfterLast(file.getName(), '.', "").equals("preferences_pb")) {
                    throw new IllegalStateException(("File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb").toString());
                }
                File absoluteFile = file.getAbsoluteFile();
                return absoluteFile;
            }
            case 24 -> {
                ((Runnable) self).run();
                return Unit.INSTANCE;
            }
            case 25 -> {
                // The holder and its saver and value fields are private in the library.
                SaverScope holder = (SaverScope) self;
                Saver saver = (Saver) AppDataBridges.readHiddenField(holder, "saver");
                Object value = AppDataBridges.readHiddenField(holder, "value");
                // A null value throws IllegalArgumentException without calling the saver.
                if (value != null) {
                    return saver.save(holder, value);
                }
                throw new IllegalArgumentException("Value should be initialized");
            }
            case 26 -> {
                // The saved Bundle is returned only when performSave wrote something into it; a
                // missing controller or an empty bundle gives null.
                SavedStateRegistryController component = ((SaveableStateRegistryWrapper) self).getController();
                if (component != null) {
                    Bundle savedStateBundle = BundleKt.bundleOf((Pair[]) Arrays.copyOf(new Pair[0], 0));
                    component.performSave(savedStateBundle);
                    if (!savedStateBundle.isEmpty()) {
                        result = savedStateBundle;
                    }
                }
                return result;
            }
            case 27 -> {
                SavedStateRegistryOwner host = (SavedStateRegistryOwner) self;
                // Adds a Recreator observer to the owner's lifecycle; the call itself returns
                // Unit.
                host.getLifecycle().addObserver(new Recreator(host));
                return Unit.INSTANCE;
            }
            case 28 -> {
                // The node (ScrollingContainerNode) and its two fields are package-private/private.
                CompositionLocalConsumerModifierNode node = (CompositionLocalConsumerModifierNode) self;
                // Reads LocalOverscrollFactory as seen from the node, then stores it and an
                // overscroll effect it creates; both are null when no factory is provided.
                OverscrollFactory settings = (OverscrollFactory) CompositionLocalConsumerModifierNodeKt.currentValueOf(node, OverscrollKt.getLocalOverscrollFactory());
                AppDataBridges.writeHiddenField(node, "localOverscrollFactory", settings);
                AppDataBridges.writeHiddenField(node, "localOverscrollFactoryCreatedOverscrollEffect", settings != null ? settings.createOverscrollEffect() : null);
                return Unit.INSTANCE;
            }
            default -> {
                return (ViewParent) self;
            }
        }
    }

    /**
     * Two-argument form for the invoke modes; extra stays null.
     */
    public DispatchTask(int mode, Object target) {
        this.mode = mode;
        this.target = target;
        this.extra = null;
    }

    /**
     * Used when run needs a second value, as with the notifier and its context.
     */
    public DispatchTask(int mode, Object target, Object extra) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Always mode 2, with the brush as target; the long is not stored.
     */
    public DispatchTask(Brush paragraphStyle, long ignored) {
        this.mode = 2;
        this.target = paragraphStyle;
        this.extra = null;
    }
}
