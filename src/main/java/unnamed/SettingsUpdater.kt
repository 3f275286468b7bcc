/*
 * Carries out one action chosen by kind on store. Kinds 0 to 4 cast store to DisplayPreferences
 * and write one boolean switch through setFlag, with 0 and 1 both writing the FIRST key. Any other
 * kind treats store as a TextFieldSelectionManager: it copies a non-empty selection to the
 * clipboard and, when enable is true, first collapses the selection to its end and clears the
 * handles. Every path returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.internal.toClipEntry
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.getSelectedText
import kotlinx.coroutines.coroutineScope

class SettingsUpdater(private val kind: Int, private val store: Any, private val enable: Boolean) {
    suspend fun run(): Any? {
        // A kind that does not fit store's runtime type fails with ClassCastException at the cast.
        when (kind) {
            0 -> {
                val session = store as DisplayPreferences
                session.setFlag(SettingsKey.FIRST, enable)
            }

            1 -> {
                val settingsStore2 = store as DisplayPreferences
                settingsStore2.setFlag(SettingsKey.FIRST, enable)
            }

            2 -> {
                val settingsStore3 = store as DisplayPreferences
                settingsStore3.setFlag(SettingsKey.SECOND, enable)
            }

            3 -> {
                val settingsStore4 = store as DisplayPreferences
                settingsStore4.setFlag(SettingsKey.THIRD, enable)
            }

            4 -> {
                val settingsStore5 = store as DisplayPreferences
                settingsStore5.setFlag(SettingsKey.FOURTH, enable)
            }

            else -> {
                val manager = store as TextFieldSelectionManager
                var selected: AnnotatedString? = null
                // A collapsed selection has nothing to copy, so selected stays null and the
                // clipboard is left untouched.
                if (!manager.value.selection.collapsed) {
                    selected = manager.value.getSelectedText()
                    if (enable) {
                        // max is the later offset in either direction: a selection from 9 back to
                        // 4 puts the cursor at 9.
                        val end = manager.value.selection.max
                        // The same annotated text is passed back, so only the selection changes
                        // and no text is removed.
                        manager.onValueChange.invoke(
                            TextFieldValue(
                                manager.value.annotatedString,
                                TextRange(end, end)
                            )
                        )
                        manager.state?.handleState = HandleState.None
                    }
                }
                if (selected != null) {
                    val clipboard = manager.clipboard
                    // Without a clipboard the selected text is dropped.
                    if (clipboard != null) {
                        clipboard.setClipEntry(selected.toClipEntry())
                    }
                }
            }
        }
        return Unit
    }
}

// The four playback switches of DisplayPreferences, numbered as launchPlaybackSetting numbers them
// (scratch, hide the player axis, popcorn sound, audio effects).
private object SettingsKey {
    const val FIRST = 1
    const val SECOND = 2
    const val THIRD = 3
    const val FOURTH = 4
}

// Stores one switch and returns once the write is done.
private suspend fun DisplayPreferences.setFlag(key: Int, enable: Boolean) {
    coroutineScope { launchPlaybackSetting(this, this@setFlag, key, enable) }
}
