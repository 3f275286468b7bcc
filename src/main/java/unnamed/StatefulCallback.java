/*
 * Holds several unrelated callbacks in one class; variant, set by the constructor, decides how the
 * shared primary, secondary and flag fields are read. Variant 0 is a Media3 codec adapter factory.
 * Variant 1 updates a media notification's large icon from a loaded bitmap. Variant 3 applies
 * playback-resumption results to a session. Variant 4 describes a single-handle text selection
 * layout, and variant 5 helps a TextFieldSelectionManager during a drag. Each method casts primary
 * and secondary to its own variant's types, so callers must use only the methods matching the
 * constructor they used.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Build;
import android.os.HandlerThread;
import android.os.Trace;
import android.view.Surface;

import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.selection.CrossStatus;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectableInfo;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.media3.common.Player;
import androidx.media3.common.util.Log;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.mediacodec.LoudnessCodecController;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.session.DefaultMediaNotificationProvider;
import androidx.media3.session.MediaNotification;
import androidx.media3.session.MediaSession;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.FutureCallback;

import java.io.IOException;
import java.util.List;

public final class StatefulCallback implements MediaCodecAdapter.Factory, FutureCallback {
    /**
     * Read by onFailure, onSuccess and toString; the other methods do not check it.
     */
    public final int variant;
    /**
     * Per variant: the supplier of the adapter's callback HandlerThread (0), the notification
     * builder (1), the controller (3), the Selection (4), or the TextRange to suggest (5).
     */
    public Object primary;
    /**
     * Per variant: the enqueuer HandlerThread supplier (0), the notification callback (1), the
     * MediaSessionImpl (3), the SelectableInfo (4), or the TextFieldSelectionManager (5).
     */
    public final Object secondary;
    /**
     * Per variant: use the synchronous enqueuer (0, starts true), ignore the bitmap result (1),
     * report the interaction finished (3), isStartHandle (4), or selection still equals primary
     * (5, starts true).
     */
    public boolean flag;
    /** The play command the resumption answers (variant 3), passed on when the interaction ends. */
    public Player.Commands request;

    /**
     * Class names handed to HiddenMemberBridges for the adapter, the TextRange static helpers and
     * the enqueuer parameter type.
     */
    private static final String ASYNC_ADAPTER = "androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecAdapter";
    private static final String TEXT_RANGE = "androidx.compose.ui.text.TextRange";
    private static final String ENQUEUER = "androidx.media3.exoplayer.mediacodec.MediaCodecBufferEnqueuer";

    /**
     * Codec adapter factory. flag starts true, so API 36 and later take the synchronous enqueuer
     * path.
     */
    public StatefulCallback(Supplier primary, Supplier secondary) {
        this.variant = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.flag = true;
    }

    public boolean isItemSelected(long selectableId) {
        // secondary's primary field holds the SelectionItem list. The result is the selected flag
        // of the first item whose id matches, or false when none matches, including for an empty
        // list.
        List arrayList = (List) ((ComponentHolder) this.secondary).primary;
        int size = arrayList.size();
        SelectionItem item = null;
        for (int i = 0; i < size; i++) {
            SelectionItem candidate = (SelectionItem) arrayList.get(i);
            if (candidate.id == selectableId) {
                item = candidate;
                break;
            }
        }
        SelectionItem itemSelection = item;
        if (itemSelection != null) {
            return itemSelection.selected;
        }
        return false;
    }

    @Override
    public MediaCodecAdapter createAdapter(MediaCodecAdapter.Configuration info) throws IOException {
        String codecName = ((MediaCodecInfo) info.codecInfo).name;
        MediaCodecAdapter codecAdapter = null;
        MediaCodec codec = null;
        try {
            // The trace section covers only codec, enqueuer and adapter construction; initialize
            // runs after it ends.
            Trace.beginSection("createCodec:" + codecName);
            codec = MediaCodec.createByCodecName(codecName);
            Object delegate;
            int i = 0;
            // Flag bits for initialize start at 0: 4 goes with the synchronous enqueuer path, 8 is
            // added when there is no surface and detached surfaces are supported on API 35+. Both
            // give 12.
            if (this.flag && Build.VERSION.SDK_INT >= 36) {
                // The synchronous enqueuer is used only when flag is set on API 36 or later.
                // Otherwise the asynchronous enqueuer gets its own HandlerThread from the
                // secondary supplier.
                i = 4;
                delegate = HiddenMemberBridges.newHidden("androidx.media3.exoplayer.mediacodec.SynchronousMediaCodecBufferEnqueuer",
                        new Class<?>[] {MediaCodec.class}, codec);
            } else {
                delegate = HiddenMemberBridges.newHidden("androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecBufferEnqueuer",
                        new Class<?>[] {MediaCodec.class, HandlerThread.class}, codec, (HandlerThread) ((Supplier) this.secondary).get());
            }
            // Built with the codec, the callback HandlerThread from primary, the chosen enqueuer
            // and the loudness controller; the third parameter type is the enqueuer base class
            // named by ENQUEUER.
            codecAdapter = (MediaCodecAdapter) HiddenMemberBridges.newHidden(ASYNC_ADAPTER,
                    new Class<?>[] {MediaCodec.class, HandlerThread.class, HiddenMemberBridges.hiddenClass(ENQUEUER), LoudnessCodecController.class},
                    codec, (HandlerThread) ((Supplier) this.primary).get(), delegate, (LoudnessCodecController) info.loudnessCodecController);
            Trace.endSection();
            Surface surface = (Surface) info.surface;
            // Example: flag set on API 36, no surface, and a codec supporting detached surfaces
            // gives 4 | 8 = 12. The asynchronous path with a surface stays 0.
            if (surface == null && ((MediaCodecInfo) info.codecInfo).detachedSurfaceSupported && Build.VERSION.SDK_INT >= 35) {
                i |= 8;
            }
            HiddenMemberBridges.callHidden(codecAdapter, "initialize", new Class<?>[] {MediaFormat.class, Surface.class, MediaCrypto.class, int.class},
                    (MediaFormat) info.mediaFormat, surface, (MediaCrypto) info.crypto, i);
            return codecAdapter;
        } catch (Exception e) {
            // Cleanup depends on how far construction got. Before the adapter exists, only the
            // codec is released; after that, the adapter is released instead. The exception is
            // rethrown either way.
            if (codecAdapter == null) {
                if (codec != null) {
                    codec.release();
                }
            } else {
                codecAdapter.release();
            }
            throw e;
        }
    }

    public CrossStatus getCrossStatus() {
        SelectableInfo info = (SelectableInfo) this.secondary;
        // Raw handle offsets decide the result: start 2 and end 5 give NOT_CROSSED, start 5 and
        // end 2 give CROSSED, and equal offsets give COLLAPSED.
        int start = info.getRawStartHandleOffset();
        int end = info.getRawEndHandleOffset();
        if (start < end) {
            return CrossStatus.NOT_CROSSED;
        }
        if (start > end) {
            return CrossStatus.CROSSED;
        }
        return CrossStatus.COLLAPSED;
    }

    public void finishDrag() {
        // Applies primary only while flag is still set; updateSelection clears it once the new
        // selection differs from primary.
        if (this.flag) {
            HiddenMemberBridges.callHidden(this.secondary, "maybeSuggestSelection-OEnZFl4", new Class<?>[] {TextRange.class}, (TextRange) this.primary);
        }
    }

    public long updateSelection(TextFieldValue value, long currentDragPosition, boolean isStartOfSelection, SelectionAdjustment previousSelectionLayout) {
        TextFieldSelectionManager textFieldState = (TextFieldSelectionManager) this.secondary;
        // Passes false for both extra boolean parameters and returns the selection range, packed
        // in a long, that updateSelection-8UEBfa8 produces.
        long selection = (Long) HiddenMemberBridges.callHidden(textFieldState, "updateSelection-8UEBfa8",
                new Class<?>[] {TextFieldValue.class, long.class, boolean.class, boolean.class, SelectionAdjustment.class, boolean.class},
                value, currentDragPosition, isStartOfSelection, false, previousSelectionLayout, false);
        // This check runs on every call but only ever clears flag; nothing in this class sets it
        // back to true.
        if (!(Boolean) HiddenMemberBridges.callHiddenStatic(TEXT_RANGE, "equals-impl", new Class<?>[] {long.class, Object.class}, selection, (TextRange) this.primary)) {
            this.flag = false;
        }
        // A collapsed range, such as 4..4, switches the handles to Cursor; a non-empty range, such
        // as 2..6, uses Selection.
        boolean collapsed = (Boolean) HiddenMemberBridges.callHiddenStatic(TEXT_RANGE, "getCollapsed-impl", new Class<?>[] {long.class}, selection);
        HiddenMemberBridges.callHidden(textFieldState, "setHandleState", new Class<?>[] {HandleState.class},
                collapsed ? HandleState.Cursor : HandleState.Selection);
        return selection;
    }

    @Override
    public void onFailure(Throwable result) {
        switch (this.variant) {
            case 1:
                // For variant 1 a set flag suppresses both this warning and the notification
                // update in onSuccess.
                if (!this.flag) {
                    Log.w("NotificationProvider", "Failed to load bitmap: " + result.getMessage());
                    return;
                }
                return;
            default:
                Object service = this.secondary;
                // UnsupportedOperationException is logged as a warning pointing at the
                // onPlaybackResumption override; any other failure is logged as an error with its
                // message.
                if (result instanceof UnsupportedOperationException) {
                    Log.w("MediaSessionImpl", "UnsupportedOperationException: Make sure to implement MediaSession.Callback.onPlaybackResumption() if you add a media button receiver to your manifest or if you implement the recent media item contract with your MediaLibraryService.", result);
                } else {
                    Log.e("MediaSessionImpl", "Failure calling MediaSession.Callback.onPlaybackResumption(): " + result.getMessage(), result);
                }
                // Util.handlePlayButtonAction runs for every failure kind, before the optional
                // onPlayerInteractionFinishedOnHandler call, in the same order as onSuccess.
                Util.handlePlayButtonAction(playerWrapper(service));
                // flag, fixed at construction, decides whether the controller's interaction is
                // reported finished with the stored play command.
                if (this.flag) {
                    onPlayerInteractionFinished(service, (MediaSession.ControllerInfo) this.primary, this.request);
                    return;
                }
                return;
        }
    }

    @Override
    public void onSuccess(Object result) {
        int i = this.variant;
        Object obj = this.secondary;
        switch (i) {
            case 1:
                Bitmap bitmap = (Bitmap) result;
                NotificationCompat.Builder builder = (NotificationCompat.Builder) this.primary;
                if (!this.flag) {
                    IconCompat drawable;
                    // A null bitmap gives a null icon, which clears the large icon instead of
                    // failing.
                    if (bitmap == null) {
                        drawable = null;
                    } else {
                        drawable = IconCompat.createWithBitmap(bitmap);
                    }
                    builder.setLargeIcon(drawable != null ? drawable.toIcon() : null);
                    MediaNotification.Provider.Callback request = (MediaNotification.Provider.Callback) obj;
                    // The notification is rebuilt from the same builder under
                    // DEFAULT_NOTIFICATION_ID, keeping everything else the builder already holds.
                    MediaNotification provider = new MediaNotification(DefaultMediaNotificationProvider.DEFAULT_NOTIFICATION_ID, builder.build());
                    // The notification manager's callback hands the rebuilt notification to its main
                    // executor rather than applying it on this callback's thread.
                    request.onNotificationChanged(provider);
                    return;
                }
                return;
            default:
                MediaSession.MediaItemsWithStartPosition state = (MediaSession.MediaItemsWithStartPosition) result;
                Object service = obj;
                MediaSession.ControllerInfo controller = (MediaSession.ControllerInfo) this.primary;
                boolean flag = this.flag;
                // Items and start position are applied to the player wrapper before the play
                // button action, so playback starts on the resumed items.
                HiddenMemberBridges.callHiddenStatic("androidx.media3.session.MediaUtils", "setMediaItemsWithStartIndexAndPosition",
                        new Class<?>[] {Player.class, MediaSession.MediaItemsWithStartPosition.class}, playerWrapper(service), state);
                Util.handlePlayButtonAction(playerWrapper(service));
                if (flag) {
                    onPlayerInteractionFinished(service, controller, this.request);
                }
                return;
        }
    }

    /** The session's PlayerWrapper (MediaSessionImpl.playerWrapper). */
    private static Player playerWrapper(Object sessionImpl) {
        return (Player) AppDataBridges.readHiddenField(sessionImpl, "playerWrapper");
    }

    /**
     * Tells the session that the controller's interaction is over, passing the play command stored
     * in request.
     */
    private static void onPlayerInteractionFinished(Object sessionImpl, MediaSession.ControllerInfo controller, Player.Commands playCommand) {
        HiddenMemberBridges.callHidden(sessionImpl, "onPlayerInteractionFinishedOnHandler",
                new Class<?>[] {MediaSession.ControllerInfo.class, Player.Commands.class}, controller, playCommand);
    }

    public String toString() {
        switch (this.variant) {
            case 4:
                // Example output: SingleSelectionLayout(isStartHandle=true, crossed=NOT_CROSSED,
                // info= then a newline and a tab, the info text and a closing parenthesis.
                StringBuilder sb = new StringBuilder("SingleSelectionLayout(isStartHandle=");
                sb.append(this.flag);
                sb.append(", crossed=");
                sb.append(getCrossStatus());
                sb.append(", info=\n\t");
                SelectableInfo info = (SelectableInfo) this.secondary;
                sb.append(info);
                sb.append(')');
                return sb.toString();
            default:
                // Every other variant falls back to Object.toString.
                return super.toString();
        }
    }

    public StatefulCallback(int variant, Object primary, Object secondary) {
        // Leaves flag false and request null. So for variant 1 the bitmap result is applied unless
        // flag is set afterwards.
        this.variant = variant;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Selection layout: flag records whether this is the start handle, as toString prints it.
     */
    public StatefulCallback(boolean flag, Selection primary, SelectableInfo secondary) {
        this.variant = 4;
        this.flag = flag;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Drag helper: flag starts true, so finishDrag suggests primary until updateSelection produces
     * a different selection.
     */
    public StatefulCallback(TextFieldSelectionManager secondary) {
        this.variant = 5;
        this.secondary = secondary;
        this.flag = true;
    }

    /** secondary is the session's MediaSessionImpl (package-private in Media3). */
    public StatefulCallback(Object secondary, MediaSession.ControllerInfo primary, boolean flag, Player.Commands request) {
        this.variant = 3;
        this.secondary = secondary;
        this.primary = primary;
        this.flag = flag;
        this.request = request;
    }
}
