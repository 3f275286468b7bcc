/*
 * Hosts the legacy playback bar as an Android View inside Compose. fromState turns a Player into a
 * LegacyPlaybackBarSnapshot. RenderPanel hands that snapshot and the panel callbacks to
 * AndroidView through a remembered view factory and a remembered PanelViewUpdater. loadThumbnail
 * asks ThumbnailCache for the largest cached bitmap at the shared 128 by 128 size. RenderPanel
 * follows Compose's restartable calling convention: it skips its body when nothing relevant
 * changed and registers a PanelRestartBlock for later restarts.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.graphics.Bitmap;
import android.util.Size;

import java.util.Set;

public abstract class PlaybackPanels {

    public static final Size THUMBNAIL_SIZE = new Size(128, 128);

    public static final LegacyPlaybackBarSnapshot fromState(Player state) {
        // A null player gives the empty snapshot. Playback state 2 is Player.STATE_BUFFERING, so
        // the last flag marks buffering.
        return (state == null) ? new LegacyPlaybackBarSnapshot() : new LegacyPlaybackBarSnapshot(state.getCurrentMediaItem(), state.isPlaying(), state.getPlayWhenReady(), state.getPlaybackState() == 2);
    }

    public static final void RenderPanel(LegacyPlaybackBarSnapshot state, boolean isSeeking, Set pendingCommit, Bitmap snapshotBitmap, Function0 onPreviousStop, Function0 onPlayResume, Function1 accentColor, Function0 onNextStop, Function0 onToggleSeek, Function0 onCommitRequest, Modifier compactModifier, boolean compactMode, Composer $composer, int $changed, int $changed1, int $default) {
        // These getClass calls throw NullPointerException at once for the required reference
        // arguments; snapshotBitmap and compactModifier are not checked.
        state.getClass();
        pendingCommit.getClass();
        onPreviousStop.getClass();
        onPlayResume.getClass();
        accentColor.getClass();
        onNextStop.getClass();
        onToggleSeek.getClass();
        onCommitRequest.getClass();
        $composer.startRestartGroup(851496863);
        // Change flags: each parameter owns a few bits recording whether its argument changed.
        int $dirty;
        // A slot the caller already filled is kept. Otherwise the composer is asked, and the
        // parameter's three-bit slot gets changed or same: 4 or 2 for state, 32 or 16 for
        // isSeeking.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(state) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(isSeeking) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= (($changed & 0x200) == 0 ? $composer.changedInstance(pendingCommit) : $composer.changed(pendingCommit)) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(snapshotBitmap) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changed(onPreviousStop) ? 16384 : 8192;
        }
        if (($changed & 0x30000) == 0) {
            $dirty |= $composer.changed(onPlayResume) ? 131072 : 65536;
        }
        if (($changed & 0x180000) == 0) {
            $dirty |= $composer.changed(accentColor) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            $dirty |= $composer.changed(onNextStop) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            $dirty |= $composer.changed(onToggleSeek) ? 67108864 : 33554432;
        }
        if (($changed & 0x30000000) == 0) {
            $dirty |= $composer.changed(onCommitRequest) ? 536870912 : 268435456;
        }
        int $dirty1;
        if (($changed1 & 6) == 0) {
            $dirty1 = $changed1 | ($composer.changedInstance(compactModifier) ? 4 : 2);
        } else {
            $dirty1 = $changed1;
        }
        // Bit 0x800 of $default means the caller left out compactMode, the twelfth parameter. Its
        // slot is then marked 0x30 (static), and the body uses true.
        int compactDefault = $default & 0x800;
        if (compactDefault != 0) {
            $dirty1 |= 0x30;
        } else if (($changed1 & 0x30) == 0) {
            $dirty1 |= $composer.changed(compactMode) ? 32 : 16;
        }
        // The body runs unless the low bit of every slot reads same or static and bit 0 (forced)
        // is clear. If only isSeeking changed, its slot holds 0x20, so bit 0x10 is clear and the
        // masked value no longer equals 0x12492492.
        if ($composer.shouldExecute(($dirty & 0x12492493) != 306783378 || ($dirty1 & 0x13) != 18, $dirty & 1)) {
            if (compactDefault != 0) {
                compactMode = true;
            }
            // The factory has no inputs, so it is built on first composition and reused
            // afterwards.
            Object factory = $composer.rememberedValue();
            if (factory == Composer.Companion.getEmpty()) {
                factory = new ViewFactory(22);
                $composer.updateRememberedValue(factory);
            }
            Function1 viewFactory = (Function1) factory;
            boolean stateChanged = $composer.changed(state);
            // Non-short-circuit | makes every composer.changed call run on each pass, which keeps
            // the composer's slot reads in the same order.
            boolean invalid = (($dirty & 0x380) == 256 || ($dirty & 0x200) != 0 && $composer.changed(pendingCommit))
                    | stateChanged | $composer.changed(snapshotBitmap)
                    | ($dirty & 0x70000) == 131072 | ($dirty & 0x380000) == 1048576 | ($dirty & 0x1c00000) == 8388608
                    | ($dirty & 0xe000000) == 67108864 | ($dirty & 0x70000000) == 536870912 | ($dirty1 & 0x70) == 32
                    | ($dirty & 0x70) == 32 | ($dirty & 0xe000) == 16384;
            Object update = $composer.rememberedValue();
            // A new updater is remembered on first composition or when any captured input changed,
            // so the AndroidView update callback sees current values.
            if (invalid || update == Composer.Companion.getEmpty()) {
                PanelViewUpdater updater = new PanelViewUpdater(state, pendingCommit, snapshotBitmap, onPlayResume, accentColor, onNextStop, onToggleSeek, onCommitRequest, compactMode, isSeeking, onPreviousStop);
                $composer.updateRememberedValue(updater);
                update = updater;
            }
            // compactModifier's slot moves into AndroidView's second slot, and 6 marks the factory
            // slot as static.
            AndroidView_androidKt.AndroidView(viewFactory, compactModifier, (Function1) update, $composer, $dirty1 << 3 & 0x70 | 6, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new PanelRestartBlock(state, isSeeking, pendingCommit, snapshotBitmap, onPreviousStop, onPlayResume, accentColor, onNextStop, onToggleSeek, onCommitRequest, compactModifier, compactMode, $changed, $changed1, $default));
        }
    }

    public static final Bitmap loadThumbnail(MediaItem request) {
        request.getClass();
        return ThumbnailCache.findLargestCachedBitmap(ThumbnailCache.INSTANCE, request, THUMBNAIL_SIZE);
    }
}
