/*
 * Bundles many unrelated one-argument callbacks into one Function1 class. Each instance fixes a
 * kind at construction and captures one object, and invoke switches on that kind, casts the
 * captured object and the argument to the types that case expects, and runs a short piece of
 * logic. Cases cover self-safe element formatting, edit-command logging, lazy-list drag scrolling,
 * font fallback, list key lookups by index, storage-volume resolution and disposable factories.
 * Neither field changes after construction; cases that mutate do so on the captured object. A case
 * handed objects of other types than it casts to fails with ClassCastException.
 */
package unnamed;

import android.os.Build;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.widget.Adapter;
import android.widget.TextView;

import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.foundation.text.selection.SelectionHandlesKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.Remeasurement;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.ui.text.input.DeleteAllCommand;
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand;
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.FinishComposingTextCommand;
import androidx.compose.ui.text.input.SetComposingRegionCommand;
import androidx.compose.ui.text.input.SetComposingTextCommand;
import androidx.compose.ui.text.input.SetSelectionCommand;
import androidx.compose.ui.unit.IntSize;
import androidx.datastore.core.DataStoreImpl;
import androidx.datastore.core.DataStoreInMemoryCache;
import androidx.datastore.core.Final;
import androidx.datastore.core.StorageConnection;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.common.MediaItem;

import app.smartisanmusic.revived.R;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlinx.coroutines.sync.Mutex;

public final class DispatchFunction2 implements Function1 {
    public final int kind;
    public final Object state;

    /**
     * Always builds the storage-volume resolver of kind 23. The fragment argument is not stored,
     * and the storage manager may be null, which that case handles.
     */
    public DispatchFunction2(Object fragment, StorageManager storageManager) {
        this.kind = 23;
        this.state = storageManager;
    }

    @Override
    public final Object invoke(Object arg) {
        int index = 0;
        boolean accepted = true;
        LazyListMeasureResult anchor = null;
        String volumeName = null;
        // result stays null unless a case assigns it. It is the null that the index lookups return
        // on a miss, and that case 23 returns when no root directory is found. Case 12 uses it as
        // a flag for a usable shifted layout.
        Object result = null;
        Object captured = this.state;
        switch (this.kind) {
            case 0:
                // The element is compared by identity, so only the collection itself, not an equal
                // one, prints as (this Collection). This keeps a collection that holds itself from
                // being formatted into itself.
                return arg == (AbstractCollection) captured ? "(this Collection)" : String.valueOf(arg);
            case 1: {
                AbstractMap map = (AbstractMap) captured;
                Map.Entry entry = (Map.Entry) arg;
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                // Key and value are each tested by identity against the map, so an entry whose
                // value is the map itself formats as a=(this Map).
                StringBuilder keyPart = sb.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                Object value = entry.getValue();
                return keyPart.append(value != map ? String.valueOf(value) : "(this Map)").toString();
            }
            // Runs the node's builder with the menu scope and the Context currently provided to
            // the node. The Context is read when the menu is built, not captured earlier.
            case 2: {
                // The node is Compose's package-private AddTextContextMenuDataComponentsWithContextNode:
                // its builder is reached through the node's getBuilder().
                CompositionLocalConsumerModifierNode spectreVisitor = (CompositionLocalConsumerModifierNode) captured;
                TextContextMenuBuilderScope scope = (TextContextMenuBuilderScope) arg;
                ((Function2) DispatchBridges.call(spectreVisitor, "getBuilder", new Class[0])).invoke(scope,
                        CompositionLocalConsumerModifierNodeKt.currentValueOf(spectreVisitor, AndroidCompositionLocals_androidKt.getLocalContext()));
                return Unit.INSTANCE;
            }
            case 3: {
                OffsetProvider handleState = (OffsetProvider) captured;
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                // The bridge call returns the handle position packed into a long, which is passed
                // unchanged to build the cursor handle info.
                long position = (Long) DispatchBridges.call(handleState, "provide-F1C5BW0", new Class[0]);
                // A visible cursor handle at the position, anchored in the middle.
                receiver.set((SemanticsPropertyKey) SelectionHandlesKt.getSelectionHandleInfoKey(), PointerBridges.cursorHandleInfo(position));
                return Unit.INSTANCE;
            }
            // Disposable factory: wraps the captured object in a BoundDisposable of kind 4. Kinds
            // 9, 10, 20 and 28 do the same with BoundDisposable kinds 7, 9, 11 and 15.
            case 4: {
                Object owner = captured;
                return new BoundDisposable(4, owner);
            }
            case 5: {
                DataStoreImpl holder = (DataStoreImpl) captured;
                Throwable th = (Throwable) arg;
                // A null throwable means normal completion, and the cache is left as it is. A
                // failure is offered to the cache through tryUpdate as a Final state wrapping the
                // error.
                if (th != null) {
                    ((DataStoreInMemoryCache) AppDataBridges.readHiddenField(holder, "inMemoryCache")).tryUpdate(new Final(th));
                }
                // Only close the resource if it was ever created
                Lazy resource = (Lazy) AppDataBridges.readHiddenField(holder, "storageConnectionDelegate");
                // isInitialized is checked before getValue, because getValue on an uninitialized
                // Kotlin Lazy runs its initializer and would create a connection only to close it.
                if (resource.isInitialized()) {
                    ((StorageConnection) resource.getValue()).close();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                EditCommand current = (EditCommand) captured;
                EditCommand operation = (EditCommand) arg;
                // The command that is the same object as the captured one is marked with " > ";
                // the others get three spaces so lines in a listing align. Example: a current
                // CommitTextCommand of "hello" with cursor 1 gives " >
                // CommitTextCommand(text.length=5, newCursorPosition=1)".
                String prefix = current == operation ? " > " : "   ";
                StringBuilder sb;
                int cursor;
                String description;
                if (operation instanceof CommitTextCommand) {
                    sb = new StringBuilder("CommitTextCommand(text.length=");
                    CommitTextCommand commit = (CommitTextCommand) operation;
                    sb.append(commit.getAnnotatedString().getText().length());
                    sb.append(", newCursorPosition=");
                    cursor = commit.getNewCursorPosition();
                    description = sb.append(cursor).append(')').toString();
                } else if (!(operation instanceof SetComposingTextCommand)) {
                    if (operation instanceof SetComposingRegionCommand) {
                        description = ((SetComposingRegionCommand) operation).toString();
                    } else if (operation instanceof DeleteSurroundingTextCommand) {
                        description = ((DeleteSurroundingTextCommand) operation).toString();
                    } else if (operation instanceof DeleteSurroundingTextInCodePointsCommand) {
                        description = ((DeleteSurroundingTextInCodePointsCommand) operation).toString();
                    } else if (operation instanceof SetSelectionCommand) {
                        description = ((SetSelectionCommand) operation).toString();
                    } else if (operation instanceof FinishComposingTextCommand) {
                        description = "FinishComposingTextCommand()";
                    } else if (operation instanceof DeleteAllCommand) {
                        description = "DeleteAllCommand()";
                    } else {
                        // An unlisted type prints as Unknown EditCommand: followed by its Kotlin
                        // simple name, or {anonymous EditCommand} when the class has no simple
                        // name.
                        String simpleName = Reflection.getOrCreateKotlinClass(operation.getClass()).getSimpleName();
                        description = "Unknown EditCommand: ".concat(simpleName == null ? "{anonymous EditCommand}" : simpleName);
                    }
                } else {
                    sb = new StringBuilder("SetComposingTextCommand(text.length=");
                    SetComposingTextCommand composing = (SetComposingTextCommand) operation;
                    sb.append(composing.getAnnotatedString().getText().length());
                    sb.append(", newCursorPosition=");
                    cursor = composing.getNewCursorPosition();
                    description = sb.append(cursor).append(')').toString();
                }
                return prefix.concat(description);
            }
            case 7: {
                MutableVector vector = (MutableVector) captured;
                Object[] items = vector.content;
                // Only the first getSize() slots of content are live and the backing array can be
                // larger, so the loop is bounded by the size, not the array length. Results are
                // placed in vector order.
                int size = vector.getSize();
                for (; index < size; index++) {
                    ((MeasureResult) items[index]).placeChildren();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                FontFamilyResolverImpl resolver = (FontFamilyResolverImpl) captured;
                androidx.compose.ui.text.font.TypefaceRequest typefaceRequest = (androidx.compose.ui.text.font.TypefaceRequest) arg;
                FontWeight weight = typefaceRequest.getFontWeight();
                int style = (Integer) DispatchBridges.call(typefaceRequest, "getFontStyle-_-LCdwA", new Class[0]);
                int synthesis = (Integer) DispatchBridges.call(typefaceRequest, "getFontSynthesis-GVVA2EU", new Class[0]);
                Object cacheKey = typefaceRequest.getResourceLoaderCacheKey();
                // Rebuilds the request with the font family set to null and with weight, style,
                // synthesis and cache key copied unchanged. That request is resolved, and the
                // State's current value is returned rather than the State itself.
                androidx.compose.ui.text.font.TypefaceRequest defaultRequest = (androidx.compose.ui.text.font.TypefaceRequest) DispatchBridges.call(typefaceRequest, "copy-e1PVR60",
                        new Class[]{FontFamily.class, FontWeight.class, int.class, int.class, Object.class}, null, weight, style, synthesis, cacheKey);
                return ((State) DispatchBridges.call(resolver, "resolve", new Class[]{androidx.compose.ui.text.font.TypefaceRequest.class}, defaultRequest)).getValue();
            }
            case 9: {
                Object mutationVisitor = captured;
                return new BoundDisposable(7, mutationVisitor);
            }
            case 10: {
                Object observerOwner = captured;
                return new BoundDisposable(9, observerOwner);
            }
            case 11:
                // Constant function: returns the captured object whatever the argument is.
                return captured;
            case 12: {
                LazyListState controller = (LazyListState) captured;
                // The incoming delta is negated here and negated again on return, so the caller
                // sees consumption in its own sign.
                float delta = -(Float) arg;
                // A negative delta needs room to scroll forward, a positive one room backward.
                // Without that room, delta becomes 0 and nothing is queued or consumed.
                if (delta < 0.0F && !controller.getCanScrollForward() || delta > 0.0F && !controller.getCanScrollBackward()) {
                    delta = 0.0F;
                } else {
                    // Precondition: at most half a pixel may already be pending on entry,
                    // otherwise IllegalStateException is thrown.
                    if (!(Math.abs(controller.getScrollToBeConsumed$foundation_release()) <= 0.5F)) {
                        throw new IllegalStateException("entered drag with non-zero pending scroll");
                    }
                    AppDataBridges.writeHiddenField(controller, "executeRequestsInHighPriorityMode", Boolean.TRUE);
                    AppDataBridges.writeHiddenField(controller, "scrollToBeConsumed", controller.getScrollToBeConsumed$foundation_release() + delta);
                    // Pending amounts of half a pixel or less stay in scrollToBeConsumed with no
                    // layout work. They are then reported as fully consumed, because the
                    // subtraction below is skipped for them.
                    if (Math.abs(controller.getScrollToBeConsumed$foundation_release()) > 0.5F) {
                        float pending = controller.getScrollToBeConsumed$foundation_release();
                        int round = Math.round(pending);
                        // First tries to shift the current layout by the rounded amount without
                        // remeasuring; 10.4 pending, for example, rounds to 10. The shift counts
                        // only if this layout and, when present, the approach layout both accept
                        // it. Otherwise anchor stays null and the remeasure path runs.
                        LazyListMeasureResult moved = ((LazyListMeasureResult) controller.getLayoutInfo()).copyWithScrollDeltaWithoutRemeasure(round, !controller.getHasLookaheadOccurred$foundation_release());
                        if (moved != null) {
                            LazyListMeasureResult bound = controller.getApproachLayoutInfo$foundation_release();
                            if (bound != null) {
                                LazyListMeasureResult boundMoved = bound.copyWithScrollDeltaWithoutRemeasure(round, true);
                                if (boundMoved != null) {
                                    AppDataBridges.writeHiddenField(controller, "approachLayoutInfo", boundMoved);
                                    anchor = moved;
                                    result = anchor;
                                }
                            } else {
                                anchor = moved;
                                result = anchor;
                            }
                        } else {
                            anchor = moved;
                            result = anchor;
                        }
                        if (result != null) {
                            controller.applyMeasureResult$foundation_release(anchor, controller.getHasLookaheadOccurred$foundation_release(), true);
                            ((MutableState) AppDataBridges.readHiddenField(controller, "placementScopeInvalidator")).setValue(Unit.INSTANCE);
                            // The prefetcher is given the part of the pending scroll that this
                            // pass consumed: the amount before the pass minus what still remains.
                            DispatchBridges.call(controller, "notifyPrefetchOnScroll", new Class[]{float.class, LazyListLayoutInfo.class},
                                    pending - controller.getScrollToBeConsumed$foundation_release(), anchor);
                        } else {
                            // No shiftable layout: a full remeasure is forced when a Remeasurement
                            // is attached, and prefetch is notified with the current layout info.
                            Remeasurement feedback = controller.getRemeasurement$foundation_release();
                            if (feedback != null) {
                                feedback.forceRemeasure();
                            }
                            DispatchBridges.call(controller, "notifyPrefetchOnScroll", new Class[]{float.class, LazyListLayoutInfo.class},
                                    pending - controller.getScrollToBeConsumed$foundation_release(), controller.getLayoutInfo());
                        }
                    }
                    // Whatever could not be applied is handed back as unconsumed
                    if (!(Math.abs(controller.getScrollToBeConsumed$foundation_release()) <= 0.5F)) {
                        // Example: with delta 10 and 3 still pending here, delta becomes 7,
                        // pending is reset to 0, and the method returns -7.
                        delta -= controller.getScrollToBeConsumed$foundation_release();
                        AppDataBridges.writeHiddenField(controller, "scrollToBeConsumed", 0.0F);
                    }
                }
                return -delta;
            }
            case 13: {
                Function1 filter = (Function1) captured;
                // A null filter accepts every argument; otherwise the filter's Boolean answer is
                // returned.
                return filter != null ? (Boolean) filter.invoke(arg) : accepted;
            }
            case 14: {
                FolderListView model = (FolderListView) captured;
                // getOrNull returns null for negative or too-large indices, so an out-of-range
                // position yields a null key instead of throwing.
                DirectoryEntry directoryEntry = (DirectoryEntry) CollectionsKt.getOrNull(model.adapter.entries, (Integer) arg);
                return directoryEntry != null ? directoryEntry.key : result;
            }
            case 15: {
                PlaylistView playlistView = (PlaylistView) captured;
                int intValue = (Integer) arg;
                MediaItem item = playlistView.adapter.getTrackAt(intValue);
                // Null when the adapter has no track at that position.
                return item != null ? item.mediaId : result;
            }
            case 16: {
                // The playlist list adapter: its getItem(i) is entry i, for i below getCount().
                Adapter keyList = (Adapter) captured;
                int keyIndex = (Integer) arg;
                // The bounds are checked before getItem, so an index outside 0 until getCount()
                // yields null without reaching the adapter.
                NamedKey namedKey = (NamedKey) (keyIndex >= 0 && keyIndex < keyList.getCount() ? keyList.getItem(keyIndex) : null);
                return namedKey != null ? namedKey.key : result;
            }
            case 17: {
                LegacyPlaylistTarget playlistTarget = (LegacyPlaylistTarget) captured;
                TextView textView = (TextView) arg;
                String title = playlistTarget.title;
                EaseCurve spec = PlaylistScreenKt.animationSpec;
                // Long titles are shortened to their first five characters
                String shownTitle = title.length() > 8 ? StringsKt.take(title, 5).concat("...") : title;
                // The label is the add_track_to string, a space, then the shown title in double
                // quotes.
                textView.setText(textView.getContext().getString(R.string.add_track_to) + " \"" + shownTitle + "\"");
                return Unit.INSTANCE;
            }
            case 18: {
                AlbumGridAdapter albumAdapter = (AlbumGridAdapter) captured;
                // Album key at the index, or null for an index outside the item list.
                unnamed.MediaItem entry = (unnamed.MediaItem) CollectionsKt.getOrNull(albumAdapter.items, (Integer) arg);
                return entry != null ? entry.key : result;
            }
            case 19: {
                // The list-mode adapter of the same albums: its getItem(i) is album i, for i below
                // getCount().
                Adapter trackAdapter = (Adapter) captured;
                int trackIndex = (Integer) arg;
                unnamed.MediaItem entry = (unnamed.MediaItem) (trackIndex >= 0 && trackIndex < trackAdapter.getCount() ? trackAdapter.getItem(trackIndex) : null);
                return entry != null ? entry.key : result;
            }
            case 20: {
                ArtistListHost artistListHost = (ArtistListHost) captured;
                return new BoundDisposable(11, artistListHost);
            }
            case 21: {
                SavedSongsAdapter songsAdapter = (SavedSongsAdapter) captured;
                Versioned song = (Versioned) CollectionsKt.getOrNull(songsAdapter.items, (Integer) arg);
                // Media id of the wrapped item, or null for an index outside the list.
                return song != null ? song.item.mediaId : result;
            }
            case 22: {
                Map map = (LinkedHashMap) captured;
                PlaybackQueueSnapshotItem playbackQueueSnapshotItem = (PlaybackQueueSnapshotItem) arg;
                // True only for snapshot items whose mediaId is not a key of the captured map.
                return !map.containsKey(playbackQueueSnapshotItem.mediaId);
            }
            case 23: {
                StorageManager storageManager = (StorageManager) captured;
                File file = (File) arg;
                String separator = File.separator;
                String dataSegment = separator + "Android" + separator + "data" + separator;
                String absolutePath = file.getAbsolutePath();
                // The volume root is the part of the path before /Android/data/
                int segmentStart = StringsKt.indexOf(absolutePath, dataSegment, 0, false);
                File root;
                if (segmentStart <= 0) {
                    root = null;
                } else {
                    String rootPath = absolutePath.substring(0, segmentStart);
                    root = new File(rootPath);
                }
                if (root != null) {
                    // A root that is not an existing directory is dropped too, and null is
                    // returned.
                    if (!root.isDirectory()) {
                        root = null;
                    }
                    if (root != null) {
                        StorageVolume storageVolume;
                        if (storageManager != null) {
                            // A null storage manager leaves the volume null, so the name falls
                            // back to the root path on every API level.
                            storageVolume = storageManager.getStorageVolume(root);
                        } else {
                            storageVolume = null;
                        }
                        int sdkInt = Build.VERSION.SDK_INT;
                        // API 30 and later use the volume's MediaStore volume name; a null name
                        // falls back to the root path below.
                        if (sdkInt >= 30) {
                            if (storageVolume != null) {
                                volumeName = storageVolume.getMediaStoreVolumeName();
                                result = volumeName;
                            }
                        } else if (sdkInt >= 29) {
                            // On API 29 the primary volume is named external_primary. Another
                            // volume uses its UUID lowercased with Locale.ROOT, so the name does
                            // not depend on the device locale. A missing or blank UUID falls back
                            // to the root path.
                            if (storageVolume != null && storageVolume.isPrimary()) {
                                volumeName = "external_primary";
                            } else {
                                if (storageVolume != null) {
                                    volumeName = storageVolume.getUuid();
                                    result = volumeName;
                                }
                                if (result != null && !StringsKt.isBlank(volumeName)) {
                                    String uuid = storageVolume.getUuid();
                                    String safeUuid = uuid == null ? "" : uuid;
                                    Locale locale = Locale.ROOT;
                                    volumeName = safeUuid.toLowerCase(locale);
                                } else {
                                    volumeName = root.getAbsolutePath();
                                }
                            }
                            result = volumeName;
                        } else {
                            // Below API 29 the root path itself is the volume name.
                            volumeName = root.getAbsolutePath();
                            result = volumeName;
                        }
                        if (result == null) {
                            volumeName = root.getAbsolutePath();
                            result = volumeName;
                        }
                        result = new ScanRoot(root, volumeName);
                    }
                }
                return result;
            }
            case 24: {
                Mutex flowState = (Mutex) captured;
                // Releases the captured mutex with no owner token; the argument is ignored.
                flowState.unlock(null);
                return Unit.INSTANCE;
            }
            case 25: {
                ArtworkKey tag = (ArtworkKey) captured;
                Map.Entry entry = (Map.Entry) arg;
                // Predicate over map entries: true when the entry's ThumbnailKey wraps a key equal
                // to the captured ArtworkKey.
                return ((ThumbnailKey) entry.getKey()).key.equals(tag);
            }
            // Stores the width of the reported IntSize, which is the high 32 bits of its packed
            // value; a 1080 x 2340 size stores 1080.
            case 26:
                ((androidx.compose.runtime.MutableIntState) captured).setIntValue((int) (((IntSize) arg).getPackedValue() >> 32));
                return Unit.INSTANCE;
            case 27: {
                LifecycleOwner host = (LifecycleOwner) captured;
                EventObserver observer = new EventObserver();
                // A fresh EventObserver is registered on the host's lifecycle, and the returned
                // SwitchedDisposable of kind 2 holds both host and observer.
                host.getLifecycle().addObserver(observer);
                return new SwitchedDisposable(2, host, observer);
            }
            case 28: {
                Object listenerOwner = captured;
                return new BoundDisposable(15, listenerOwner);
            }
            // Any other kind, negative ones included, takes this branch. The argument is an
            // IndexedValue, and its media item is matched against the captured snapshot item by
            // QueueMatching.matches.
            default: {
                PlaybackQueueSnapshotItem playbackQueueSnapshotItem = (PlaybackQueueSnapshotItem) captured;
                IndexedValue element = (IndexedValue) arg;
                return QueueMatching.matches((MediaItem) element.getValue(), playbackQueueSnapshotItem);
            }
        }
    }

    /**
     * extra is not stored, so this builds the same instance as the two-argument constructor.
     */
    public DispatchFunction2(int kind, Object state, Object extra) {
        this.kind = kind;
        this.state = state;
    }

    public DispatchFunction2(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }
}
