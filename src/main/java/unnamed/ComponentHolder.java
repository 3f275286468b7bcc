/*
 * Bundles many unrelated small components behind one class. Each constructor stores an integer
 * kind and up to two objects in primary and secondary, and each method casts those slots to the
 * types its own constructor put there. Only load, loadFromBytes, loadFromUri and toString switch
 * on kind; every other method assumes the caller built the matching variant. Kind 4 puts a
 * one-entry cache in front of another MediaLoader, and kind 21 resolves artwork and runs that work
 * on a single-thread executor. Other variants cover legacy Media3 controller access through
 * reflection, saved-state restore and save, a lock file, an acquire/release counter, a queue of
 * Compose layout nodes awaiting position callbacks, and batches of text edits.
 */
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
import android.util.Size;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;

import androidx.collection.MutableObjectIntMap;
import androidx.collection.ObjectIntMap;
import androidx.collection.ObjectIntMapKt;
import androidx.collection.OrderedScatterSet;
import androidx.compose.animation.core.AnimationEndReason;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.changelist.OperationErrorContext;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.tooling.ComposeStackTraceBuilderKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.GlobalPositionAwareModifierNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditingBuffer;
import androidx.core.os.BundleKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.Log;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.extractor.Extractor;
import androidx.media3.session.legacy.IMediaSession;
import androidx.media3.session.legacy.LegacyParcelableUtil;
import androidx.media3.session.legacy.MediaControllerCompat;
import androidx.media3.session.legacy.MediaDescriptionCompat;
import androidx.media3.session.legacy.MediaSessionCompat;
import androidx.media3.session.legacy.PlaybackStateCompat;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.internal.SavedStateRegistryImpl;
import androidx.savedstate.internal.SynchronizedObject;

import com.draberen.music.playback.PlaybackService;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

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
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Multi-purpose holder; {@code kind} selects which of the variants set up by the constructors is in use.
 */
public class ComponentHolder implements MediaLoader, DataSource.Factory, Cancellable, Matcher2, LetterListener, OperationErrorContext {

    /**
     * Set once by each constructor. Only load, loadFromBytes, loadFromUri and toString read it to
     * pick a branch.
     */
    public final int kind;

    /**
     * First slot, typed by the constructor that filled it. applyEditCommands replaces it with each
     * new TextFieldValue, and reset clears it.
     */
    public Object primary;

    /**
     * Second slot. Several methods keep changing state here: kind 4's one-entry CachedLoad, the
     * lock file's open channel, flushPending's reusable node array, getSnapshot's cached copy, and
     * the last wrapper built by wrapSingleItems.
     */
    public Object secondary;

    /**
     * Leaves secondary null, so only methods that read primary alone apply to a holder built this
     * way.
     */
    public ComponentHolder(int i, Object obj, boolean z) {
        this.kind = i;
        this.primary = obj;
    }

    // accepts and acceptsAll belong to a filter interface that nothing in the tree declares; they
    // stay as plain methods.
    public boolean accepts(Object candidate) {
        return true;
    }

    public boolean acceptsAll() {
        return true;
    }

    /**
     * Builds the wrapped context's trace. When the SlotWriter in secondary has a parent group,
     * frames built for that group are put in front of it.
     */
    @Override
    public List buildStackTrace(Integer num) {
        // The wrapped context is always asked with a null group argument. Only the frames for the
        // writer's parent use num.
        List entries = ((OperationErrorContext) this.primary).buildStackTrace(null);
        SlotWriter source = (SlotWriter) this.secondary;
        // A negative parent leaves nothing to add, so the wrapped trace is returned as is.
        int i = source.getParent();
        if (i < 0) {
            return entries;
        }
        // The parent's own parent is passed as the enclosing index, and the resulting frames go in
        // front of the wrapped entries.
        return CollectionsKt.plus(ComposeStackTraceBuilderKt.buildTrace(source, num, i, Integer.valueOf(source.parent(i))), entries);
    }

    // The served OperationErrorContext only builds the trace, so the parent's answer is whether
    // its trace has entries.
    public boolean hasEntries() {
        // Each call builds the full wrapped trace again; nothing is cached between calls.
        return !((OperationErrorContext) this.primary).buildStackTrace(null).isEmpty();
    }

    /**
     * There is nothing to stop, so cancelling does nothing for any kind.
     */
    @Override
    public void cancel() {
    }

    /**
     * Applies a batch of edit commands to the EditingBuffer in secondary. It then rebuilds the
     * TextFieldValue from the buffer's text, selection and composition and stores it in primary,
     * so the next batch starts from this result.
     */
    public TextFieldValue applyEditCommands(List list) {
        TextRange textRange = null;
        EditCommand command = null;
        try {
            int size = list.size();
            command = null;
            for (int i = 0; i < size; i++) {
                // command always holds the command last attempted. After a throw it is the failing
                // one, and it is handed to CommandDescriber when the error text is built.
                command = (EditCommand) list.get(i);
                command.applyTo((EditingBuffer) this.secondary);
            }
        } catch (Exception e) {
            // The failure is rethrown with the original exception as cause. The message gives the
            // buffer's length, composition and selection, then one line per command of the batch.
            // The buffer already holds the changes of any commands applied before the failing one.
            StringBuilder sb = new StringBuilder();
            EditingBuffer failed = (EditingBuffer) this.secondary;
            sb.append("Error while applying EditCommand batch to buffer (length=" + failed.getLength$ui_text() + ", composition=" + String.valueOf(AppHolderBridges.editingBufferComposition(failed)) + ", selection=" + ComposeTextBridges.textRangeToString(TextRangeKt.TextRange(failed.getSelectionStart$ui_text(), failed.getSelectionEnd$ui_text())) + "):");
            sb.append('\n');
            // A limit of -1 lists every command, so the "..." truncation marker is never reached.
            CollectionsKt.joinTo(list, sb, "\n", "", "", -1, "...", new CommandDescriber(6, command, this));
            throw new RuntimeException(sb.toString(), e);
        }
        EditingBuffer buffer = (EditingBuffer) this.secondary;
        // The text is taken from the buffer as a plain string, with empty span and paragraph style
        // lists.
        AnnotatedString text = new AnnotatedString(buffer.toString(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        long packed = TextRangeKt.TextRange(buffer.getSelectionStart$ui_text(), buffer.getSelectionEnd$ui_text());
        TextRange newSelection = (TextRange) ComposeTextBridges.boxTextRange(packed);
        // The old value's selection direction is kept. If the bridge reports the old selection as
        // reversed, the new one is built from textRangeMax then textRangeMin of the buffer range;
        // for example, an old 5..2 and a buffer range 3..7 give 7..3. Otherwise the buffer's range
        // is used as it is.
        if (AppHolderBridges.textRangeReversed(((TextFieldValue) this.primary).selection)) {
            textRange = null;
        } else {
            textRange = newSelection;
        }
        // The composition comes straight from the buffer. The new value replaces primary, so later
        // calls see it as the previous value.
        TextFieldValue textFieldValue = new TextFieldValue(text, textRange != null ? ComposeTextBridges.unboxTextRange(textRange) : TextRangeKt.TextRange(AppHolderBridges.textRangeMax(packed), AppHolderBridges.textRangeMin(packed)), (TextRange) AppHolderBridges.editingBufferComposition((EditingBuffer) this.secondary));
        this.primary = textFieldValue;
        return textFieldValue;
    }

    /** Removes every item whose key has already been seen seven times. */
    @Override
    public void register(SubcomposeSlotReusePolicy.SlotIdsSet set) {
        MutableObjectIntMap counts = (MutableObjectIntMap) this.secondary;
        // counts is rebuilt from empty on every call, so the limit of seven per key holds within
        // one pass over the set only.
        counts.clear();
        OrderedScatterSet store = set.getSet();
        Object[] keys = store.elements;
        long[] links = store.nodes;
        int next;
        // Walks the store in link order from its first element (the served set calls that end
        // tail). Integer.MAX_VALUE marks the end of the chain.
        for (int index = store.tail; index != Integer.MAX_VALUE; index = next) {
            // Each packed link holds the next index in 31 bits starting at bit 31. It is read
            // before the current item can be removed below.
            next = (int) (links[index] >> 31 & 0x7fffffffL);
            Object item = keys[index];
            // Items are counted per content type, as reported by the factory in primary.
            Object key = ((LazyLayoutItemContentFactory) this.primary).getContentType(item);
            int d = counts.findKeyIndex(key);
            int count;
            if (d >= 0) {
                count = counts.values[d];
            } else {
                count = 0;
            }
            // Example: with eight items of one type, the first seven are counted 1 to 7 and the
            // eighth is removed. A removed item does not raise the count, so any further items of
            // that type are removed too.
            if (count == 7) {
                set.remove(item);
            } else {
                count++;
                counts.set(key, count);
            }
        }
    }

    /**
     * Two items match when the factory gives them equal content types. The comparison uses equals
     * and is null-safe through areEqual.
     */
    @Override
    public boolean matches(Object obj, Object obj2) {
        LazyLayoutItemContentFactory mapper = (LazyLayoutItemContentFactory) this.primary;
        return Intrinsics.areEqual(mapper.getContentType(obj), mapper.getContentType(obj2));
    }

    /**
     * Kind 5: counts an acquisition in the AtomicInteger in primary, unless the AtomicBoolean in
     * secondary is set. Returns whether the count was taken; release undoes one count.
     */
    public boolean tryAcquire() {
        // The check and the increment hold the holder's monitor, which release also takes, so they
        // cannot interleave with a decrement.
        synchronized (this) {
            if (!((AtomicBoolean) this.secondary).get()) {
                ((AtomicInteger) this.primary).incrementAndGet();
                return true;
            }
        }
        return false;
    }

    /**
     * Prefers the session binder carried in the token. It falls back to the framework controller
     * when that binder is missing or the remote call fails.
     */
    public PlaybackStateCompat getPlaybackState() {
        // MediaControllerCompat's implementation class is package-private in Media3, so its
        // sessionToken and controllerFwk fields, and the token's extraBinder, are read
        // reflectively.
        Object impl = this.primary;
        IMediaSession session = (IMediaSession) AppDataBridges.readHiddenField(AppDataBridges.readHiddenField(impl, "sessionToken"), "extraBinder");
        // With no session binder, the framework controller is asked directly.
        if (session != null) {
            try {
                return session.getPlaybackState();
            } catch (RemoteException | SecurityException e) {
                // A dead or forbidden binder is only logged; the framework state below is then
                // returned instead.
                Log.w("MediaControllerCompat", "Dead object in getPlaybackState.", e);
            }
        }
        PlaybackState playbackState = ((MediaController) AppDataBridges.readHiddenField(impl, "controllerFwk")).getPlaybackState();
        // A missing framework state yields null. Otherwise it is converted to the compat form.
        return playbackState != null ? PlaybackStateCompat.fromPlaybackState(playbackState) : null;
    }

    /**
     * Kind 18: the binder is wrapped in the Messenger that notifyResult sends to, and the bundle
     * is kept in secondary.
     */
    public ComponentHolder(IBinder iBinder, Bundle bundle) {
        this.kind = 18;
        this.primary = new Messenger(iBinder);
        this.secondary = bundle;
    }

    /**
     * Restores the kind 27 registry from bundle. It may run only once, and only before the owner
     * reaches STARTED.
     */
    public void performRestore(Bundle bundle) {
        // The registry's owner, attached flag and restored state are private in savedstate, so
        // they are read and written reflectively.
        SavedStateRegistryImpl registry = (SavedStateRegistryImpl) this.primary;
        LifecycleOwner owner = (SavedStateRegistryOwner) AppDataBridges.readHiddenField(registry, "owner");
        // The registry is attached on demand, so a restore may come before any explicit attach.
        if (!(Boolean) AppDataBridges.readHiddenField(registry, "attached")) {
            registry.performAttach();
        }
        // Lifecycle states are ordered DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED. The
        // first three pass this check; STARTED and RESUMED throw.
        if (owner.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            throw new IllegalStateException(("performRestore cannot be called when owner is " + owner.getLifecycle().getCurrentState()).toString());
        }
        // Only the nested bundle under the registry key is kept as restoredState. A null bundle,
        // or one without that key, stores null but still marks the registry restored, so a second
        // call throws below.
        if (!registry.isRestored()) {
            AppDataBridges.writeHiddenField(registry, "restoredState", bundle != null && bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key") ? AppHolderBridges.requireBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle) : null);
            AppDataBridges.writeHiddenField(registry, "isRestored", true);
            return;
        }
        throw new IllegalStateException("SavedStateRegistry was already restored.");
    }

    /**
     * Runs the function in primary on the value in secondary at every call; the result is not
     * cached.
     */
    @Override
    public Object getResult() {
        return ((Function1) this.primary).invoke(this.secondary);
    }

    /**
     * Writes the registry's state into bundle as one nested bundle, under the same key that
     * performRestore reads.
     */
    public void saveState(Bundle bundle) {
        SavedStateRegistryImpl registry = (SavedStateRegistryImpl) this.primary;
        // The nested bundle starts empty and copies restoredState as it is now, then adds each
        // provider's output. putAll runs first, so a provider's key overwrites a restored entry of
        // the same name.
        Bundle q = BundleKt.bundleOf((Pair[]) Arrays.copyOf(new Pair[0], 0));
        Bundle restored = (Bundle) AppDataBridges.readHiddenField(registry, "restoredState");
        if (restored != null) {
            q.putAll(restored);
        }
        // The provider map is walked in insertion order while holding the registry's lock object.
        synchronized ((SynchronizedObject) AppDataBridges.readHiddenField(registry, "lock")) {
            for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) AppDataBridges.readHiddenField(registry, "keyToProviders")).entrySet()) {
                String str = (String) entry.getKey();
                Bundle saved = ((SavedStateRegistry.SavedStateProvider) entry.getValue()).saveState();
                // A null key fails here with a NullPointerException instead of being stored.
                str.getClass();
                q.putBundle(str, saved);
            }
        }
        // When neither restored state nor providers produced anything, the outgoing bundle is left
        // untouched.
        if (!q.isEmpty()) {
            bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", q);
        }
    }

    @Override
    public String toString() {
        // Only kind 2 has its own text, giving the end reason from secondary and the end state
        // from primary. Every other kind uses Object's form.
        switch (this.kind) {
            case 2:
                return "AnimationResult(endReason=" + ((AnimationEndReason) this.secondary) + ", endState=" + ((AnimationState) this.primary) + ')';
            default:
                return super.toString();
        }
    }

    public MediaControllerCompat.TransportControls getTransportControls() {
        MediaController.TransportControls transportControls = ((MediaController) AppDataBridges.readHiddenField(this.primary, "controllerFwk")).getTransportControls();
        // Both implementations are package-private in Media3, so they are created reflectively.
        Class[] types = {MediaController.TransportControls.class};
        // From API 29 up the Api29 variant is built; below it, the Api21 variant. Both wrap the
        // same framework controls.
        if (Build.VERSION.SDK_INT >= 29) {
            return (MediaControllerCompat.TransportControls) AppHolderBridges.construct("androidx.media3.session.legacy.MediaControllerCompat$TransportControlsApi29", types, transportControls);
        }
        return (MediaControllerCompat.TransportControls) AppHolderBridges.construct("androidx.media3.session.legacy.MediaControllerCompat$TransportControlsApi21", types, transportControls);
    }

    /**
     * Sends a message to kind 18's Messenger with the given code in what, arg1 set to 1 and
     * replyTo set to messenger. When the target binder is no longer alive, the call does nothing
     * and raises nothing.
     */
    public void notifyResult(int i, Bundle bundle, Messenger messenger) throws RemoteException {
        Messenger messenger2 = (Messenger) this.primary;
        if (messenger2.getBinder().isBinderAlive()) {
            Message obtain = Message.obtain();
            obtain.what = i;
            obtain.arg1 = 1;
            // A null bundle leaves the message without data instead of attaching an empty one.
            if (bundle != null) {
                obtain.setData(bundle);
            }
            obtain.replyTo = messenger;
            messenger2.send(obtain);
        }
    }

    /**
     * Each call builds a fresh HTTP source from the shared factory and wraps it in a
     * DefaultDataSource that uses the application context in primary.
     */
    @Override
    public DataSource createDataSource() {
        return new DefaultDataSource((Context) this.primary, ((DataSource.Factory) this.secondary).createDataSource());
    }

    /**
     * Kind 27: both slots see the same registry implementation. Primary is used directly by
     * performRestore and saveState; secondary holds the public SavedStateRegistry built on it.
     */
    public ComponentHolder(SavedStateRegistryImpl registry) {
        this.kind = 27;
        this.primary = registry;
        this.secondary = new SavedStateRegistry(registry);
    }

    /**
     * Kind 4 answers from a one-entry cache in front of the loader in primary. Any other kind
     * resolves a media id and submits a MetadataLoadTask to the executor in secondary.
     */
    @Override
    public ListenableFuture load(MediaMetadata mediaMetadata) {
        int kind = this.kind;
        ListenableFuture result = null;
        switch (kind) {
            case 4: {
                CachedLoad cached = (CachedLoad) this.secondary;
                // A hit needs either the cached URI to equal the artwork URI, or the cached bytes
                // to match the artwork bytes element by element. The URI is tested first.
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
                // On a miss, a non-null future from the loader replaces the cache entry. A null
                // future is returned as it is and leaves the previous entry in place.
                ListenableFuture loaded = ((MediaLoader) this.primary).load(mediaMetadata);
                if (loaded != null) {
                    this.secondary = new CachedLoad(mediaMetadata, loaded);
                    result = loaded;
                }
                return result;
            }
            default: {
                mediaMetadata.getClass();
                // The media id comes from the artwork URI when it has the album-art shape under
                // the media authority. Otherwise it comes from the media-id string extra.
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
                    // Reached when there is no URI or the URI gave no id. An absent or blank extra
                    // also leaves the id null.
                    Size artSize = AlbumArt.DEFAULT_SIZE;
                    if (bundle == null || (mediaId = bundle.getString("com.draberen.music.extra.MEDIA_ID")) == null
                            || StringsKt.isBlank(mediaId)) {
                        mediaId = null;
                    }
                }
                // A task is submitted when there is an id, an artwork URI, or an album-art URI in
                // the extras. With none of these the method returns null, not a failed future.
                return mediaId != null || uri != null || AlbumArt.albumArtUriFromExtras(bundle) != null ? ((ListeningExecutorService) this.secondary).submit(new MetadataLoadTask(mediaId, mediaMetadata, this)) : result;
            }
        }
    }

    /**
     * The remove-queue-item command is sent only when bit 4 of the controller's flags is set.
     * Otherwise the call is dropped without error.
     */
    public void removeQueueItem(MediaDescriptionCompat description) {
        MediaController controller = (MediaController) AppDataBridges.readHiddenField(this.primary, "controllerFwk");
        if ((controller.getFlags() & 4L) == 0L) {
            return;
        }
        Bundle bundle = new Bundle();
        // The Media3 description is converted to the support-library description class, so the
        // bundle carries that parcelable type. No result receiver is passed.
        bundle.putParcelable("android.support.v4.media.session.command.ARGUMENT_MEDIA_DESCRIPTION", LegacyParcelableUtil.convert(description, android.support.v4.media.MediaDescriptionCompat.CREATOR));
        controller.sendCommand("android.support.v4.media.session.command.REMOVE_QUEUE_ITEM", bundle, null);
    }

    /**
     * Uses the same flag check and conversion as removeQueueItem, and also puts the given index
     * into the bundle as it is.
     */
    public void addQueueItemAt(MediaDescriptionCompat description, int i) {
        MediaController controller = (MediaController) AppDataBridges.readHiddenField(this.primary, "controllerFwk");
        if ((controller.getFlags() & 4L) == 0L) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("android.support.v4.media.session.command.ARGUMENT_MEDIA_DESCRIPTION", LegacyParcelableUtil.convert(description, android.support.v4.media.MediaDescriptionCompat.CREATOR));
        bundle.putInt("android.support.v4.media.session.command.ARGUMENT_INDEX", i);
        controller.sendCommand("android.support.v4.media.session.command.ADD_QUEUE_ITEM_AT", bundle, null);
    }

    /**
     * Kind 4 returns the cached future when the cached bytes match bArr's content. Otherwise it
     * asks the loader and caches that result under these bytes, which drops any cached URI. Other
     * kinds decode on the executor.
     */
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
                result = ((MediaLoader) this.primary).loadFromBytes(bArr);
                this.secondary = new CachedLoad(bArr, result);
                return result;
            }
            default: {
                // A null array fails here, before anything is submitted; the future is returned
                // without waiting for the decode.
                bArr.getClass();
                ListenableFuture result = ((ListeningExecutorService) this.secondary).submit(new MediaTask(2, bArr));
                result.getClass();
                return result;
            }
        }
    }

    /**
     * Kind 4 matches only a cached URI, using equals. A miss asks the loader and replaces the
     * single cache entry. Other kinds submit a LoadTask for the URI to the executor.
     */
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
                result = ((MediaLoader) this.primary).loadFromUri(uri);
                this.secondary = new CachedLoad(uri, result);
                return result;
            }
            default: {
                uri.getClass();
                ListenableFuture result = ((ListeningExecutorService) this.secondary).submit(new LoadTask(2, this, uri));
                result.getClass();
                return result;
            }
        }
    }

    /**
     * Kind 12: primary holds the lock file path, which is the given path with .lck appended.
     * Secondary later holds the open channel.
     */
    public ComponentHolder(String str) {
        this.kind = 12;
        this.primary = str.concat(".lck");
    }

    /**
     * Gives back one count taken by tryAcquire. Example: one tryAcquire followed by two releases
     * moves the count 1, 0, -1, and the second release throws.
     */
    public void release() {
        synchronized (this) {
            ((AtomicInteger) this.primary).decrementAndGet();
            if (((AtomicInteger) this.primary).get() < 0) {
                throw new IllegalStateException("Unbalanced call to unblock() detected.");
            }
        }
    }

    /**
     * Sends global-position callbacks for the LayoutNodes queued in the kind 23 vector, then
     * leaves the queue empty.
     */
    public void flushPending() {
        MutableVector vector = (MutableVector) this.primary;
        // Pending nodes are sorted before dispatch, so the notification order follows the
        // comparator, not the insertion order. The depth comparator is package-private in
        // Compose UI, so its instance is read reflectively.
        Arrays.sort(vector.content, 0, vector.getSize(), (java.util.Comparator) AppDataBridges.readHiddenStaticField("androidx.compose.ui.node.OnPositionedDispatcher$Companion$DepthComparator", "INSTANCE"));
        int i = vector.getSize();
        LayoutNode[] nodeArr = (LayoutNode[]) this.secondary;
        // The array in secondary is reused across flushes and replaced only when it is too small,
        // by one of at least 16 slots. For example, 3 pending nodes reuse a 16-slot array, while
        // 20 get a new 20-slot one.
        if (nodeArr == null || nodeArr.length < i) {
            nodeArr = new LayoutNode[Math.max(16, i)];
        }
        // secondary is cleared while callbacks run, so a flush started from a callback allocates
        // its own array instead of writing into this one.
        this.secondary = null;
        for (int i2 = 0; i2 < i; i2++) {
            ((Object[]) nodeArr)[i2] = vector.content[i2];
        }
        // The queue is emptied before any callback runs, so nodes queued by callbacks wait for the
        // next flush.
        vector.clear();
        // Nodes are visited from the last sorted position back to the first.
        int i3 = i - 1;
        if (i3 >= 0) {
            while (true) {
                LayoutNode node = nodeArr[i3];
                node.getClass();
                // A node whose flag was already cleared is skipped, for instance after an earlier
                // dispatchNodes call reached it through its parent.
                if (node.getNeedsOnGloballyPositionedDispatch$ui_release()) {
                    dispatchNodes(node);
                }
                // Each slot is nulled after use, so the kept array does not hold on to nodes.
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
    public static void dispatchNodes(LayoutNode node) {
        if (node.isAttached()) {
            LayoutNode.LayoutState state = node.getLayoutDelegate$ui_release().getLayoutState$ui_release();
            LayoutNode.LayoutState idle = LayoutNode.LayoutState.Idle;
            // Callbacks go out only for a node that is attached, idle, with no measure or layout
            // pending, not deactivated and placed. Its modifier chain must also contain some node
            // with kind bit 256.
            if (state == idle && !node.getMeasurePending$ui_release() && !node.getLayoutPending$ui_release() && !node.isDeactivated() && node.isPlaced() && (node.getNodes$ui_release().getHead$ui_release().getAggregateChildKindSet$ui_release() & 256) != 0) {
                // Walks the chain from the head. Each node carrying bit 256 is expanded through
                // its delegates, depth first.
                for (Modifier.Node headNode = node.getNodes$ui_release().getHead$ui_release(); headNode != null; headNode = headNode.getChild$ui_release()) {
                    if ((headNode.getKindSet$ui_release() & 256) != 0) {
                        Modifier.Node modifierNode = headNode;
                        MutableVector stack = null;
                        while (modifierNode != null) {
                            if (modifierNode instanceof GlobalPositionAwareModifierNode) {
                                GlobalPositionAwareModifierNode positionAware = (GlobalPositionAwareModifierNode) modifierNode;
                                positionAware.onGloballyPositioned(ComposeUiBridges.requireCoordinator(positionAware, 256));
                            } else if (((modifierNode.getKindSet$ui_release() & 256) != 0) && (modifierNode instanceof DelegatingNode)) {
                                Modifier.Node delegate = ((DelegatingNode) modifierNode).getDelegate$ui_release();
                                int i = 0;
                                while (delegate != null) {
                                    if ((delegate.getKindSet$ui_release() & 256) != 0) {
                                        i++;
                                        if (i == 1) {
                                            modifierNode = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new MutableVector(new Modifier.Node[16], 0);
                                            }
                                            if (modifierNode != null) {
                                                stack.add(modifierNode);
                                                modifierNode = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                    delegate = delegate.getChild$ui_release();
                                }
                                if (i == 1) {
                                    continue;
                                }
                            }
                            // Reached after a notification, after a node that neither notifies nor
                            // delegates, or after zero or several matching delegates. pop is asked
                            // for the next node from the stack, which is still null when nothing
                            // was pushed.
                            modifierNode = (Modifier.Node) AppHolderBridges.callStatic("androidx.compose.ui.node.DelegatableNodeKt", "pop", new Class[]{MutableVector.class}, stack);
                        }
                    }
                    // The walk stops once this node's aggregate child kind set shows that no node
                    // from here on carries the bit.
                    if ((headNode.getAggregateChildKindSet$ui_release() & 256) == 0) {
                        break;
                    }
                }
            }
            // The flag is cleared for every attached node visited, even one that did not qualify
            // for callbacks. Children are then visited in their list order.
            node.setNeedsOnGloballyPositionedDispatch$ui_release(false);
            MutableVector children = node.get_children$ui_release();
            Object[] objArr = children.content;
            int i2 = children.getSize();
            for (int i3 = 0; i3 < i2; i3++) {
                dispatchNodes((LayoutNode) objArr[i3]);
            }
        }
    }

    /**
     * Finds the first HeaderRow whose header equals a TitleRow built from str, and selects that
     * position in the ListView. The position counts every row, not only headers. When nothing
     * matches, it returns false and leaves the selection alone.
     */
    public boolean selectItem(String str) {
        str.getClass();
        Iterator it = ((TrackAdapter) this.primary).rows.iterator();
        int i = 0;
        while (true) {
            if (it.hasNext()) {
                Object entry = it.next();
                if ((entry instanceof HeaderRow) && ((HeaderRow) entry).header.equals(new TitleRow(str))) {
                    break;
                }
                i++;
            } else {
                i = -1;
                break;
            }
        }
        if (i < 0) {
            return false;
        }
        ((ListView) this.secondary).setSelection(i);
        return true;
    }

    /**
     * Drops both references; kind stays unchanged.
     */
    public void reset() {
        this.primary = null;
        this.secondary = null;
    }

    /**
     * Converts the framework controller's playback info into the compat class, or returns null
     * when the framework has none.
     */
    public MediaControllerCompat.PlaybackInfo getPlaybackInfo() {
        MediaController.PlaybackInfo playbackInfo = ((MediaController) AppDataBridges.readHiddenField(this.primary, "controllerFwk")).getPlaybackInfo();
        if (playbackInfo != null) {
            // The PlaybackInfo constructor is package-private in Media3, so it is called
            // reflectively. Media3's PlaybackInfo has no volume control id (API 30+), so none is
            // passed.
            return (MediaControllerCompat.PlaybackInfo) AppHolderBridges.construct("androidx.media3.session.legacy.MediaControllerCompat$PlaybackInfo",
                    new Class[]{int.class, androidx.media3.session.legacy.AudioAttributesCompat.class, int.class, int.class, int.class},
                    playbackInfo.getPlaybackType(), androidx.media3.session.legacy.AudioAttributesCompat.wrap(playbackInfo.getAudioAttributes()),
                    playbackInfo.getVolumeControl(), playbackInfo.getMaxVolume(), playbackInfo.getCurrentVolume());
        }
        return null;
    }

    /**
     * Each entry with kind 1 is wrapped in a TableWrapper that is stored in secondary. Every later
     * match overwrites the earlier one, so only the last kind-1 entry's wrapper is kept. The list
     * itself is not changed.
     */
    public void wrapSingleItems(ArrayList arrayList) {
        for (int i = 0; i < arrayList.size(); i++) {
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

    /**
     * Builds an extractor through the constructor supplied by the kind 8 loader. Returns null when
     * the extension class is unavailable.
     */
    public Extractor createExtractor(Object... objArr) {
        Constructor constructor;
        AtomicBoolean atomicBoolean = (AtomicBoolean) this.secondary;
        // The flag in secondary also serves as the lock, so concurrent callers fetch the
        // constructor one at a time.
        synchronized (atomicBoolean) {
            if (((AtomicBoolean) this.secondary).get()) {
                constructor = null;
            } else {
                try {
                    // The constructor supplier's interface is nested in a package-private Media3
                    // class, so getConstructor is called reflectively.
                    constructor = (Constructor) AppHolderBridges.call(this.primary, "getConstructor");
                } catch (ClassNotFoundException unused) {
                    ((AtomicBoolean) this.secondary).set(true);
                    // A missing class is recorded in the flag, so every later call returns null
                    // without asking the loader again.
                    constructor = null;
                } catch (Exception e) {
                    // Any other lookup failure propagates as a RuntimeException and leaves the
                    // flag clear, so the next call tries again.
                    throw new RuntimeException("Error instantiating extension", e);
                }
            }
        }
        if (constructor == null) {
            return null;
        }
        try {
            // The constructor is called outside the lock with the caller's arguments. Any failure
            // becomes an IllegalStateException.
            return (Extractor) constructor.newInstance(objArr);
        } catch (Exception e2) {
            throw new IllegalStateException("Unexpected error creating extractor", e2);
        }
    }

    /**
     * Kinds 11, 14, 23 and 26 get their own containers. Every other kind passed here gets a
     * 500-byte direct buffer in primary and a null secondary.
     */
    public ComponentHolder(int i) {
        this.kind = i;
        switch (i) {
            case 11:
                // Kind 11 writes through a DataOutputStream into an in-memory byte array that
                // starts at 512 bytes and grows as needed.
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(512);
                this.primary = byteArrayOutputStream;
                this.secondary = new DataOutputStream(byteArrayOutputStream);
                return;
            case 14:
                // Kind 14's map is the one getSnapshot copies.
                this.primary = new HashMap();
                return;
            case 23:
                // Kind 23's queue for flushPending starts with room for 16 nodes.
                this.primary = new MutableVector(new LayoutNode[16], 0);
                return;
            case 26:
                this.primary = new LinkedHashMap();
                this.secondary = new LinkedHashMap();
                return;
            default:
                this.primary = ByteBuffer.allocateDirect(500);
                return;
        }
    }

    /**
     * Returns a read-only copy of the map in primary, made on the first call and reused after
     * that. Later changes to primary do not show until secondary is set to null again.
     */
    public synchronized Map getSnapshot() {
        if (((Map) this.secondary) == null) {
            this.secondary = Collections.unmodifiableMap(new HashMap((HashMap) this.primary));
        }
        return (Map) this.secondary;
    }

    /**
     * Kind 0: the lazy in secondary creates the manager on first use and keeps it. The lazy uses
     * no locking, so it must only be read from one thread.
     */
    public InputMethodManager getInputMethodManager() {
        return (InputMethodManager) ((Lazy) this.secondary).getValue();
    }

    /**
     * Kind 12: creates any missing parent directories, opens the lock file for writing, and blocks
     * in FileChannel.lock until it holds an exclusive lock. The lock is held for as long as the
     * channel in secondary stays open. A call while a channel is already held returns at once.
     */
    public void lockFile() throws IOException {
        String str = (String) this.primary;
        FileChannel fileChannel = (FileChannel) this.secondary;
        if (fileChannel == null) {
            try {
                File file = new File(str);
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                // Opening with FileOutputStream truncates any existing content of the file.
                FileChannel channel = new FileOutputStream(file).getChannel();
                this.secondary = channel;
                if (channel != null) {
                    channel.lock();
                }
            } catch (Throwable th) {
                // On any failure, the channel is closed if it was opened and then forgotten, so a
                // later call starts over. The cause is wrapped with the path.
                FileChannel fileChannel2 = (FileChannel) this.secondary;
                if (fileChannel2 != null) {
                    fileChannel2.close();
                }
                this.secondary = null;
                throw new IllegalStateException("Unable to lock file: '" + str + "'.", th);
            }
        }
    }

    /**
     * General form: the caller supplies both slots, which must match what the methods for that
     * kind cast them to.
     */
    public ComponentHolder(int i, Object obj, Object obj2) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Leaves both slots null.
     */
    public ComponentHolder(int i, boolean z) {
        this.kind = i;
    }

    /**
     * Kind 21: the application context and a single-thread executor, so artwork tasks run one at a
     * time in submission order.
     */
    public ComponentHolder(PlaybackService service) {
        this.kind = 21;
        this.primary = service.getApplicationContext();
        this.secondary = MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor(new LoaderThreadFactory(0)));
    }

    /**
     * Kind 5: an acquisition count starting at 0, and a flag that makes tryAcquire refuse while it
     * is set.
     */
    public ComponentHolder(Function0 tag) {
        this.kind = 5;
        this.primary = new AtomicInteger(0);
        this.secondary = new AtomicBoolean(false);
    }

    /**
     * Kind 0: the lazy's initializer is built with this holder, so it can reach the view in
     * primary.
     */
    public ComponentHolder(View view) {
        this.kind = 0;
        this.primary = view;
        DispatchTask init = new DispatchTask(12, this);
        this.secondary = LazyKt.lazy(LazyThreadSafetyMode.NONE, init);
    }

    /**
     * Sets only secondary; primary stays null.
     */
    public ComponentHolder(int i, Object obj) {
        this.kind = i;
        this.secondary = obj;
    }

    /**
     * Kind 7: one HTTP factory, shared by every source that createDataSource builds.
     */
    public ComponentHolder(Context context) {
        this.kind = 7;
        DefaultHttpDataSource.Factory factory = new DefaultHttpDataSource.Factory();
        this.primary = context.getApplicationContext();
        this.secondary = factory;
    }

    /**
     * Kind 16: the factory that supplies content types to register and matches.
     */
    public ComponentHolder(LazyLayoutItemContentFactory mapper) {
        this.kind = 16;
        this.primary = mapper;
        ObjectIntMap empty = ObjectIntMapKt.emptyObjectIntMap();
        // A fresh map rather than the shared empty one, because register clears and fills it.
        this.secondary = new MutableObjectIntMap();
    }

    /**
     * Kind 19: the controller implementation for the running API level goes in primary, and the
     * other controller methods read its fields. secondary starts as an empty synchronized set.
     */
    public ComponentHolder(Context context, MediaSessionCompat.Token token) {
        this.kind = 19;
        this.secondary = Collections.synchronizedSet(new HashSet<>());
        // Both controller implementations are package-private in Media3, so they are created
        // reflectively.
        Class[] types = {Context.class, MediaSessionCompat.Token.class};
        if (Build.VERSION.SDK_INT >= 29) {
            this.primary = AppHolderBridges.construct("androidx.media3.session.legacy.MediaControllerCompat$MediaControllerImplApi29", types, context, token);
        } else {
            this.primary = AppHolderBridges.construct("androidx.media3.session.legacy.MediaControllerCompat$MediaControllerImplApi21", types, context, token);
        }
    }

    /**
     * Kind 6: the crypto info plus a pattern created with zero blocks to encrypt and zero to skip.
     */
    public ComponentHolder(MediaCodec.CryptoInfo cryptoInfo) {
        this.kind = 6;
        this.primary = cryptoInfo;
        this.secondary = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    // The loader is a Media3 DefaultExtractorsFactory constructor supplier, whose interface is
    // nested in a package-private class and can't be named here.
    public ComponentHolder(Object loader) {
        // The flag starts clear. createExtractor sets it once the extension class turns out to be
        // missing.
        this.kind = 8;
        this.primary = loader;
        this.secondary = new AtomicBoolean(false);
    }
}
