package unnamed;

import android.os.Build;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.widget.TextView;

import androidx.compose.foundation.text.selection.SelectionHandlesKt;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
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
import androidx.lifecycle.LifecycleOwner;

import app.smartisanmusic.revived.R;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.UNINITIALIZED_VALUE;
import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlinx.coroutines.sync.Mutex;

/**
 * Single function object that picks its behaviour by kind; state holds the captured object and is
 * cast to the type each case expects. Any kind outside 0 to 28 falls through to the default case.
 */
public final class DispatchFunction2 implements Function1 {
    public final int kind;
    public final Object state;

    /**
     * The fragment is not stored. The kind is fixed at 23, and storageManager may be null, which
     * case 23 handles.
     */
    public DispatchFunction2(PlaylistDialogFragment fragment, StorageManager storageManager) {
        this.kind = 23;
        this.state = storageManager;
    }

    @Override
    public final Object invoke(Object arg) {
        int index = 0;
        boolean accepted = true;
        SelectionAnchor anchor = null;
        String volumeName = null;
        Object result = null;
        Object captured = this.state;
        switch (this.kind) {
            case 0:
                // An element that is the collection itself is printed as a marker rather than
                // through String.valueOf, so a self-containing collection does not recurse
                // forever.
                return arg == (AbstractCollection) captured ? "(this Collection)" : String.valueOf(arg);
            case 1: {
                AbstractMap map = (AbstractMap) captured;
                Map.Entry entry = (Map.Entry) arg;
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                // Key and value are each checked by identity against the map, so an entry holding
                // the map itself prints a marker instead of recursing.
                StringBuilder keyPart = sb.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                Object value = entry.getValue();
                return keyPart.append(value != map ? String.valueOf(value) : "(this Map)").toString();
            }
            case 2: {
                SpectreVisitor spectreVisitor = (SpectreVisitor) captured;
                ResultScope scope = (ResultScope) arg;
                spectreVisitor.resultMap.set(scope, LayoutPass.resolve(spectreVisitor, VisitorKeys.DEFAULT));
                return Unit.INSTANCE;
            }
            case 3: {
                CursorHandleState handleState = (CursorHandleState) captured;
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                long position = handleState.position();
                // A visible cursor handle at the position, anchored in the middle.
                receiver.set((SemanticsPropertyKey) SelectionHandlesKt.getSelectionHandleInfoKey(), AppMixed1Bridges.cursorHandleInfo(position));
                return Unit.INSTANCE;
            }
            case 4: {
                CallbackOwner owner = (CallbackOwner) captured;
                return new BoundDisposable(4, owner);
            }
            case 5: {
                EventChannelHolder holder = (EventChannelHolder) captured;
                Throwable th = (Throwable) arg;
                // A null throwable posts no failure event, but the resource is still closed below.
                if (th != null) {
                    holder.events.offer(new FailureEvent(th));
                }
                // Only close the resource if it was ever created
                if (holder.resource.rawValue != UNINITIALIZED_VALUE.INSTANCE) {
                    ((ClosableResource) holder.resource.getValue()).close();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                EditCommand current = (EditCommand) captured;
                EditCommand operation = (EditCommand) arg;
                // The current operation is marked with " > ". Every other operation gets three
                // spaces, so the lines stay aligned.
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
                        // When no simple name is available, a fixed placeholder is used instead.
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
                int size = vector.getSize();
                // Only the first size slots are visited. The content array may be longer than
                // size.
                for (; index < size; index++) {
                    ((Invalidatable) items[index]).invalidate();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                TypefaceResolver resolver = (TypefaceResolver) captured;
                TypefaceRequest typefaceRequest = (TypefaceRequest) arg;
                FontWeight weight = typefaceRequest.fontWeight;
                int style = typefaceRequest.fontStyle;
                int synthesis = typefaceRequest.fontSynthesis;
                Object cacheKey = typefaceRequest.resourceLoaderCacheKey;
                // The request is rebuilt with its first component cleared to null, keeping weight,
                // style, synthesis and cache key.
                return resolver.resolve(new TypefaceRequest(null, weight, style, synthesis, cacheKey)).value;
            }
            case 9: {
                SpectreMutationVisitor mutationVisitor = (SpectreMutationVisitor) captured;
                return new BoundDisposable(7, mutationVisitor);
            }
            case 10: {
                ObserverOwner observerOwner = (ObserverOwner) captured;
                return new BoundDisposable(9, observerOwner);
            }
            case 11:
                return captured;
            case 12: {
                DragSelectionController controller = (DragSelectionController) captured;
                // The incoming delta is negated here and negated again on return. The returned
                // value is the amount consumed, in the caller's sign.
                float delta = -(Float) arg;
                // If the anchor cannot move in the requested direction, nothing is consumed and
                // the controller state is left untouched.
                if (delta < 0.0F && !controller.canMoveBackward() || delta > 0.0F && !controller.canMoveForward()) {
                    delta = 0.0F;
                } else {
                    // On entry, pendingDelta is expected to be within half a unit. A larger
                    // leftover is reported as a violation.
                    if (!(Math.abs(controller.pendingDelta) <= 0.5F)) {
                        throw new IllegalStateException("entered drag with non-zero pending scroll");
                    }
                    controller.dragging = true;
                    // Movement happens only once the accumulated delta passes half a unit, rounded
                    // to the nearest whole step: 1.6 moves 2 and -0.7 moves -1. Smaller amounts
                    // stay pending for the next call.
                    if (Math.abs(controller.pendingDelta += delta) > 0.5F) {
                        float pending = controller.pendingDelta;
                        int round = Math.round(pending);
                        SelectionAnchor moved = ((SelectionAnchor) controller.anchorState.getValue()).movedTo(round, !controller.reversed);
                        if (moved != null) {
                            // When a bound anchor exists it must move too. If it cannot, result
                            // stays null and the step counts as failed.
                            SelectionAnchor bound = controller.boundAnchor;
                            if (bound != null) {
                                SelectionAnchor boundMoved = bound.movedTo(round, true);
                                if (boundMoved != null) {
                                    controller.boundAnchor = boundMoved;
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
                            controller.applyAnchor(anchor, controller.reversed, true);
                            controller.updateSignal.setValue(Unit.INSTANCE);
                            // pendingDelta is read again after applyAnchor, so pending minus it is
                            // the part the anchor update used up.
                            controller.dispatchDrag(pending - controller.pendingDelta, anchor);
                        } else {
                            // On a failed move, drag feedback is cancelled and the drag is still
                            // reported, with the unchanged current anchor.
                            DragFeedback feedback = controller.feedback;
                            if (feedback != null) {
                                feedback.cancel();
                            }
                            controller.dispatchDrag(pending - controller.pendingDelta, controller.currentAnchor());
                        }
                    }
                    // Whatever could not be applied is handed back as unconsumed
                    if (!(Math.abs(controller.pendingDelta) <= 0.5F)) {
                        delta -= controller.pendingDelta;
                        controller.pendingDelta = 0.0F;
                    }
                }
                return -delta;
            }
            case 13: {
                IndexFilter filter = (IndexFilter) captured;
                // A null filter accepts every element.
                return filter != null ? filter.accept(arg) : accepted;
            }
            case 14: {
                DirectoryListModel model = (DirectoryListModel) captured;
                // When no entry is found for the index, null is returned.
                DirectoryEntry directoryEntry = (DirectoryEntry) CollectionsKt.getOrNull(model.data.entries, (Integer) arg);
                return directoryEntry != null ? directoryEntry.key : result;
            }
            case 15: {
                PlaylistView playlistView = (PlaylistView) captured;
                int intValue = (Integer) arg;
                ListEntry item = playlistView.adapter.getItem(intValue);
                return item != null ? item.id : result;
            }
            case 16: {
                NamedKeyList keyList = (NamedKeyList) captured;
                NamedKey namedKey = (NamedKey) CollectionsKt.getOrNull(keyList.entries, (Integer) arg);
                return namedKey != null ? namedKey.key : result;
            }
            case 17: {
                LegacyPlaylistTarget playlistTarget = (LegacyPlaylistTarget) captured;
                TextView textView = (TextView) arg;
                // Titles of eight characters or fewer are shown whole. The ten-character title
                // "Summer Mix" is shown as "Summe...".
                String title = playlistTarget.title;
                TransitionSpec spec = PlaylistScreenKt.animationSpec;
                // Long titles are shortened to their first five characters
                String shownTitle = title.length() > 8 ? StringsKt.take(title, 5).concat("...") : title;
                textView.setText(textView.getContext().getString(R.string.add_track_to) + " \"" + shownTitle + "\"");
                return Unit.INSTANCE;
            }
            case 18: {
                AlbumGridAdapter albumAdapter = (AlbumGridAdapter) captured;
                GridEntry entry = (GridEntry) CollectionsKt.getOrNull(albumAdapter.items, (Integer) arg);
                return entry != null ? entry.id : result;
            }
            case 19: {
                TrackGridAdapter trackAdapter = (TrackGridAdapter) captured;
                GridEntry entry = (GridEntry) CollectionsKt.getOrNull(trackAdapter.items, (Integer) arg);
                return entry != null ? entry.id : result;
            }
            case 20: {
                ArtistListHost artistListHost = (ArtistListHost) captured;
                return new BoundDisposable(11, artistListHost);
            }
            case 21: {
                SavedSongsAdapter songsAdapter = (SavedSongsAdapter) captured;
                SavedSong song = (SavedSong) CollectionsKt.getOrNull(songsAdapter.songs, (Integer) arg);
                return song != null ? song.track.id : result;
            }
            case 22: {
                Map map = (LinkedHashMap) captured;
                PlaybackQueueSnapshotItem playbackQueueSnapshotItem = (PlaybackQueueSnapshotItem) arg;
                // True only when the item's mediaId is not already a key of the captured map.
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
                // Only a match at a positive index yields a root. No match, or a match at index 0,
                // leaves root null and the method returns null.
                if (segmentStart <= 0) {
                    root = null;
                } else {
                    String rootPath = absolutePath.substring(0, segmentStart);
                    root = new File(rootPath);
                }
                if (root != null) {
                    // The prefix must exist as a directory, or null is returned.
                    if (!root.isDirectory()) {
                        root = null;
                    }
                    if (root != null) {
                        StorageVolume storageVolume;
                        // Without a StorageManager there is no volume, and the name falls back to
                        // the root path further down.
                        if (storageManager != null) {
                            storageVolume = storageManager.getStorageVolume(root);
                        } else {
                            storageVolume = null;
                        }
                        int sdkInt = Build.VERSION.SDK_INT;
                        // On API 30 and above the MediaStore volume name comes from the volume. A
                        // null name falls back to the root path.
                        if (sdkInt >= 30) {
                            if (storageVolume != null) {
                                volumeName = storageVolume.getMediaStoreVolumeName();
                                result = volumeName;
                            }
                        } else if (sdkInt >= 29) {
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
                            volumeName = root.getAbsolutePath();
                            result = volumeName;
                        }
                        if (result == null) {
                            volumeName = root.getAbsolutePath();
                            result = volumeName;
                        }
                        // For "/storage/emulated/0/Android/data/x/files" the root is
                        // "/storage/emulated/0".
                        result = new VolumeRoot(root, volumeName);
                    }
                }
                return result;
            }
            case 24: {
                Mutex flowState = (Mutex) captured;
                flowState.unlock(null);
                return Unit.INSTANCE;
            }
            case 25: {
                CacheTag tag = (CacheTag) captured;
                Map.Entry entry = (Map.Entry) arg;
                // Matches only entries whose key carries a tag equal to the captured tag.
                return ((CacheEntryKey) entry.getKey()).tag.equals(tag);
            }
            // Stores the high 32 bits, the width. A packed value of (100L << 32) | 50 sets 100.
            case 26:
                ((ParcelableMutableIntState) captured).setIntValue((int) (((IntSize) arg).getPackedValue() >> 32));
                return Unit.INSTANCE;
            case 27: {
                LifecycleOwner host = (LifecycleOwner) captured;
                // The observer is registered before the disposable is returned. The disposable
                // holds both host and observer.
                EventObserver observer = new EventObserver();
                host.getLifecycle().addObserver(observer);
                return new PairedDisposable(13, host, observer);
            }
            case 28: {
                ListenerOwner listenerOwner = (ListenerOwner) captured;
                return new BoundDisposable(15, listenerOwner);
            }
            // Every kind not matched above, including negative ones, is handled here.
            default: {
                PlaybackQueueSnapshotItem playbackQueueSnapshotItem = (PlaybackQueueSnapshotItem) captured;
                IndexedValue element = (IndexedValue) arg;
                return QueueMatching.matches((ListEntry) element.getValue(), playbackQueueSnapshotItem);
            }
        }
    }

    /**
     * The extra argument is not stored.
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
