/*
 * Builds a Compose folder screen and the helpers it needs. It groups media items by a
 * relative-path extra into folder entries that carry item counts, a count of items that fail a
 * content match, and a flag for whether the folder appears in the stored folder settings, and
 * sorts them with a collator. Shared mutable states for the open folder, selection mode, selected
 * set and delete confirmation link the back handlers, the title and detail page stacks, and the
 * confirmation effect. Each composable computes change bits, skips when nothing changed, remembers
 * derived objects, and registers a restart lambda with the same arguments. Plain helpers derive a
 * sort key and section letter for a media item and fill a TopBar view.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.core.content.ContextCompat;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;

import android.content.Context;
import android.graphics.Color;
import android.icu.text.Transliterator;
import android.os.BaseBundle;
import android.os.Build;
import android.view.View;

import app.smartisanmusic.revived.R;

import java.text.Collator;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public abstract class FolderScreenKt {

    /**
     * Color.rgb packs an opaque ARGB int, so the alpha byte is 0xff.
     */
    public static final int lightGray = Color.rgb(0xa4, 0xa7, 0xac);

    public static final int darkGray = Color.rgb(0x35, 0x35, 0x39);

    // Combining marks, which NFD splits off accented letters.
    private static final Regex COMBINING_MARKS = new Regex("\\p{Mn}+");

    /**
     * Registers a DisposableEffect keyed only on visible, built from the current context and the
     * latest onDismiss and onConfirm. When visible flips, the old effect is disposed and a new one
     * runs.
     */
    public static final void showTitleBar(boolean visible, Function0 onDismiss, Function0 onConfirm, Composer composer, int changedFlags) {
        composer.startRestartGroup(2123167361);
        // Each parameter owns a group of three bits starting at bit 1. visible writes 4 or 2 into
        // its group and onConfirm writes 256 or 128 into its group. onDismiss adds no bits, so a
        // new onDismiss alone never forces execution.
        int dirty = (composer.changed(visible) ? 4 : 2) | changedFlags | (composer.changedInstance(onConfirm) ? 256 : 128);
        // 0x93 keeps bits 0, 1, 4 and 7, and 146 is bits 1, 4 and 7. The body is skipped only when
        // visible and onConfirm both read unchanged (2 and 128), bit 4 is set by the caller, and
        // bit 0 is clear. For example, dirty = 2|16|128 = 146 skips, while a changed visible gives
        // 4|16|128 = 148 and runs.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // rememberedUpdatedState lets the effect read the newest callbacks without the
            // callbacks becoming effect keys, so replacing a callback does not dispose a running
            // effect.
            State dismissState = SnapshotStateKt.rememberUpdatedState(onDismiss, composer, 0);
            State confirmState = SnapshotStateKt.rememberUpdatedState(onConfirm, composer, 0);
            Boolean key = visible;
            // Reads visible's own bit group. A value of 4 means the composer saw a new value,
            // either now or as reported by the caller.
            boolean visibleChanged = (dirty & 0xe) == 4;
            boolean changed = composer.changedInstance(context) | visibleChanged | composer.changed(confirmState) | composer.changed(dismissState);
            Object rememberedEffect = composer.rememberedValue();
            // The effect object is rebuilt on first composition, when any input differs, or when a
            // callback state object changes. Otherwise the same instance is reused.
            if (changed || rememberedEffect == Composer.Companion.getEmpty()) {
                rememberedEffect = new DialogActionLambda(visible, context, (MutableState) confirmState, (MutableState) dismissState, 0);
                composer.updateRememberedValue(rememberedEffect);
            }
            EffectsKt.DisposableEffect(key, (Function1) rememberedEffect, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read during this call can trigger a
        // recomposition, and then no restart lambda is registered.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ModeDispatcher(visible, onDismiss, onConfirm, changedFlags, 0));
        }
    }

    /**
     * Hosts a view-based folder list through AndroidView. A factory is remembered once, and an
     * update action is rebuilt whenever selecting, folders, listener or onOpen changes.
     */
    public static final void showFolderList(boolean selecting, List folders, Player listener, Function1 onOpen, Modifier modifier, Composer composer, int changedFlags) {
        // getClass() is used as a null check: a null folders or onOpen throws NullPointerException
        // before any composer call.
        folders.getClass();
        onOpen.getClass();
        composer.startRestartGroup(1578808131);
        // modifier has no bit group here, so a new modifier alone does not defeat the skip check
        // below.
        int dirty = changedFlags | (composer.changed(selecting) ? 4 : 2) | (composer.changed(folders) ? 32 : 16) | (composer.changedInstance(listener) ? 256 : 128) | (composer.changedInstance(onOpen) ? 2048 : 1024);
        // 0x2493 keeps bit 0 and the low bit of four groups, and 9362 (0x2492) is those four low
        // bits. The body is skipped only when all four parameters read unchanged and bit 0 is
        // clear.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Object rememberedState = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The factory is created only when no value is remembered, so it stays the same
            // instance for the life of this call site.
            if (rememberedState == empty) {
                rememberedState = new ViewFactory(12);
                composer.updateRememberedValue(rememberedState);
            }
            Function1 listState = (Function1) rememberedState;
            // A group holding 4, 32 or 2048 means that parameter changed. Combined with a direct
            // instance check on listener, this decides whether the update action is rebuilt.
            boolean changed = (dirty & 0xe) == 4 | (dirty & 0x70) == 32 | composer.changedInstance(listener) | (dirty & 0x1c00) == 2048;
            Object rememberedContent = composer.rememberedValue();
            if (changed || rememberedContent == empty) {
                rememberedContent = new FolderListAction(selecting, folders, listener, onOpen);
                composer.updateRememberedValue(rememberedContent);
            }
            // AndroidView calls the factory to create the view and runs the update action against
            // it. Passing a new update instance makes the list view receive the new arguments.
            AndroidView_androidKt.AndroidView(listState, modifier, (Function1) rememberedContent, composer, 54, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new FolderListWrapper(selecting, folders, listener, onOpen, modifier, changedFlags));
        }
    }

    /**
     * Same AndroidView pattern as the folder list, for the selectable list. The update object
     * captures folders, selection mode, the selected set and the three callbacks.
     */
    public static final void showSelectionList(List folders, boolean selecting, Set selected, Function1 onToggle, Function2 onClick, Function2 onLongClick, Modifier modifier, Composer composer, int changedFlags) {
        composer.startRestartGroup(1619909277);
        // Slot 0 compares the constant true, so after first composition it reads unchanged.
        int dirty = changedFlags | (composer.changed(true) ? 4 : 2) | (composer.changed(folders) ? 32 : 16) | (composer.changed(selecting) ? 256 : 128) | (composer.changed(selected) ? 2048 : 1024)
                | (composer.changedInstance(onLongClick) ? 1048576 : 524288);
        // 0x492493 keeps bit 0 and the low bit of every three-bit group up to bit 22, and 4793490
        // (0x492492) is those low bits. The body is skipped only when every group reads unchanged
        // and bit 0 is clear.
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            Object rememberedState = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedState == empty) {
                // Remembered once, like the factory in the folder list, but built with a different
                // argument.
                rememberedState = new ViewFactory(13);
                composer.updateRememberedValue(rememberedState);
            }
            Function1 listState = (Function1) rememberedState;
            // (dirty & 0x380000) == 1048576 is the "changed" pattern of the onLongClick slot. The
            // other terms are the "changed" patterns of slots 0 to 3, and the last two compare
            // onToggle and onClick directly.
            boolean changed = (dirty & 0x380000) == 1048576 | (dirty & 0xe) == 4 | (dirty & 0x70) == 32
                    | (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048
                    | composer.changedInstance(onToggle) | composer.changedInstance(onClick);
            Object rememberedContent = composer.rememberedValue();
            if (changed || rememberedContent == empty) {
                // The trailing 2 is passed through unchanged. The object is stored before it is
                // used so that later recompositions reuse it while no input changes.
                DispatchConsumer content = new DispatchConsumer(folders, selecting, selected, onToggle, onClick, onLongClick, 2);
                composer.updateRememberedValue(content);
                rememberedContent = content;
            }
            AndroidView_androidKt.AndroidView(listState, modifier, (Function1) rememberedContent, composer, 54, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SelectionListWrapper(folders, selecting, selected, onToggle, onClick, onLongClick, modifier, changedFlags));
        }
    }

    /**
     * Composes the folder screen: a root box holding a column of a title page stack and a weighted
     * detail page stack, plus a title shadow on top. It derives folder entries from loaded items
     * and settings, wires three mutually exclusive back handlers, and runs a confirmation effect
     * for deleting the selection.
     */
    public static final void FolderScreen(int index, boolean enabled, Function0 onBack, SliderValueState backState, Function0 onTitleAction, Function1 onItemClick, Function1 onDelete, Function1 onOpen, Modifier modifier, Composer composer,
            int changedFlags) {
        onTitleAction.getClass();
        onItemClick.getClass();
        onDelete.getClass();
        onOpen.getClass();
        composer.startRestartGroup(2036183702);
        int dirty;
        // A bit group is computed here only when the caller left it empty (zero). If the caller
        // already supplied change information for that parameter, it is kept as given.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(true) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changedInstance(onBack) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            // Caller bit 0x8000 picks the comparison for backState: changedInstance (identity)
            // when set, changed (equality) when clear.
            dirty |= ((0x8000 & changedFlags) == 0 ? composer.changed(backState) : composer.changedInstance(backState)) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty |= composer.changedInstance(onTitleAction) ? 131072 : 65536;
        }
        if ((0x180000 & changedFlags) == 0) {
            dirty |= composer.changedInstance(onItemClick) ? 1048576 : 524288;
        }
        if ((changedFlags & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onDelete) ? 8388608 : 4194304;
        }
        if ((changedFlags & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onOpen) ? 67108864 : 33554432;
        }
        if ((changedFlags & 0x30000000) == 0) {
            dirty |= composer.changed(modifier) ? 536870912 : 268435456;
        }
        // 306783378 is 0x12492492, the "unchanged" low bit of all ten groups. The body is skipped
        // only when every parameter reads unchanged and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object rememberedScope = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedScope == empty) {
                // The coroutine scope is created once and survives recompositions. It is handed to
                // the detail list content below.
                rememberedScope = EffectSupport.rememberScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            // The Player comes from a composition local, so a provider higher in the tree decides
            // which player the detail host sees.
            Player host = (Player) composer.consume(PlayerLocals.LOCAL_PLAYER);
            // The library holder is rebuilt only when the application context object changes.
            // requireNonNull throws if that context is null.
            boolean appContextChanged = composer.changed(context.getApplicationContext());
            Object rememberedLibrary = composer.rememberedValue();
            if (appContextChanged || rememberedLibrary == empty) {
                rememberedLibrary = new CollectionsHolder(Objects.requireNonNull(context.getApplicationContext()), null, null, 14);
                composer.updateRememberedValue(rememberedLibrary);
            }
            CollectionsHolder library = (CollectionsHolder) rememberedLibrary;
            boolean settingsContextChanged = composer.changed(context.getApplicationContext());
            Object rememberedSettings = composer.rememberedValue();
            if (settingsContextChanged || rememberedSettings == empty) {
                Context applicationContext = context.getApplicationContext();
                rememberedSettings = new SettingsRepository(Objects.requireNonNull(applicationContext));
                composer.updateRememberedValue(rememberedSettings);
            }
            SettingsRepository settings = (SettingsRepository) rememberedSettings;
            String title = StringResources_androidKt.stringResource(R.string.tab_directory, composer, 0);
            // collectAsState starts from a fresh ListContent and then follows the settings flow.
            // Any emission recomposes this screen and can rebuild the folder list below.
            State listContentState = SnapshotStateKt.collectAsState(settings.getFolderSettings(), new ListContent(), EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            boolean contextChanged = composer.changed(context);
            Object rememberedAccess = composer.rememberedValue();
            if (contextChanged || rememberedAccess == empty) {
                // Checks READ_MEDIA_AUDIO on API 33 and higher, and READ_EXTERNAL_STORAGE below
                // that; 0 is PERMISSION_GRANTED. The result is remembered and is evaluated again
                // only when context changes.
                rememberedAccess = ContextCompat.checkSelfPermission(context, Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_AUDIO" : "android.permission.READ_EXTERNAL_STORAGE") == 0;
                composer.updateRememberedValue(rememberedAccess);
            }
            Boolean access = (Boolean) rememberedAccess;
            boolean hasAccess = access;
            boolean libraryChanged = composer.changed(library);
            Object rememberedItems = composer.rememberedValue();
            // A new library gets a new, empty items state, so items from the previous library are
            // not shown while the loader runs.
            if (libraryChanged || rememberedItems == empty) {
                rememberedItems = SnapshotStateKt.mutableStateOf(EmptyList.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedItems);
            }
            MutableState itemsState = (MutableState) rememberedItems;
            Object rememberedOpenFolder = composer.rememberedValue();
            // These four states are created once per composition lifetime and shared by the back
            // handlers, the title bar lambdas, the list content and the delete action.
            if (rememberedOpenFolder == empty) {
                rememberedOpenFolder = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedOpenFolder);
            }
            MutableState openFolderState = (MutableState) rememberedOpenFolder;
            Object rememberedSelecting = composer.rememberedValue();
            if (rememberedSelecting == empty) {
                rememberedSelecting = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedSelecting);
            }
            MutableState selectingState = (MutableState) rememberedSelecting;
            Object rememberedSelected = composer.rememberedValue();
            if (rememberedSelected == empty) {
                rememberedSelected = SnapshotStateKt.mutableStateOf(EmptySet.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedSelected);
            }
            MutableState selectedState = (MutableState) rememberedSelected;
            Object rememberedConfirm = composer.rememberedValue();
            if (rememberedConfirm == empty) {
                rememberedConfirm = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedConfirm);
            }
            MutableState confirmState = (MutableState) rememberedConfirm;
            SliderValueState titleBackState = BackGestures.rememberSliderState(composer);
            // LaunchedEffect restarts its coroutine whenever any key differs: access, index or
            // library. The first key is a constant.
            Object[] effectKeys = {Boolean.TRUE, access, index, library};
            // The loader is rebuilt when index changes (group value 32), when slot 0 or access
            // changes, or when the items state or library instance changes. It captures the values
            // the effect runs with.
            boolean loadChanged = (dirty & 0x70) == 32 | ((dirty & 0xe) == 4 | composer.changed(hasAccess) | composer.changed(itemsState) | composer.changedInstance(library));
            Object rememberedLoad = composer.rememberedValue();
            if (loadChanged || rememberedLoad == empty) {
                rememberedLoad = new ListLoader(hasAccess, itemsState, library, index);
                composer.updateRememberedValue(rememberedLoad);
            }
            EffectsKt.LaunchedEffect(effectKeys, (Function2) rememberedLoad, composer, 0);
            List items = (List) itemsState.getValue();
            ListContent content = (ListContent) listContentState.getValue();
            // Reading both values here subscribes this scope to them. The folder entries are
            // rebuilt only when the item list or the settings content differs from last time.
            boolean foldersChanged = composer.changed(items) | composer.changed(content);
            Object rememberedFolders = composer.rememberedValue();
            if (foldersChanged || rememberedFolders == empty) {
                Iterable allItems = (List) itemsState.getValue();
                ListContent currentContent = (ListContent) listContentState.getValue();
                allItems.getClass();
                currentContent.getClass();
                // Counts the items of every folder, keyed by relative path
                LinkedHashMap counts = new LinkedHashMap<>();
                Iterator iterator = allItems.iterator();
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    // folder starts empty on every item. Items with no extras, no relative-path
                    // string, or a null normalized path keep "", and the length check below skips
                    // them.
                    String folder = "";
                    if (!hasNext) {
                        break;
                    }
                    MediaItem item = (MediaItem) iterator.next();
                    BaseBundle extras = item.mediaMetadata.extras;
                    String relativePath;
                    String normalized;
                    // The relative path is read from the media metadata extras under this key and
                    // passed through PathUtils.normalize before grouping.
                    if (extras != null && (relativePath = extras.getString("com.draberen.music.extra.RELATIVE_PATH")) != null) {
                        normalized = PathUtils.normalize(relativePath);
                    } else {
                        normalized = null;
                    }
                    if (normalized != null) {
                        folder = normalized;
                    }
                    if (folder.length() != 0) {
                        Object existing = counts.get(folder);
                        if (existing == null) {
                            // The first item of a folder creates its count record. LinkedHashMap
                            // keeps folders in first-seen order until the sort below.
                            FolderCount created = new FolderCount();
                            existing = created;
                            created.total = 0;
                            created.unmatched = 0;
                            counts.put(folder, existing);
                        }
                        FolderCount count = (FolderCount) existing;
                        count.total++;
                        String mediaId = item.mediaId;
                        mediaId.getClass();
                        // An item counts as unmatched when the current content does not match its
                        // media id in this folder. The total counts every item regardless.
                        if (!currentContent.matches(mediaId, folder)) {
                            count.unmatched++;
                        }
                    }
                }
                Set entries = counts.entrySet();
                entries.getClass();
                Iterable entryIterable = (Iterable) entries;
                // The initial capacity is the entry count, with 10 as the fallback when the size
                // is not known.
                int capacity = CollectionsKt.collectionSizeOrDefault(entryIterable, 10);
                ArrayList folderEntries = new ArrayList<>(capacity);
                for (Map.Entry entry : (Iterable<Map.Entry>) entryIterable) {
                    entry.getClass();
                    Object key = entry.getKey();
                    key.getClass();
                    String path = (String) key;
                    Object value = entry.getValue();
                    value.getClass();
                    FolderCount count = (FolderCount) value;
                    // Drop trailing '/' characters from the path
                    char[] trimChars = {'/'};
                    // Scans from the end for the first character that is not '/' and keeps
                    // everything up to it. For example, "Music/Rock//" becomes "Music/Rock", and
                    // "///" finds no such character and ends as "".
                    int position = path.length() - 1;
                    CharSequence trimmed;
                    search: {
                        if (position >= 0) {
                            do {
                                int current = position;
                                position = current - 1;
                                char charAt = path.charAt(current);
                                int match = 0;
                                while (true) {
                                    // There is a single trim character, so reaching match 1 means
                                    // no match, and -1 marks a character to keep.
                                    if (match >= 1) {
                                        match = -1;
                                        break;
                                    }
                                    if (charAt == trimChars[match]) {
                                        break;
                                    }
                                    match++;
                                }
                                if (match < 0) {
                                    trimmed = path.subSequence(0, current + 1);
                                    break search;
                                }
                            } while (position >= 0);
                        }
                        trimmed = "";
                    }
                    String trimmedPath = trimmed.toString();
                    // The name is the last path segment, or the whole path when there is no '/'.
                    // For example, "Music/Rock" gives "Rock" and "Music" gives "Music".
                    String name = StringsKt.substringAfterLast(trimmedPath, '/', trimmedPath);
                    String displayPath = "/Phone Storage/".concat(trimmedPath);
                    int total = count.total;
                    int unmatched = count.unmatched;
                    String normalizedPath = PathUtils.normalize(path);
                    // The listed flag uses the untrimmed key, normalized again. An empty
                    // normalized path is never listed, whatever the settings contain.
                    boolean listed = normalizedPath.length() == 0 ? false : currentContent.paths.contains(normalizedPath);
                    folderEntries.add(new DirectoryEntry(total, unmatched, path, name, displayPath, listed));
                }
                // A strength of 0 is Collator.PRIMARY, so names that differ only in case or
                // accents compare as equal. sortedWith returns a new list ordered by a comparator
                // built on this collator.
                Collator collator = Collator.getInstance(Locale.CHINA);
                collator.setStrength(0);
                rememberedFolders = CollectionsKt.sortedWith(folderEntries, new CollatedNameComparator(collator, 1));
                composer.updateRememberedValue(rememberedFolders);
            }
            List folders = (List) rememberedFolders;
            // A non-null open-folder value means a folder's contents are shown. That enables the
            // title back gesture and disables the other back handlers.
            boolean folderOpen = (ArtistLayoutState) openFolderState.getValue() != null;
            Object rememberedClose = composer.rememberedValue();
            if (rememberedClose == empty) {
                rememberedClose = new StateAction(openFolderState, 16);
                composer.updateRememberedValue(rememberedClose);
            }
            BackGestures.backGestureHandler(folderOpen, titleBackState, (Function0) rememberedClose, composer, 384);
            // Back leaves selection mode only while no folder is open. The caller's back handlers
            // below also require selection mode to be off, so at most one of these handlers is
            // enabled at a time.
            boolean selectionBack = (ArtistLayoutState) openFolderState.getValue() == null && getBooleanValue(selectingState);
            Object rememberedExit = composer.rememberedValue();
            if (rememberedExit == empty) {
                rememberedExit = new ToggleAction(selectingState, selectedState, 0);
                composer.updateRememberedValue(rememberedExit);
            }
            BackHandlerKt.BackHandler(selectionBack, (Function0) rememberedExit, composer, 48, 0);
            // The three branches use distinct replace-group keys, so a change between a gesture
            // handler, a plain BackHandler and none replaces that slot content instead of
            // mismatching it.
            if (backState != null && onBack != null) {
                composer.startReplaceGroup(2127949577);
                // dirty >> 9 & 0x70 moves backState's bit group (bits 13-15) into the callee's
                // second group, and dirty >> 3 & 0x380 moves onBack's group (bits 10-12) into the
                // third.
                BackGestures.backGestureHandler((ArtistLayoutState) openFolderState.getValue() == null && !getBooleanValue(selectingState), backState, onBack, composer, dirty >> 9 & 0x70 | dirty >> 3 & 0x380);
                composer.endReplaceGroup();
            } else if (onBack != null) {
                composer.startReplaceGroup(2128167166);
                boolean backEnabled = (ArtistLayoutState) openFolderState.getValue() == null && !getBooleanValue(selectingState);
                // A group value of 2048 means onBack changed, which rebuilds the wrapper so it
                // calls the new callback.
                boolean backChanged = (dirty & 0x1c00) == 2048;
                Object rememberedBack = composer.rememberedValue();
                if (backChanged || rememberedBack == empty) {
                    rememberedBack = new SearchActionHandler(1, onBack);
                    composer.updateRememberedValue(rememberedBack);
                }
                BackHandlerKt.BackHandler(backEnabled, (Function0) rememberedBack, composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                // The group is empty, but it keeps the group structure aligned with the other
                // branches.
                composer.startReplaceGroup(2128272876);
                composer.endReplaceGroup();
            }
            // Only the root box applies the caller's modifier, and fillMaxSize is added after it.
            // The column and detail box reuse fillMaxSize or weight instead.
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier filledModifier = modifier.then(fillMaxSize);
            Modifier rootModifier = ComposeValueBridges.backgroundColor(Palette.background, filledModifier);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int rootKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            // When inserting for the first time a new layout node is created; otherwise the
            // existing node is reused and the four setters below only update what changed.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(setMeasurePolicy, composer, rootPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(setLocalMap, composer, rootLocals);
            Integer rootKey = rootKeyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(setCompositeKeyHash, composer, rootKey);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(setModifier, composer, rootMaterialized);
            // The title area height is the title bar dimension plus the status bar top inset, so
            // the title stack sits below the system bar.
            float statusBarHeight = ComposeValueBridges.topPaddingDp(WindowInsetsKt.asPaddingValues(WindowInsets_androidKt.getStatusBars(WindowInsets.Companion, composer, 6), composer, 0));
            float titleHeight = PrimitiveResources_androidKt.dimensionResource(R.dimen.title_bar_height, composer, 0) + statusBarHeight;
            float shadowHeight = PrimitiveResources_androidKt.dimensionResource(R.dimen.title_bar_shadow_height, composer, 0);
            boolean titleBackChanged = (dirty & 0x1c00) == 2048;
            Object rememberedTitleBack = composer.rememberedValue();
            if (titleBackChanged || rememberedTitleBack == empty) {
                // Rebuilt only when onBack changes. It captures the open-folder, selection and
                // selected states, which are created once.
                ActionRunnable titleBack = new ActionRunnable((Object) onBack, openFolderState, (Object) selectingState, (Object) selectedState, 0);
                composer.updateRememberedValue(titleBack);
                rememberedTitleBack = titleBack;
            }
            Function0 titleBackAction = (Function0) rememberedTitleBack;
            Object rememberedEnterSelection = composer.rememberedValue();
            if (rememberedEnterSelection == empty) {
                rememberedEnterSelection = new ToggleAction(selectingState, selectedState, 1);
                composer.updateRememberedValue(rememberedEnterSelection);
            }
            Function0 enterSelection = (Function0) rememberedEnterSelection;
            Object rememberedDeleteRequest = composer.rememberedValue();
            if (rememberedDeleteRequest == empty) {
                // It captures the selected set and the confirmation flag, which the confirmation
                // effect reads at the end.
                rememberedDeleteRequest = new ToggleAction(selectedState, confirmState, 2);
                composer.updateRememberedValue(rememberedDeleteRequest);
            }
            Function0 deleteRequest = (Function0) rememberedDeleteRequest;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            Updater.set(setLocalMap, composer, columnLocals);
            Updater.set(setCompositeKeyHash, composer, columnKeyHash);
            Updater.set(setModifier, composer, columnMaterialized);
            ArtistLayoutState titleStackValue = (ArtistLayoutState) openFolderState.getValue();
            Modifier base = Modifier.Companion;
            Modifier titleModifier = ComposeValueBridges.heightDp(base, titleHeight);
            // Both page stacks read the same slider state, so a back gesture drives the title and
            // the detail transitions together.
            Float titleProgress = titleBackState.getValue();
            boolean titleInProgress = titleBackState.isEnabled();
            boolean titleStateChanged = composer.changedInstance(titleBackState);
            Object rememberedTitleReset = composer.rememberedValue();
            if (titleStateChanged || rememberedTitleReset == empty) {
                // The reset function refers to SliderValueState's reset on titleBackState. It is
                // rebuilt when that state instance changes.
                rememberedTitleReset = new ResetFunction(0, titleBackState, SliderValueState.class, "reset", "reset$app()V", 0, 0, 4);
                composer.updateRememberedValue(rememberedTitleReset);
            }
            // The stacks are keyed on the open-folder value. The first lambda draws the title bar
            // for the folder list, and the second draws the title for an opened folder, both
            // sharing the selection and delete actions.
            PlaylistScreenBridges.pageStack(titleStackValue, titleModifier, "legacy folder title stack", titleProgress, titleInProgress, (Function0) rememberedTitleReset,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-106966965, true, new TitleBarLambda(title, enabled, titleBackAction, onBack, onTitleAction, enterSelection, deleteRequest, selectingState, selectedState), composer, 54),
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-2116090030, true, new ArtistTitleLambda(enabled, titleBackAction, onTitleAction, enterSelection, deleteRequest), composer, 54), composer, 905970048);
            // Weight 1 with fill true gives the detail box all the column height left after the
            // fixed-height title.
            Modifier detailModifier = ColumnScopeInstance.INSTANCE.weight(base, 1.0F, true);
            MeasurePolicy detailPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int detailKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap detailLocals = composer.getCurrentCompositionLocalMap();
            Modifier detailMaterialized = ComposedModifierKt.materializeModifier(composer, detailModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, detailPolicy);
            Updater.set(setLocalMap, composer, detailLocals);
            Updater.set(setCompositeKeyHash, composer, detailKeyHash);
            Updater.set(setModifier, composer, detailMaterialized);
            ArtistLayoutState detailStackValue = (ArtistLayoutState) openFolderState.getValue();
            Float detailProgress = titleBackState.getValue();
            boolean detailInProgress = titleBackState.isEnabled();
            boolean detailStateChanged = composer.changedInstance(titleBackState);
            Object rememberedDetailReset = composer.rememberedValue();
            if (detailStateChanged || rememberedDetailReset == empty) {
                rememberedDetailReset = new ResetFunction(0, titleBackState, SliderValueState.class, "reset", "reset$app()V", 0, 0, 5);
                composer.updateRememberedValue(rememberedDetailReset);
            }
            PlaylistScreenBridges.pageStack(detailStackValue, fillMaxSize, "legacy folder detail stack", detailProgress, detailInProgress, (Function0) rememberedDetailReset,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(86399108, true, new ListContentLambda(folders, itemsState, scope, settings, onItemClick, selectingState, selectedState, openFolderState), composer, 54),
                    (Function3) ComposableLambdaKt.rememberComposableLambda(683040187, true, new FolderHostLambda(host, onOpen, itemsState, listContentState, openFolderState), composer, 54), composer, 432);
            // These calls close the detail box and then the column, so the shadow below is a later
            // child of the root box and is drawn above the column.
            composer.endNode();
            composer.endNode();
            Alignment topCenter = Alignment.Companion.getTopCenter();
            // The shadow is aligned to the top center, offset down by titleHeight and sized to the
            // shadow height, so it starts at the bottom edge of the title area.
            MusicUtils.titleShadow(SizeKt.fillMaxWidth(ComposeValueBridges.heightDp(ComposeValueBridges.offsetDp(BoxScopeInstance.INSTANCE.align(Modifier.Companion, topCenter), 0.0f, titleHeight).then(base), shadowHeight), 1.0F), composer, 0);
            composer.endNode();
            boolean confirmVisible = (Boolean) confirmState.getValue();
            Object rememberedDismiss = composer.rememberedValue();
            if (rememberedDismiss == empty) {
                rememberedDismiss = new StateAction(confirmState, 17);
                composer.updateRememberedValue(rememberedDismiss);
            }
            Function0 dismissConfirm = (Function0) rememberedDismiss;
            // A group value of 8388608 means onDelete changed. The delete action is also rebuilt
            // when the items state object changes.
            boolean deleteChanged = composer.changed(itemsState) | (dirty & 0x1c00000) == 8388608;
            Object rememberedDelete = composer.rememberedValue();
            if (deleteChanged || rememberedDelete == empty) {
                rememberedDelete = new DeleteConfirmAction(onDelete, selectedState, confirmState, itemsState, selectingState, 1);
                composer.updateRememberedValue(rememberedDelete);
            }
            // The confirmation effect follows confirmState. Dismissing goes through a state action
            // on that flag, and confirming runs the remembered delete action.
            showTitleBar(confirmVisible, dismissConfirm, (Function0) rememberedDelete, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda recomposes this screen alone with the same arguments and caller
            // flags when a state it read changes.
            restartScope.updateScope(new FolderScreenWrapper(index, enabled, onBack, backState, onTitleAction, onItemClick, onDelete, onOpen, modifier, changedFlags));
        }
    }

    /**
     * Unboxes the stored value, so a state holding null throws NullPointerException and a
     * non-Boolean value throws ClassCastException.
     */
    public static final boolean getBooleanValue(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Takes the first letter or digit of the sort key and upper-cases it. Only A to Z ('[' is the
     * character after 'Z') becomes its own section; digits, other letters or no letter at all give
     * "#", which is then returned as "ZZZ". For example, "9 lives" gives "ZZZ" and "apple" gives
     * "A". "ZZZ" compares after every single letter under String ordering.
     */
    public static final String getSectionLetter(MediaItem request) {
        Character chValueOf;
        String sortKey = getSortKey(request);
        int index = 0;
        while (true) {
            if (index >= sortKey.length()) {
                chValueOf = null;
                break;
            }
            chValueOf = Character.valueOf(sortKey.charAt(index));
            if (Character.isLetterOrDigit(chValueOf.charValue())) {
                break;
            }
            index++;
        }
        String string = "#";
        if (chValueOf != null) {
            char upperCase = Character.toUpperCase(chValueOf.charValue());
            if ('A' <= upperCase && upperCase < '[') {
                string = String.valueOf(upperCase);
            }
        }
        return Intrinsics.areEqual(string, "#") ? "ZZZ" : string;
    }

    /**
     * Uses displayTitle when present, then title, then "". The text is trimmed, transliterated on
     * API 29 and higher, decomposed with NFD, stripped of combining marks, lower-cased and trimmed
     * again. For example, "Café" decomposes to "Cafe" plus a combining acute, the regex removes
     * the mark, and the result is "cafe".
     */
    public static final String getSortKey(MediaItem request) {
        Regex pattern = COMBINING_MARKS;
        CharSequence charSequence = request.mediaMetadata.displayTitle;
        String string;
        if (charSequence == null || (string = charSequence.toString()) == null) {
            CharSequence charSequence2 = request.mediaMetadata.title;
            string = charSequence2 != null ? charSequence2.toString() : "";
        }
        String string2 = StringsKt.trim((CharSequence) string).toString();
        string2.getClass();
        String strTransliterate = string2;
        if (Build.VERSION.SDK_INT >= 29) {
            Transliterator transliterator = TransliteratorHolder.INSTANCE;
            // The holder can be null, and then the trimmed text is used as is. A null
            // transliteration result also falls back to the trimmed text.
            if (transliterator != null && (strTransliterate = transliterator.transliterate(strTransliterate)) == null) {
                strTransliterate = string2;
            }
        }
        String normalized = Normalizer.normalize(strTransliterate, Normalizer.Form.NFD);
        normalized.getClass();
        String strB = COMBINING_MARKS.replace(normalized, "");
        Locale ROOT = Locale.ROOT;
        ROOT.getClass();
        // Locale.ROOT keeps lower-casing independent of the device language, so the same title
        // gives the same key on every device.
        String lowerCase = strB.toLowerCase(ROOT);
        lowerCase.getClass();
        // The final trim removes whitespace exposed after marks are removed or text is
        // transliterated.
        return StringsKt.trim((CharSequence) lowerCase).toString();
    }

    /**
     * Both sides are cleared first, so repeated calls rebuild the bar from scratch instead of
     * adding more buttons.
     */
    public static final void configureTitleBar(TopBar topBar, String str, boolean selecting, int selectedCount, boolean scanning, boolean showActions, Function0 onBack, boolean showBack, Function0 onMultiSelect, Function0 onDelete, Function0 onRescan) {
        topBar.clearLeftViews();
        topBar.clearRightViews();
        topBar.setShadowVisible(false);
        topBar.setCenterText(str);
        if (selecting) {
            // In selection mode the left button is a cancel icon wired to onBack, and the method
            // returns before back or action buttons are added.
            topBar.addLeftButton(R.drawable.standard_icon_cancel_selector).setOnClickListener(new ClickActionListener(21, onBack));
            View deleteButton = topBar.addRightButton(R.drawable.titlebar_btn_delete_selector, -1);
            // Delete is enabled only when at least one item is selected, so with selectedCount 0
            // the button shows but does not respond.
            deleteButton.setEnabled(selectedCount > 0);
            deleteButton.setOnClickListener(new ConditionalClickListener(true, selectedCount, onDelete, false, null));
            return;
        }
        // The back button and the action buttons are independent: either, both or neither can
        // appear, depending on the two flags.
        if (showBack) {
            topBar.addLeftButton(R.drawable.standard_icon_back_selector).setOnClickListener(new ClickActionListener(22, onBack));
        }
        if (showActions) {
            topBar.addRightButton(R.drawable.standard_icon_multi_select_selector, 0).setOnClickListener(new ClickActionListener(23, onMultiSelect));
            View refreshButton = topBar.addRightButton(R.drawable.standard_icon_refresh_selector, 1);
            // Refresh is disabled while scanning, and its listener also receives !scanning.
            refreshButton.setEnabled(!scanning);
            refreshButton.setContentDescription(refreshButton.getContext().getString(R.string.library_rescan_full));
            refreshButton.setOnClickListener(new ConditionalClickListener(false, 0, null, !scanning, onRescan));
        }
    }
}
