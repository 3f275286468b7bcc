package unnamed;

import android.content.Context;
import android.media.MediaCodec;
import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.support.v4.media.MediaDescriptionCompat;
import android.util.Size;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.Log;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.savedstate.SavedStateRegistryOwner;

import com.draberen.music.playback.PlaybackService;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Multi-purpose holder; {@code kind} selects which of the variants set up by the constructors is in use.
 */
public class ComponentHolder implements MediaLoader, DataSource.Factory, Cancellable, Matcher2, Filter, Flags {

    /**
     * Fixed at construction. Each method casts primary and secondary to the types one particular
     * constructor stores, so a method only works on the variant it was written for; load,
     * loadFromBytes, loadFromUri and toString branch on this value.
     */
    public final int kind;

    public Object primary;

    public Object secondary;

    public ComponentHolder(int i, Object obj, boolean z) {
        this.kind = i;
        this.primary = obj;
    }

    @Override
    public boolean accepts(Candidate candidate) {
        return true;
    }

    @Override
    public boolean acceptsAll() {
        return true;
    }

    @Override
    public List getEntries(Integer num) {
        List entries = ((Flags) this.primary).getEntries(null);
        IndexedSource source = (IndexedSource) this.secondary;
        int i = source.current;
        if (i < 0) {
            return entries;
        }
        return CollectionsKt.plus(Equality.entriesFor(source, num, i, source.resolve(i, source.base)), entries);
    }

    @Override
    public boolean hasEntries() {
        return ((Flags) this.primary).hasEntries();
    }

    @Override
    public void cancel() {
    }

    public TextFieldValue applyEditCommands(List list) {
        TextRange textRange = null;
        EditCommand command = null;
        try {
            int size = list.size();
            // Kept outside the loop so the catch block can pass the last command started, the one
            // that threw, to the error description.
            command = null;
            for (int i = 0; i < size; i++) {
                command = (EditCommand) list.get(i);
                command.applyTo((EditBuffer) this.secondary);
            }
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            EditBuffer failed = (EditBuffer) this.secondary;
            // The message records the buffer's length, composition and selection as they were when
            // the batch failed. The cause is kept as the exception's cause.
            sb.append("Error while applying EditCommand batch to buffer (length=" + ((PieceBuffer) failed.buffer).length() + ", composition=" + String.valueOf(failed.getComposition()) + ", selection=" + TextRange.describe(ObjectUtil.pack(failed.selectionStart, failed.selectionEnd)) + "):");
            sb.append('\n');
            CollectionsKt.joinTo(list, sb, "\n", "", "", -1, "...", new CommandDescriber(6, command, this));
            throw new RuntimeException(sb.toString(), e);
        }
        EditBuffer buffer = (EditBuffer) this.secondary;
        AnnotatedText text = new AnnotatedText(((PieceBuffer) buffer.buffer).toString());
        long packed = ObjectUtil.pack(buffer.selectionStart, buffer.selectionEnd);
        TextRange newSelection = new TextRange(packed);
        // When the previous selection was reversed, the new selection is rebuilt reversed as well.
        // For example, a buffer selection of 2..5 is stored as 5..2 if the old value's start was
        // after its end.
        if (TextRange.isReversed(((TextFieldValue) this.primary).selection)) {
            textRange = null;
        } else {
            textRange = newSelection;
        }
        TextFieldValue textFieldValue = new TextFieldValue(text, textRange != null ? textRange.packed : ObjectUtil.pack(TextRange.max(packed), TextRange.min(packed)), ((EditBuffer) this.secondary).getComposition());
        // Stored back so that the next batch's reversal check sees this result.
        this.primary = textFieldValue;
        return textFieldValue;
    }

    /** Removes every item whose key has already been seen seven times. */
    @Override
    public void trim(TrackedSet set) {
        CountMap counts = (CountMap) this.secondary;
        // Counts start from zero on every pass, so keys seen in earlier passes don't count toward
        // the limit.
        counts.clear();
        LinkedStore store = (LinkedStore) set.store;
        Object[] keys = store.keys;
        long[] links = store.links;
        int next;
        // Walks the store in link order from head. Integer.MAX_VALUE marks the end of the chain.
        for (int index = store.head; index != Integer.MAX_VALUE; index = next) {
            // The next index is bits 31..61 of the link word. It is read before any removal so
            // that unlinking the current slot cannot break the walk.
            next = (int) (links[index] >> 31 & 0x7fffffffL);
            Object item = keys[index];
            Object key = ((KeyMapper) this.primary).keyOf(item);
            int d = counts.indexOf(key);
            int count;
            if (d >= 0) {
                count = counts.values[d];
            } else {
                count = 0;
            }
            // With seven items already counted for a key, the eighth and every later item with
            // that key are removed. The count never rises above seven.
            if (count == 7) {
                set.remove(item);
            } else {
                count++;
                counts.put(count, key);
            }
        }
    }

    @Override
    public boolean matches(Object obj, Object obj2) {
        // Two items match when their mapped keys are equal, even if the items themselves differ.
        KeyMapper mapper = (KeyMapper) this.primary;
        return Intrinsics.areEqual(mapper.keyOf(obj), mapper.keyOf(obj2));
    }

    public boolean tryAcquire() {
        // The check and the increment share this object's monitor with release(). Once the flag in
        // secondary is set, acquisition fails and the count is left unchanged.
        synchronized (this) {
            if (!((AtomicBoolean) this.secondary).get()) {
                ((AtomicInteger) this.primary).incrementAndGet();
                return true;
            }
        }
        return false;
    }

    public PlaybackStateInfo getPlaybackState() {
        ControllerImpl impl = (ControllerImpl) this.primary;
        // The binder session is preferred. A dead or refused binder is only logged, and the
        // framework controller answers instead. The result is null when neither side has a state.
        RemoteSession session = impl.sessionBinder.get();
        if (session != null) {
            try {
                return session.getPlaybackState();
            } catch (RemoteException | SecurityException e) {
                Log.w("MediaControllerCompat", "Dead object in getPlaybackState.", e);
            }
        }
        PlaybackState playbackState = impl.controller.getPlaybackState();
        return playbackState != null ? PlaybackStateInfo.fromState(playbackState) : null;
    }

    public ComponentHolder(IBinder iBinder, Bundle bundle) {
        this.kind = 18;
        this.primary = new Messenger(iBinder);
        this.secondary = bundle;
    }

    public void performRestore(Bundle bundle) {
        StateRegistryImpl registry = (StateRegistryImpl) this.primary;
        LifecycleOwner owner = (SavedStateRegistryOwner) registry.owner;
        // Attaches lazily, so a restore on an unattached registry attaches it first.
        if (!registry.attached) {
            registry.attach();
        }
        // Restoring is allowed only before the owner reaches STARTED.
        if (owner.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            throw new IllegalStateException(("performRestore cannot be called when owner is " + owner.getLifecycle().getCurrentState()).toString());
        }
        if (!registry.restored) {
            // Only the nested bundle under the registry key is kept. A missing key or a null
            // bundle leaves the restored state null.
            registry.restoredState = bundle != null && bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key") ? ResultKt.requireBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle) : null;
            registry.restored = true;
            return;
        }
        // A second restore is rejected. The first one sets restored to true.
        throw new IllegalStateException("SavedStateRegistry was already restored.");
    }

    @Override
    public OperationResult getResult() {
        return ((ResultFactory) this.primary).create(this.secondary);
    }

    public void saveState(Bundle bundle) {
        StateRegistryImpl registry = (StateRegistryImpl) this.primary;
        Bundle q = ImageLoading.bundleOf(Arrays.copyOf(new KeyValue[0], 0));
        Bundle restored = (Bundle) registry.restoredState;
        if (restored != null) {
            // Restored entries are copied first, so a live provider registered under the same key
            // overwrites its stale value.
            q.putAll(restored);
        }
        // Providers are read under the registry lock. Registration therefore cannot change the map
        // while it is iterated.
        synchronized ((RegistryLock) registry.lock) {
            for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) registry.providers).entrySet()) {
                String str = (String) entry.getKey();
                Bundle saved = ((StateProvider) entry.getValue()).saveState();
                // A null key fails here with a NullPointerException instead of being written.
                str.getClass();
                q.putBundle(str, saved);
            }
        }
        // Nothing is written when there is neither restored nor provided state, so the caller's
        // bundle gets no empty entry.
        if (!q.isEmpty()) {
            bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", q);
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 2:
                return "AnimationResult(endReason=" + ((AnimationEndReason) this.secondary) + ", endState=" + ((AnimationValueState) this.primary) + ')';
            default:
                return super.toString();
        }
    }

    public Provider getTransportControls() {
        MediaController.TransportControls transportControls = ((ControllerImpl) this.primary).controller.getTransportControls();
        if (Build.VERSION.SDK_INT >= 29) {
            return new ProviderApi29(transportControls);
        }
        return new Provider(transportControls);
    }

    public void notifyResult(int i, Bundle bundle, Messenger messenger) throws RemoteException {
        Messenger messenger2 = (Messenger) this.primary;
        // If the remote binder is dead, the message is dropped without an error. arg1 is always 1,
        // and the payload is attached only when given.
        if (messenger2.getBinder().isBinderAlive()) {
            Message obtain = Message.obtain();
            obtain.what = i;
            obtain.arg1 = 1;
            if (bundle != null) {
                obtain.setData(bundle);
            }
            obtain.replyTo = messenger;
            messenger2.send(obtain);
        }
    }

    @Override
    public DataSource createDataSource() {
        return new DefaultDataSource((Context) this.primary, ((DataSource.Factory) this.secondary).createDataSource());
    }

    public ComponentHolder(StateRegistryImpl registry) {
        this.kind = 27;
        this.primary = registry;
        this.secondary = new StateRegistry(registry);
    }

    @Override
    public ListenableFuture load(MediaMetadata mediaMetadata) {
        int kind = this.kind;
        ListenableFuture result = null;
        switch (kind) {
            case 4: {
                // A single-entry cache of the last load. A matching artwork URI is checked first;
                // only when it differs is the raw artwork data compared.
                CachedLoad cached = (CachedLoad) this.secondary;
                if (cached != null) {
                    Uri cachedUri = (Uri) cached.uri;
                    if (cachedUri != null && cachedUri.equals(mediaMetadata.artworkUri)) {
                        result = (ListenableFuture) ((CachedLoad) this.secondary).result;
                        result.getClass();
                        return result;
                    }
                    byte[] cachedData = (byte[]) cached.data;
                    if (cachedData != null && Arrays.equals(cachedData, mediaMetadata.artworkData)) {
                        result = (ListenableFuture) ((CachedLoad) this.secondary).result;
                        result.getClass();
                        return result;
                    }
                }
                ListenableFuture loaded = ((MediaLoader) this.primary).load(mediaMetadata);
                // A null load leaves the earlier cache entry in place and returns null.
                if (loaded != null) {
                    this.secondary = new CachedLoad(mediaMetadata, loaded);
                    result = loaded;
                }
                return result;
            }
            default: {
                mediaMetadata.getClass();
                Bundle bundle = mediaMetadata.extras;
                Uri uri = mediaMetadata.artworkUri;
                String mediaId;
                resolve: {
                    if (uri != null) {
                        Size artSize = AlbumArt.DEFAULT_SIZE;
                        if (Intrinsics.areEqual(uri.getScheme(), "content") && Intrinsics.areEqual(uri.getAuthority(), "media")) {
                            int indexOf = uri.getPathSegments().indexOf("media");
                            Integer position = indexOf;
                            if (indexOf < 0) {
                                position = null;
                            }
                            if (position != null) {
                                int intValue = position;
                                List<String> pathSegments = uri.getPathSegments();
                                pathSegments.getClass();
                                mediaId = (String) CollectionsKt.getOrNull(pathSegments, intValue + 1);
                                if (mediaId != null) {
                                    List<String> pathSegments1 = uri.getPathSegments();
                                    pathSegments1.getClass();
                                    intValue += 2;
                                    if (!Intrinsics.areEqual((String) CollectionsKt.getOrNull(pathSegments1, intValue), "albumart")) {
                                        mediaId = null;
                                    }
                                } else {
                                    mediaId = null;
                                }
                            } else {
                                mediaId = null;
                            }
                        } else {
                            mediaId = null;
                        }
                        if (mediaId != null) {
                            break resolve;
                        }
                    }
                    // Reached when there is no URI or it doesn't fit that pattern. The extras id
                    // is used only when present and not blank.
                    Size artSize = AlbumArt.DEFAULT_SIZE;
                    if (bundle == null || (mediaId = bundle.getString("com.draberen.music.extra.MEDIA_ID")) == null
                            || StringsKt.isBlank(mediaId)) {
                        mediaId = null;
                    }
                }
                // A task is submitted only if an id, an artwork URI or an album-art URI in the
                // extras exists. Otherwise null is returned.
                return mediaId != null || uri != null || AlbumArt.albumArtUriFromExtras(bundle) != null ? ((FutureExecutor) this.secondary).submit(new MetadataLoadTask(mediaId, mediaMetadata, this)) : result;
            }
        }
    }

    public void removeQueueItem(ItemDescription description) {
        ControllerImpl impl = (ControllerImpl) this.primary;
        // Queue commands are sent only when bit 4 of the session flags is set. Otherwise the call
        // does nothing.
        if ((impl.controller.getFlags() & 4L) == 0L) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("android.support.v4.media.session.command.ARGUMENT_MEDIA_DESCRIPTION", AppUtilsKt.copyParcelable(description, MediaDescriptionCompat.CREATOR));
        impl.controller.sendCommand("android.support.v4.media.session.command.REMOVE_QUEUE_ITEM", bundle, null);
    }

    public void addQueueItemAt(ItemDescription description, int i) {
        ControllerImpl impl = (ControllerImpl) this.primary;
        // Queue commands are sent only when bit 4 of the session flags is set. Otherwise the call
        // does nothing.
        if ((impl.controller.getFlags() & 4L) == 0L) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("android.support.v4.media.session.command.ARGUMENT_MEDIA_DESCRIPTION", AppUtilsKt.copyParcelable(description, MediaDescriptionCompat.CREATOR));
        bundle.putInt("android.support.v4.media.session.command.ARGUMENT_INDEX", i);
        impl.controller.sendCommand("android.support.v4.media.session.command.ADD_QUEUE_ITEM_AT", bundle, null);
    }

    @Override
    public ListenableFuture loadFromBytes(byte[] bArr) {
        switch (this.kind) {
            case 4: {
                ListenableFuture result;
                CachedLoad cached = (CachedLoad) this.secondary;
                if (cached != null) {
                    byte[] cachedData = (byte[]) cached.data;
                    if (cachedData != null && Arrays.equals(cachedData, bArr)) {
                        result = (ListenableFuture) ((CachedLoad) this.secondary).result;
                        result.getClass();
                        return result;
                    }
                }
                // Unlike load, the cache is replaced with whatever the delegate returns.
                result = ((MediaLoader) this.primary).loadFromBytes(bArr);
                this.secondary = new CachedLoad(bArr, result);
                return result;
            }
            default: {
                bArr.getClass();
                ListenableFuture result = ((FutureExecutor) this.secondary).submit(new BitmapDecodeTask(2, bArr));
                result.getClass();
                return result;
            }
        }
    }

    @Override
    public ListenableFuture loadFromUri(Uri uri) {
        switch (this.kind) {
            case 4: {
                ListenableFuture result;
                CachedLoad cached = (CachedLoad) this.secondary;
                if (cached != null) {
                    Uri cachedUri = (Uri) cached.uri;
                    if (cachedUri != null && cachedUri.equals(uri)) {
                        result = (ListenableFuture) ((CachedLoad) this.secondary).result;
                        result.getClass();
                        return result;
                    }
                }
                // Unlike load, the cache is replaced with whatever the delegate returns.
                result = ((MediaLoader) this.primary).loadFromUri(uri);
                this.secondary = new CachedLoad(uri, result);
                return result;
            }
            default: {
                uri.getClass();
                ListenableFuture result = ((FutureExecutor) this.secondary).submit(new LoadTask(2, this, uri));
                result.getClass();
                return result;
            }
        }
    }

    public ComponentHolder(String str) {
        this.kind = 12;
        // The lock file sits beside the given path. For example, "data/app.db" gives
        // "data/app.db.lck".
        this.primary = str.concat(".lck");
    }

    public void release() {
        // The decrement happens before the check, so an unbalanced call leaves the counter
        // negative when it throws.
        synchronized (this) {
            ((AtomicInteger) this.primary).decrementAndGet();
            if (((AtomicInteger) this.primary).get() < 0) {
                throw new IllegalStateException("Unbalanced call to unblock() detected.");
            }
        }
    }

    public void flushPending() {
        ObjectVector vector = (ObjectVector) this.primary;
        // Pending nodes are sorted before dispatch, so the notification order follows the
        // comparator, not the insertion order.
        Arrays.sort(vector.content, 0, vector.size, SortComparator.INSTANCE);
        int i = vector.size;
        DrawContext[] nodeArr = (DrawContext[]) this.secondary;
        // The scratch array is reused across calls and grows to at least 16 slots, or to the
        // pending count if that is larger.
        if (nodeArr == null || nodeArr.length < i) {
            nodeArr = new DrawContext[Math.max(16, i)];
        }
        // Cleared during dispatch, so a reentrant flush allocates its own array instead of
        // overwriting this one.
        this.secondary = null;
        for (int i2 = 0; i2 < i; i2++) {
            ((Object[]) nodeArr)[i2] = vector.content[i2];
        }
        // The vector is emptied before dispatch, so nodes queued during dispatch wait for the next
        // flush.
        vector.clear();
        int i3 = i - 1;
        if (i3 >= 0) {
            // Walks from the last sorted node to the first. Each slot is nulled after use so the
            // kept array holds no nodes.
            while (true) {
                DrawContext node = nodeArr[i3];
                node.getClass();
                if (node.needsDispatch) {
                    dispatchNodes(node);
                }
                nodeArr[i3] = null;
                if (i3 == 0) {
                    break;
                }
                i3--;
            }
        }
        this.secondary = nodeArr;
    }

    /** Notifies position-aware nodes of this node and then recurses into its children. */
    public static void dispatchNodes(DrawContext node) {
        // Detached nodes and their subtrees are skipped, and their dispatch flag is not cleared.
        if (node.attachCount > 0) {
            MeasuredState state = node.layoutDelegate.state;
            MeasuredState idle = MeasuredState.Idle;
            // Notifies only idle nodes with no pending measure or layout that are placed and not
            // deactivated. Bit 256 in the aggregate set must show that some modifier node in the
            // chain wants positioning.
            if (state == idle && !node.isMeasurePending() && !node.isLayoutPending() && !node.deactivated && node.isPlaced() && (((ModifierNode) node.nodes.head).aggregateKindSet & 256) != 0) {
                for (ModifierNode headNode = (ModifierNode) node.nodes.head; headNode != null; headNode = headNode.child) {
                    if ((headNode.kindSet & 256) != 0) {
                        ModifierNode modifierNode = headNode;
                        ObjectVector stack = null;
                        while (modifierNode != null) {
                            if (modifierNode instanceof PositionAwareNode) {
                                PositionAwareNode positionAware = (PositionAwareNode) modifierNode;
                                positionAware.onPositioned(NodeUtils.requireCoordinator(positionAware, 256));
                            } else if (((modifierNode.kindSet & 256) != 0) && (modifierNode instanceof DelegatingNode)) {
                                ModifierNode delegate = ((DelegatingNode) modifierNode).delegate;
                                int i = 0;
                                while (delegate != null) {
                                    if ((delegate.kindSet & 256) != 0) {
                                        i++;
                                        if (i == 1) {
                                            modifierNode = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new ObjectVector(new ModifierNode[16]);
                                            }
                                            if (modifierNode != null) {
                                                stack.add(modifierNode);
                                                modifierNode = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                    delegate = delegate.child;
                                }
                                if (i == 1) {
                                    continue;
                                }
                            }
                            modifierNode = NodeUtils.pop(stack);
                        }
                    }
                    // Stops once no later node in the chain carries bit 256.
                    if ((headNode.aggregateKindSet & 256) == 0) {
                        break;
                    }
                }
            }
            // Children are visited even when this node sent no notification.
            node.needsDispatch = false;
            ObjectVector children = node.getChildren();
            Object[] objArr = children.content;
            int i2 = children.size;
            for (int i3 = 0; i3 < i2; i3++) {
                dispatchNodes((DrawContext) objArr[i3]);
            }
        }
    }

    public boolean selectItem(String str) {
        str.getClass();
        Iterator it = ((MenuModel) this.primary).items.iterator();
        int i = 0;
        while (true) {
            if (it.hasNext()) {
                MenuEntry entry = (MenuEntry) it.next();
                // The index counts every entry, including non-item ones, so it matches the list's
                // position for that row.
                if ((entry instanceof ItemEntry) && ((ItemEntry) entry).key.equals(new ItemKey(str))) {
                    break;
                }
                i++;
            } else {
                i = -1;
                break;
            }
        }
        // Nothing is selected when no item has the key.
        if (i < 0) {
            return false;
        }
        ((ListView) this.secondary).setSelection(i);
        return true;
    }

    public void reset() {
        this.primary = null;
        this.secondary = null;
    }

    public VolumeInfo getPlaybackInfo() {
        MediaController.PlaybackInfo playbackInfo = ((ControllerImpl) this.primary).controller.getPlaybackInfo();
        String volumeControlId = null;
        if (playbackInfo != null) {
            return new VolumeInfo(playbackInfo.getPlaybackType(), AudioAttributesCompat.fromPlatform(playbackInfo.getAudioAttributes()),
                    playbackInfo.getVolumeControl(), playbackInfo.getMaxVolume(), playbackInfo.getCurrentVolume(),
                    Build.VERSION.SDK_INT >= 30 ? playbackInfo.getVolumeControlId() : volumeControlId);
        }
        // Null when the framework reports no playback info.
        return null;
    }

    public void wrapSingleItems(ArrayList arrayList) {
        for (int i = 0; i < arrayList.size(); i++) {
            // Every kind-1 entry overwrites secondary. Afterwards secondary holds the wrapper for
            // the last such entry, or keeps its previous value if there is none.
            if (((TableEntry) arrayList.get(i)).kind == 1) {
                TableEntry entry = (TableEntry) arrayList.get(i);
                TableWrapper wrapper = null;
                try {
                    if (false) {
                        throw (TableException) null;
                    }
                    wrapper = new TableWrapper(entry);
                } catch (TableException unused) {
                }
                this.secondary = wrapper;
            }
        }
    }

    public SongOutput createExtractor(Object... objArr) {
        Constructor constructor;
        AtomicBoolean atomicBoolean = (AtomicBoolean) this.secondary;
        // The lookup runs under the flag's monitor. A missing class sets the flag, so every later
        // call returns null without trying again.
        synchronized (atomicBoolean) {
            if (((AtomicBoolean) this.secondary).get()) {
                constructor = null;
            } else {
                try {
                    constructor = ((ExtensionLoader) this.primary).getConstructor();
                } catch (ClassNotFoundException unused) {
                    ((AtomicBoolean) this.secondary).set(true);
                    constructor = null;
                } catch (Exception e) {
                    throw new RuntimeException("Error instantiating extension", e);
                }
            }
        }
        if (constructor == null) {
            return null;
        }
        // Instantiation happens outside the lock, so concurrent callers may create extractors in
        // parallel.
        try {
            return (SongOutput) constructor.newInstance(objArr);
        } catch (Exception e2) {
            throw new IllegalStateException("Unexpected error creating extractor", e2);
        }
    }

    public ComponentHolder(int i) {
        this.kind = i;
        switch (i) {
            case 11:
                // Kind 11 writes through a DataOutputStream into a byte array, which starts with
                // 512 bytes and grows as needed.
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(512);
                this.primary = byteArrayOutputStream;
                this.secondary = new DataOutputStream(byteArrayOutputStream);
                return;
            case 14:
                this.primary = new HashMap();
                return;
            case 23:
                this.primary = new ObjectVector(new DrawContext[16]);
                return;
            case 26:
                this.primary = new LinkedHashMap();
                this.secondary = new LinkedHashMap();
                return;
            default:
                // Any kind without its own case gets a 500-byte direct buffer.
                this.primary = ByteBuffer.allocateDirect(500);
                return;
        }
    }

    public synchronized Map getSnapshot() {
        // Built once on the first call and returned after that. It is a copy taken at that moment,
        // so later writes to primary don't appear in it.
        if (((Map) this.secondary) == null) {
            this.secondary = Collections.unmodifiableMap(new HashMap((HashMap) this.primary));
        }
        return (Map) this.secondary;
    }

    public InputMethodManager getInputMethodManager() {
        return (InputMethodManager) ((Lazy) this.secondary).getValue();
    }

    public void lockFile() throws IOException {
        String str = (String) this.primary;
        FileChannel fileChannel = (FileChannel) this.secondary;
        // Does nothing when a channel is already held, so repeated calls keep the one lock.
        if (fileChannel == null) {
            try {
                File file = new File(str);
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                FileChannel channel = new FileOutputStream(file).getChannel();
                this.secondary = channel;
                if (channel != null) {
                    // Blocks until the lock is acquired.
                    channel.lock();
                }
            } catch (Throwable th) {
                // On any failure the channel is closed and cleared, so a later call can try again.
                FileChannel fileChannel2 = (FileChannel) this.secondary;
                if (fileChannel2 != null) {
                    fileChannel2.close();
                }
                this.secondary = null;
                throw new IllegalStateException("Unable to lock file: '" + str + "'.", th);
            }
        }
    }

    public ComponentHolder(int i, Object obj, Object obj2) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    public ComponentHolder(int i, boolean z) {
        this.kind = i;
    }

    public ComponentHolder(PlaybackService service) {
        this.kind = 21;
        this.primary = service.getApplicationContext();
        // One loader thread, so submitted loads run one at a time in submission order.
        this.secondary = ExecutorUtils.decorate(Executors.newSingleThreadExecutor(new LoaderThreadFactory(0)));
    }

    public ComponentHolder(BlockTag tag) {
        this.kind = 5;
        // The counter starts at zero and the flag starts unset, so tryAcquire succeeds until the
        // flag is set.
        this.primary = new AtomicInteger(0);
        this.secondary = new AtomicBoolean(false);
    }

    public ComponentHolder(View view) {
        this.kind = 0;
        this.primary = view;
        LazyInit init = new LazyInit(12, this);
        // Created on first use without synchronization.
        this.secondary = LazyKt.lazy(LazyThreadSafetyMode.NONE, init);
    }

    public ComponentHolder(int i, Object obj) {
        this.kind = i;
        this.secondary = obj;
    }

    public ComponentHolder(Context context) {
        this.kind = 7;
        UpstreamFactory factory = new UpstreamFactory(3);
        this.primary = context.getApplicationContext();
        this.secondary = factory;
    }

    public ComponentHolder(KeyMapper mapper) {
        this.kind = 16;
        this.primary = mapper;
        CountMap empty = CountMaps.EMPTY;
        // A fresh map rather than the shared empty one, because trim clears and fills it.
        this.secondary = new CountMap();
    }

    public ComponentHolder(Context context, SessionToken token) {
        this.kind = 19;
        this.secondary = Collections.synchronizedSet(new HashSet<>());
        if (Build.VERSION.SDK_INT >= 29) {
            // API 29 and later get their own controller implementation.
            this.primary = new ControllerImplApi29(context, token);
        } else {
            this.primary = new ControllerImpl(context, token);
        }
    }

    public ComponentHolder(MediaCodec.CryptoInfo cryptoInfo) {
        this.kind = 6;
        this.primary = cryptoInfo;
        // The pattern starts as (0, 0).
        this.secondary = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public ComponentHolder(ExtensionLoader loader) {
        this.kind = 8;
        this.primary = loader;
        // The flag starts unset, so the first createExtractor call performs the lookup.
        this.secondary = new AtomicBoolean(false);
    }
}
