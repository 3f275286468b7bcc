/*
 * These composables draw the now-playing page's overlay UI without holding any screen state of
 * their own. Every shown flag comes from the caller, and every action goes back to the caller
 * through its callback. playerControls draws a scrim-backed bottom menu and up to three
 * AlertDialogs. MenuEntry gives each menu row the same style, a full-width tap area and a trailing
 * divider. progressIndicator draws a line that can be tapped or dragged to seek. JvmName gives
 * Java callers the class name PlayerControlsOverlay.
 */
@file:JvmName("PlayerControlsOverlay")

package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.smartisanmusic.revived.R

/**
 * What the now-playing page lays over its column: the "more" menu (menuShown, only while the page
 * is expandable; its play-queue entry where the page provides LocalQueueOpener) and the dialogs its entries open: set as ringtone (ringtoneDialogShown), sleep
 * timer (sleepDialogShown, with the timer's state) and the write-settings prompt the ringtone needs
 * (permissionPromptShown). Nothing is drawn while showControls is off. bottomInsetPx keeps the menu
 * clear of the navigation bar.
 */
@Composable
fun playerControls(
    menuShown: Boolean,
    showControls: Boolean,
    page: PlaybackPage,
    scratchEnabled: Boolean,
    sleepTimerRunning: Boolean,
    expandable: Boolean,
    sleepDialogShown: Boolean,
    sleepTimer: SleepTimerState,
    bottomInsetPx: Int,
    ringtoneDialogShown: Boolean,
    permissionPromptShown: Boolean,
    onAddToPlaylist: () -> Any?,
    onAddToQueue: () -> Any?,
    onFavorite: () -> Any?,
    onRingtone: () -> Any?,
    onSleepTimer: () -> Any?,
    onTogglePage: () -> Any?,
    onToggleScratch: () -> Any?,
    onDelete: () -> Any?,
    onDismissMenu: () -> Any?,
    onDismissSleepDialog: () -> Any?,
    onSetSleepTimer: (Any?) -> Any?,
    onConfirmRingtone: () -> Any?,
    onDismissRingtoneDialog: () -> Any?,
    onOpenWriteSettings: () -> Any?,
    onCancelPermission: () -> Any?,
) {
    // Returning here first means neither the menu nor any dialog composes while the controls are
    // hidden, even if their flags are set.
    if (!showControls) return
    // The menu needs both flags: menuShown alone draws nothing while the page is not expandable.
    if (menuShown && expandable) {
        // The pixel inset is converted with the current density, so 126 px at density 3.0 becomes
        // 42 dp of bottom padding.
        val bottomInset = with(LocalDensity.current) { bottomInsetPx.toDp() }
        // The full-screen box is a translucent black scrim. A tap anywhere on it calls
        // onDismissMenu, and no ripple shows because indication is null.
        Box(
            Modifier
                .fillMaxSize()
                .background(Color(0x99000000))
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) { onDismissMenu() }
        ) {
            // The sheet's empty clickable consumes taps, so a touch on the menu body does not fall
            // through to the scrim and close the menu.
            Column(
                Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface)
                    .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {}
                    .padding(bottom = bottomInset)
            ) {
                MenuEntry(stringResource(R.string.core10_add_to_playlist), onAddToPlaylist)
                MenuEntry(stringResource(R.string.core10_add_to_queue), onAddToQueue)
                // This entry exists only when LocalQueueOpener supplies an opener. Unlike the
                // other entries, it closes the menu itself before opening the queue.
                LocalQueueOpener.current?.let { openQueue ->
                    MenuEntry(stringResource(R.string.core10_play_queue)) { onDismissMenu(); openQueue() }
                }
                MenuEntry(stringResource(R.string.core10_favorite), onFavorite)
                MenuEntry(stringResource(R.string.core10_set_ringtone), onRingtone)
                // The label follows the caller's sleepTimerRunning flag, not the sleepTimer state
                // that the dialog reads.
                MenuEntry(
                    stringResource(if (sleepTimerRunning) R.string.core10_sleep_timer_on else R.string.core10_sleep_timer),
                    onSleepTimer,
                )
                // The label names the page a toggle would show: on Lyrics it offers the cover, and
                // on any other page it offers the lyrics.
                MenuEntry(
                    stringResource(if (page == PlaybackPage.Lyrics) R.string.core10_show_cover else R.string.core10_show_lyrics),
                    onTogglePage,
                )
                // The label offers the opposite of the current scratchEnabled value.
                MenuEntry(
                    stringResource(if (scratchEnabled) R.string.core10_scratch_off else R.string.core10_scratch_on),
                    onToggleScratch,
                )
                MenuEntry(stringResource(R.string.delete), onDelete)
            }
        }
    }
    // The three dialogs sit in separate if blocks, so each one composes purely from its own flag.
    if (ringtoneDialogShown) {
        AlertDialog(
            onDismissRequest = { onDismissRingtoneDialog() },
            confirmButton = { TextButton(onClick = { onConfirmRingtone() }) { Text(stringResource(R.string.core10_set_ringtone)) } },
            dismissButton = { TextButton(onClick = { onDismissRingtoneDialog() }) { Text(stringResource(R.string.cancel)) } },
            text = { Text(stringResource(R.string.core10_set_ringtone_question)) },
        )
    }
    // Cancel, a tap outside and back all go to onCancelPermission; only the confirm button calls
    // onOpenWriteSettings.
    if (permissionPromptShown) {
        AlertDialog(
            onDismissRequest = { onCancelPermission() },
            confirmButton = { TextButton(onClick = { onOpenWriteSettings() }) { Text(stringResource(R.string.core10_open_settings)) } },
            dismissButton = { TextButton(onClick = { onCancelPermission() }) { Text(stringResource(R.string.cancel)) } },
            text = { Text(stringResource(R.string.ringtone_permission_missing)) },
        )
    }
    // The dialog never closes itself; closing it after a choice is left to the caller's callbacks.
    if (sleepDialogShown) {
        AlertDialog(
            onDismissRequest = { onDismissSleepDialog() },
            confirmButton = {
                // A zero duration stops a running timer.
                if (sleepTimer.isRunning()) {
                    // The stop button exists only while the timer runs, so an idle timer's dialog
                    // has no confirm button at all.
                    TextButton(onClick = { onSetSleepTimer(0L) }) { Text(stringResource(R.string.core10_sleep_timer_stop)) }
                }
            },
            dismissButton = { TextButton(onClick = { onDismissSleepDialog() }) { Text(stringResource(R.string.cancel)) } },
            title = { Text(stringResource(R.string.core10_sleep_timer)) },
            text = {
                Column {
                    if (sleepTimer.isRunning()) {
                        // The remaining time rounds up to whole minutes and never goes below zero.
                        // For example, 61,000 ms left gives (61,000 + 59,999) / 60,000 = 2, and an
                        // end time already passed gives 0.
                        val minutesLeft = ((sleepTimer.endTimeMs - sleepTimer.currentTimeMs).coerceAtLeast(0L) + 59_999L) / 60_000L
                        Text(stringResource(R.string.core10_sleep_timer_left, minutesLeft.toInt()))
                    }
                    // Each choice passes its minutes times 60,000 as milliseconds, so 45 becomes
                    // 2,700,000.
                    for (minutes in SLEEP_MINUTES) {
                        Text(
                            stringResource(R.string.core10_sleep_timer_minutes, minutes),
                            modifier = Modifier.fillMaxWidth().clickable { onSetSleepTimer(minutes * 60_000L) }.padding(vertical = 12.dp),
                        )
                    }
                }
            },
        )
    }
}

/** The sleep timer's choices, in minutes. */
private val SLEEP_MINUTES = intArrayOf(15, 30, 45, 60, 90)

@Composable
private fun MenuEntry(label: String, onClick: () -> Any?) {
    // The modifier order puts the padding inside the clickable, so the whole padded row is the tap
    // target.
    Text(
        label,
        style = MaterialTheme.typography.bodyLarge,
        modifier = Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 24.dp, vertical = 14.dp),
    )
    // Each entry, including the last, is followed by a divider.
    HorizontalDivider()
}

/**
 * The timeline's progress line under the chapter row: width dp wide, filled to progress (0..1).
 * A tap or a horizontal drag on it reports the touched fraction (0..1) to onSeek.
 */
@Composable
fun progressIndicator(progress: Float, width: Float, modifier: Modifier, onSeek: (Any?) -> Any?) {
    // The colours are read here because MaterialTheme is composable and cannot be read inside the
    // Canvas draw block.
    val track = MaterialTheme.colorScheme.outlineVariant
    val fill = MaterialTheme.colorScheme.primary
    // Both pointerInput blocks are keyed on onSeek, so passing a new callback restarts them with
    // it.
    Canvas(
        modifier
            .width(width.dp)
            .height(16.dp)
            .pointerInput(onSeek) {
                // A tap maps its x to a clamped fraction of the width: x 60 on a 240 px line
                // reports 0.25.
                detectTapGestures { onSeek((it.x / size.width).coerceIn(0f, 1f)) }
            }
            .pointerInput(onSeek) {
                // Each drag move is consumed and reports the finger's current position, so seeking
                // follows the drag. Positions past either end clamp to 0 or 1.
                detectHorizontalDragGestures { change, _ ->
                    change.consume()
                    onSeek((change.position.x / size.width).coerceIn(0f, 1f))
                }
            }
    ) {
        // Both lines are centred vertically and 3 dp thick; the fill is drawn over the full-width
        // track.
        val y = size.height / 2f
        val stroke = 3.dp.toPx()
        drawLine(track, Offset(0f, y), Offset(size.width, y), stroke, StrokeCap.Round)
        // Progress is clamped before scaling, so 1.4 fills the whole width and any negative value
        // gives a zero-length fill.
        drawLine(fill, Offset(0f, y), Offset(size.width * progress.coerceIn(0f, 1f), y), stroke, StrokeCap.Round)
    }
}
