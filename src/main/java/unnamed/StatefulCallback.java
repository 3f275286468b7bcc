package unnamed;

import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Build;
import android.os.HandlerThread;
import android.os.Trace;
import android.view.Surface;

import androidx.compose.foundation.text.selection.CrossStatus;
import androidx.compose.foundation.text.selection.SelectableInfo;
import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.media3.common.util.Log;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.mediacodec.LoudnessCodecController;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.session.MediaSession;
import com.google.common.util.concurrent.FutureCallback;

import java.io.IOException;
import java.util.List;

/**
 * One class in several roles chosen by variant: 0 builds codec adapters, 1 handles a loaded
 * notification bitmap, 4 is a single selection layout, 5 tracks a text drag, and other values take
 * the media session resumption path. primary and secondary change type with it.
 */
public final class StatefulCallback implements MediaCodecAdapter.Factory, FutureCallback {
    public final int variant;
    public Object primary;
    public final Object secondary;
    public boolean flag;

    public StatefulCallback(HandlerThreadFactory primary, HandlerThreadFactory secondary) {
        this.variant = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.flag = true;
    }

    public boolean isItemSelected(long selectableId) {
        // The primary of secondary is read as the list of selection items.
        List arrayList = (List) ((ComponentHolder) this.secondary).primary;
        int size = arrayList.size();
        SelectionItem item = null;
        for (int i = 0; i < size; i++) {
            SelectionItem candidate = (SelectionItem) arrayList.get(i);
            // Only the first item with a matching id counts; no match reads as not selected.
            if (IntRanges.idEquals(candidate.id, selectableId)) {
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
    public CodecAdapterImpl createAdapter(MediaCodecAdapter.Configuration info) throws IOException {
        String codecName = ((MediaCodecInfo) info.codecInfo).name;
        CodecAdapterImpl codecAdapter = null;
        MediaCodec codec = null;
        try {
            Trace.beginSection("createCodec:" + codecName);
            codec = MediaCodec.createByCodecName(codecName);
            CodecBufferEnqueuer delegate;
            int i = 0;
            // Flag bits for initialize start at 0: 4 goes with the DelegatingWrapper path, 8 is
            // added when there is no surface and detached surfaces are supported on API 35+. Both
            // give 12.
            if (this.flag && Build.VERSION.SDK_INT >= 36) {
                i = 4;
                delegate = new DelegatingWrapper(4, codec);
            } else {
                delegate = new AsyncCodecAdapter(codec, (HandlerThread) ((HandlerThreadFactory) this.secondary).get());
            }
            codecAdapter = new CodecAdapterImpl(codec, (HandlerThread) ((HandlerThreadFactory) this.primary).get(),
                    delegate, (LoudnessCodecController) info.loudnessCodecController);
            Trace.endSection();
            Surface surface = (Surface) info.surface;
            if (surface == null && ((MediaCodecInfo) info.codecInfo).detachedSurfaceSupported && Build.VERSION.SDK_INT >= 35) {
                i |= 8;
            }
            CodecAdapterImpl.initialize(codecAdapter, (MediaFormat) info.mediaFormat, surface, (MediaCrypto) info.crypto, i);
            return codecAdapter;
        } catch (Exception e) {
            // Releases whichever object was created, the adapter if built, else the bare codec,
            // then rethrows.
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
        int start = info.getRawStartHandleOffset();
        int end = info.getRawEndHandleOffset();
        // Start before end is not crossed, start after end is crossed, equal offsets are
        // collapsed.
        if (start < end) {
            return CrossStatus.NOT_CROSSED;
        }
        if (start > end) {
            return CrossStatus.CROSSED;
        }
        return CrossStatus.COLLAPSED;
    }

    public void finishDrag() {
        // Applies primary only while flag is still set; updateSelection clears it once TextRange.a
        // returns false for the new selection and primary.
        if (this.flag) {
            TextSelectionManager.applySelection((TextSelectionManager) this.secondary, (TextRange) this.primary);
        }
    }

    public long updateSelection(TextFieldValue value, long currentDragPosition, boolean isStartOfSelection, TextAlignment previousSelectionLayout) {
        TextSelectionManager textFieldState = (TextSelectionManager) this.secondary;
        long selection = TextSelectionManager.updateSelection(textFieldState, value, currentDragPosition, isStartOfSelection, false, previousSelectionLayout, false, null);
        if (!TextRange.a(selection, (TextRange) this.primary)) {
            this.flag = false;
        }
        textFieldState.setHandleState(TextRange.c(selection) ? HandleState.Cursor : HandleState.Selection);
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
                MediaSessionImpl service = (MediaSessionImpl) this.secondary;
                if (result instanceof UnsupportedOperationException) {
                    Log.w("MediaSessionImpl", "UnsupportedOperationException: Make sure to implement MediaSession.Callback.onPlaybackResumption() if you add a media button receiver to your manifest or if you implement the recent media item contract with your MediaLibraryService.", result);
                } else {
                    Log.e("MediaSessionImpl", "Failure calling MediaSession.Callback.onPlaybackResumption(): " + result.getMessage(), result);
                }
                // Util.handlePlayButtonAction runs for every failure kind, before the optional
                // service.y call, in the same order as onSuccess.
                Util.handlePlayButtonAction(service.t);
                if (this.flag) {
                    service.y((MediaSession.ControllerInfo) this.primary);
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
                    // A null bitmap clears largeIcon instead of keeping an earlier one.
                    if (bitmap == null) {
                        drawable = null;
                    } else {
                        drawable = IconCompat.createWithBitmap(bitmap);
                    }
                    builder.setLargeIcon(drawable != null ? drawable.toIcon() : null);
                    NotificationRequest request = (NotificationRequest) obj;
                    Provider provider = new Provider(builder.build());
                    NotificationManagerImpl manager = (NotificationManagerImpl) request.session;
                    int index = request.index;
                    NotificationCallback payload = (NotificationCallback) request.payload;
                    // The rebuilt notification is handed to the manager's main executor rather
                    // than applied on this callback's thread.
                    manager.mainExecutor.execute(new NotificationUpdateTask(index, 2, manager, payload, provider));
                    return;
                }
                return;
            default:
                ResumptionState state = (ResumptionState) result;
                MediaSessionImpl service = (MediaSessionImpl) obj;
                MediaSession.ControllerInfo controller = (MediaSession.ControllerInfo) this.primary;
                boolean flag = this.flag;
                // The resumption state is applied before signalling; the failure path signals
                // without applying anything.
                ResumptionHelper.apply(service.t, state);
                Util.handlePlayButtonAction(service.t);
                if (flag) {
                    service.y(controller);
                }
                return;
        }
    }

    public String toString() {
        switch (this.variant) {
            // Only variant 4 has a custom string; flag is printed as the start-handle marker.
            case 4:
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
                return super.toString();
        }
    }

    /**
     * General constructor; flag stays false.
     */
    public StatefulCallback(int variant, Object primary, Object secondary) {
        this.variant = variant;
        this.primary = primary;
        this.secondary = secondary;
    }

    public StatefulCallback(boolean flag, SelectionSnapshot primary, SelectableInfo secondary) {
        this.variant = 4;
        this.flag = flag;
        this.primary = primary;
        this.secondary = secondary;
    }

    public StatefulCallback(TextSelectionManager secondary) {
        this.variant = 5;
        this.secondary = secondary;
        this.flag = true;
    }

    public StatefulCallback(MediaSessionImpl secondary, MediaSession.ControllerInfo primary, boolean flag, PlaybackRequest request) {
        this.variant = 3;
        this.secondary = secondary;
        this.primary = primary;
        this.flag = flag;
    }
}
