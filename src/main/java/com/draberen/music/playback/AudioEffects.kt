package com.draberen.music.playback

import android.content.Context
import android.media.audiofx.Equalizer
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlin.math.ln
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ActionBlockBridges
import unnamed.CurveUtils
import unnamed.DisplayPreferences
import unnamed.PlaybackSettings

/**
 * Applies the stored audio effects (DisplayPreferences: on/off, the preset, the custom gains) to the
 * player's audio session through the platform Equalizer, following both the settings and the
 * session id. Each of the device's bands takes the gain of the preset's curve at its centre
 * frequency (the five points of AudioSettingsKt.frequencyLabels, joined on a log scale).
 */
class AudioEffects(player: ExoPlayer, context: Context, scope: CoroutineScope) : Player.Listener {
    private var settings = PlaybackSettings()
    private var sessionId = player.audioSessionId
    /** The effect on the current session while effects are or were on in it; null before. */
    var equalizer: Equalizer? = null
        private set

    init {
        player.addListener(this)
        scope.launch { DisplayPreferences(context).options().collect { settings = it; apply() } }
    }

    override fun onAudioSessionIdChanged(audioSessionId: Int) {
        release()
        sessionId = audioSessionId
        apply()
    }

    private fun apply() {
        if (equalizer == null && settings.audioFxEnabled && sessionId != C.AUDIO_SESSION_ID_UNSET) {
            equalizer = runCatching { Equalizer(0, sessionId) }.getOrNull()
        }
        val eq = equalizer ?: return
        eq.enabled = settings.audioFxEnabled
        val gains = CurveUtils.curveValues(settings.audioFxPreset, ActionBlockBridges.toGainPoints(settings.audioFxCustomGainDbPoints))
        // An effect that can't tell its level range or band frequencies keeps its flat levels.
        runCatching {
            val range = eq.bandLevelRange
            for (band in 0 until eq.numberOfBands) {
                val level = (gainAt(gains, eq.getCenterFreq(band.toShort()) / 1000f) * 100).toInt()
                eq.setBandLevel(band.toShort(), level.coerceIn(range[0].toInt(), range[1].toInt()).toShort())
            }
        }
    }

    fun release() {
        equalizer?.release()
        equalizer = null
    }

    private companion object {
        val FREQUENCIES = floatArrayOf(60f, 230f, 910f, 4000f, 14000f)

        fun gainAt(gains: FloatArray, hz: Float): Float {
            if (hz <= FREQUENCIES[0]) return gains[0]
            for (i in 1 until FREQUENCIES.size) {
                if (hz <= FREQUENCIES[i]) {
                    val t = (ln(hz) - ln(FREQUENCIES[i - 1])) / (ln(FREQUENCIES[i]) - ln(FREQUENCIES[i - 1]))
                    return gains[i - 1] + (gains[i] - gains[i - 1]) * t
                }
            }
            return gains[FREQUENCIES.size - 1]
        }
    }
}
