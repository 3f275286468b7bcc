/*
 * Checks the app's audio path under Robolectric by building a small Ogg FLAC file in memory, byte
 * by byte, with its own CRCs. It feeds the file to a fresh FlacExtractor through a recording
 * output and compares the duration, sample times and seek result with values worked from the
 * sample counts. The same bytes are then written to disk and played through the started service's
 * player. Two further tests check that a noisy-audio broadcast pauses the player and that the
 * network-type notifier tells a listener of Wi-Fi and of 5G over LTE.
 */
package com.draberen.music.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.telephony.TelephonyDisplayInfo;
import android.telephony.TelephonyManager;

import androidx.media3.common.C;
import androidx.media3.common.DataReader;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.datasource.ByteArrayDataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.ogg.FlacExtractor;

import com.draberen.music.Ui;
import com.draberen.music.UiTest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowTelephonyManager;

import unnamed.OptionNotifier;
import unnamed.WeakExecutorHolder;

/**
 * The player of PlaybackService reads Ogg/FLAC through the app's FlacExtractor; noisy audio pauses
 * it; the copy of Media3's network-type observer (OptionNotifier) follows the active network.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaEngineTest extends UiTest {
    /** MSB-first CRC with init 0: FLAC's CRC-8 (0x07) and CRC-16 (0x8005), Ogg's CRC-32 (0x04c11db7). */
    private static long crc(byte[] data, int width, long poly) {
        // The mask keeps the register to width bits after each shift. Worked for CRC-8 with poly
        // 0x07 over the single byte 0x01: seven shifts carry the bit to the top, and the eighth
        // shifts it out and XORs in 0x07, giving 0x07.
        long crc = 0, mask = (1L << width) - 1;
        for (byte b : data) {
            // Each input byte is XORed into the register's top eight bits, so the register is
            // processed most significant bit first.
            crc ^= (b & 0xFFL) << (width - 8);
            for (int i = 0; i < 8; i++) {
                // If the top bit is set, the register shifts left and XORs in the polynomial;
                // otherwise it only shifts. There is no final XOR and no bit reflection.
                crc = ((crc & (1L << (width - 1))) != 0 ? (crc << 1) ^ poly : crc << 1) & mask;
            }
        }
        // The result holds only the low width bits, so callers cast it or split it into bytes
        // directly.
        return crc;
    }

    /** One Ogg page holding one packet (under 255 bytes); flags 2 = first page, 4 = last. */
    private static void page(ByteArrayOutputStream out, int flags, long granule, int sequence, byte[] packet) {
        // The header is 27 bytes plus one segment-table byte. The version at byte 4, the serial
        // number at bytes 14 to 17 and the checksum field stay zero from the new array.
        byte[] page = new byte[28 + packet.length];
        System.arraycopy("OggS".getBytes(), 0, page, 0, 4);
        // Header-type flags: 2 marks the first page of the stream and 4 marks the last.
        page[5] = (byte) flags;
        // The granule position is written little-endian over bytes 6 to 13.
        for (int i = 0; i < 8; i++) {
            page[6 + i] = (byte) (granule >> (8 * i));
        }
        // Only the low byte of the sequence number is set, so sequence numbers must stay below
        // 256.
        page[18] = (byte) sequence;
        // One segment whose lacing value is the packet length. A value of 255 would mean the
        // packet continues, which is why packets must stay under 255 bytes.
        page[26] = 1;
        page[27] = (byte) packet.length;
        System.arraycopy(packet, 0, page, 28, packet.length);
        // The CRC covers the whole page while its own field at bytes 22 to 25 is still zero. It is
        // then stored little-endian.
        long crc = crc(page, 32, 0x04c11db7L);
        for (int i = 0; i < 4; i++) {
            page[22 + i] = (byte) (crc >> (8 * i));
        }
        out.write(page, 0, page.length);
    }

    /**
     * FLAC in Ogg, 44100 Hz mono 16 bit: the STREAMINFO packet, a Vorbis comment, then five
     * frames of 4096 samples (block size code 12), each one constant subframe.
     */
    private static byte[] oggFlac() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // 13 bytes of Ogg FLAC mapping header, a 4-byte metadata block header, then 34 bytes of
        // STREAMINFO make up the 51 bytes.
        byte[] head = new byte[51];
        // After the mapping header and the block header (type 0, length 34) come the minimum and
        // maximum block sizes, both 0x1000, which is 4096. The frame sizes at bytes 21 to 26 stay
        // zero.
        System.arraycopy(new byte[] {0x7F, 'F', 'L', 'A', 'C', 1, 0, 0, 1, 'f', 'L', 'a', 'C', 0, 0, 0, 34, 0x10, 0, 0x10, 0}, 0, head, 0, 21);
        // The fields are 20 bits of sample rate, 3 bits of channels minus one (0 here, mono), 5
        // bits of bits-per-sample minus one (15, so 16 bits) and 36 bits of total samples: 5 ×
        // 4096 = 20480.
        long info = (44100L << 44) | (15L << 36) | 20480L;
        for (int i = 0; i < 8; i++) {
            // The field is written big-endian into bytes 27 to 34. The MD5 at bytes 35 to 50 stays
            // zero.
            head[27 + i] = (byte) (info >> (56 - 8 * i));
        }
        page(out, 2, 0, 0, head);
        // 0x84 is the last-metadata-block flag plus block type 4, with a length of 8. Those 8
        // bytes are a zero vendor-string length and a zero comment count.
        page(out, 0, 0, 1, new byte[] {(byte) 0x84, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0});
        for (int n = 0; n < 5; n++) {
            // Sync code 0xFFF8 with fixed block size. 0xC9 gives block size code 12 and
            // sample-rate code 9, and 0x08 gives mono at 16 bits. Then comes the frame number n as
            // a one-byte coded number, which only works while n < 128. Byte 6 is a constant
            // subframe header, and bytes 7 and 8 are its 16-bit value.
            byte[] frame = {(byte) 0xFF, (byte) 0xF8, (byte) 0xC9, 0x08, (byte) n, 0, 0, 0x10, 0, 0, 0};
            // The CRC-8 covers the five header bytes before it.
            frame[5] = (byte) crc(java.util.Arrays.copyOf(frame, 5), 8, 0x07);
            // The CRC-16 covers the whole frame before it, bytes 0 to 8, and is stored big-endian.
            long crc16 = crc(java.util.Arrays.copyOf(frame, 9), 16, 0x8005);
            frame[9] = (byte) (crc16 >> 8);
            frame[10] = (byte) crc16;
            // Each page's granule is the sample count at its end: 4096, 8192 and so on up to
            // 20480. The fifth page carries the end-of-stream flag.
            page(out, n == 4 ? 4 : 0, 4096L * (n + 1), 2 + n, frame);
        }
        return out.toByteArray();
    }

    /** Keeps the seek map, format, duration and sample times the extractor hands on. */
    private static final class Output implements ExtractorOutput, TrackOutput {
        SeekMap seekMap;
        Format format;
        long durationUs = C.TIME_UNSET;
        final List<Long> sampleTimesUs = new ArrayList<>();

        @Override public TrackOutput track(int id, int type) { return this; }
        @Override public void endTracks() {}
        @Override public void seekMap(SeekMap seekMap) { this.seekMap = seekMap; }
        @Override public void format(Format format) { this.format = format; }
        @Override public void durationUs(long durationUs) { this.durationUs = durationUs; }
        @Override public void sampleData(ParsableByteArray data, int length, int part) { data.skipBytes(length); }
        /**
         * Sample bytes are read into a throwaway buffer. The return value may be less than length,
         * and the extractor keeps calling until the sample is complete.
         */
        @Override public int sampleData(DataReader input, int length, boolean allowEnd, int part) throws IOException {
            return input.read(new byte[length], 0, length);
        }
        /**
         * Only the timestamp of each finished sample is kept, so sampleTimesUs gets one entry per
         * FLAC frame.
         */
        @Override public void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData) {
            sampleTimesUs.add(timeUs);
        }
    }

    private static ExtractorInput input(byte[] file, long position) throws IOException {
        ByteArrayDataSource source = new ByteArrayDataSource(file);
        source.open(new DataSpec.Builder().setUri(Uri.EMPTY).setPosition(position).build());
        // Giving the starting position and the full length makes getPosition absolute and lets the
        // extractor plan seeks against the file size.
        return new DefaultExtractorInput(source, position, file.length);
    }

    /** Reads from position to the end, opening the input again wherever the extractor asks. */
    private static void read(Extractor extractor, byte[] file, long position) throws IOException {
        PositionHolder seek = new PositionHolder();
        ExtractorInput input = input(file, position);
        // Starting at 0 (RESULT_CONTINUE) makes the first pass call read. The loop ends only on
        // RESULT_END_OF_INPUT.
        for (int result = 0; result != Extractor.RESULT_END_OF_INPUT; result = extractor.read(input, seek)) {
            // A DefaultExtractorInput cannot jump, so a seek request is served by opening a new
            // input at the requested byte.
            if (result == Extractor.RESULT_SEEK) {
                input = input(file, seek.position);
            }
        }
    }

    @Test
    public void oggFlacSongIsReadToItsDurationThroughFlacExtractor() throws Exception {
        byte[] file = oggFlac();
        Extractor extractor = new FlacExtractor();
        // Sniffing uses its own input, so the read below starts again from byte 0.
        assertTrue(extractor.sniff(input(file, 0)));
        Output output = new Output();
        extractor.init(output);
        read(extractor, file, 0);
        // 20480 samples at 44100 Hz; one sample per frame, 4096 samples apart.
        assertEquals(464_399L, output.seekMap.getDurationUs());
        assertEquals(464_399L, output.durationUs);
        assertEquals(44100, output.format.sampleRate);
        assertEquals(List.of(0L, 92_879L, 185_759L, 278_639L, 371_519L), output.sampleTimesUs);

        // The second half writes the same bytes as a file and plays it through the started
        // service's player.
        ui = Ui.start();
        File song = new File(ui.folder, "song.ogg");
        Files.write(song.toPath(), file);
        ui.service.player.setMediaItem(MediaItem.fromUri(Uri.fromFile(song)));
        ui.service.player.prepare();
        assertTrue(Ui.until(() -> !ui.service.player.getCurrentTracks().isEmpty()));
        // Player durations are in milliseconds: 464_399 µs truncates to 464.
        assertEquals(464L, ui.service.player.getDuration());
        Format format = ui.service.player.getCurrentTracks().getGroups().get(0).getTrackFormat(0);
        assertEquals("audio/flac", format.sampleMimeType);
        assertEquals("audio/ogg", format.containerMimeType);
    }

    @Test
    public void aSeekSkipsFramesBeforeTheTargetAndOnlyOggFlacIsClaimed() throws Exception {
        byte[] file = oggFlac();
        Extractor extractor = new FlacExtractor();
        Output output = new Output();
        extractor.init(output);
        read(extractor, file, 0);
        // Clearing the list leaves only the samples emitted after the seek.
        output.sampleTimesUs.clear();
        // 300 ms is granule 13230, inside the frame of samples 12288 to 16383.
        long position = output.seekMap.getSeekPoints(300_000L).first.position;
        extractor.seek(position, 300_000L);
        read(extractor, file, position);
        // The frame starting at sample 12288 (278_639 µs) is still emitted, while frames 0 to 2
        // are not.
        assertEquals(List.of(278_639L, 371_519L), output.sampleTimesUs);

        ByteArrayOutputStream opus = new ByteArrayOutputStream();
        // An Ogg page whose packet is not FLAC, to show that sniffing rejects other Ogg codecs.
        page(opus, 2, 0, 0, "OpusHead\1\1\0\0\u0080\u00bb\0\0\0\0\0".getBytes("ISO-8859-1"));
        assertFalse(new FlacExtractor().sniff(input(opus.toByteArray(), 0)));
        // A non-Ogg header must also be refused.
        assertFalse(new FlacExtractor().sniff(input("RIFF....WAVEfmt ".getBytes(), 0)));
    }

    @Test
    public void noisyAudioPausesPlayback() throws Exception {
        ui = Ui.start("Artist - Title");
        Player player = ui.service.player;
        player.setMediaItem(MediaItem.fromUri(Uri.fromFile(new File(ui.folder, "Artist - Title.wav"))));
        // Repeat-one keeps the short file looping, so the player is still playing when the
        // broadcast arrives.
        player.setRepeatMode(Player.REPEAT_MODE_ONE);
        player.prepare();
        player.play();
        assertTrue(Ui.until(player::isPlaying));
        ui.service.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        // The pause shows up as playWhenReady turning false. The loop waits because the broadcast
        // is delivered asynchronously.
        assertTrue(Ui.until(() -> !player.getPlayWhenReady()));
        assertFalse(player.isPlaying());
    }

    @Test
    public void theNetworkTypeWatcherTellsItsListenersTheActiveNetworksType() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The shadow reports a connected Wi-Fi network before the notifier is created.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        OptionNotifier notifier = OptionNotifier.getInstance(app);
        // Listener callbacks may arrive on another thread while the test reads the list, so a
        // copy-on-write list is used.
        List<Integer> heard = new CopyOnWriteArrayList<>();
        NetworkTypeObserver.Listener listener = heard::add;
        // The listener is added straight to the notifier's list. Runnable::run makes the executor
        // call it on whatever thread delivers the update.
        notifier.listeners.add(new WeakExecutorHolder(notifier, listener, Runnable::run));
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        // The notifier registers its receiver on its background executor.
        assertTrue(Ui.until(() -> !shadowOf(app).getReceiversForIntent(change).isEmpty()));
        app.sendBroadcast(change);
        assertTrue(Ui.until(() -> heard.contains(C.NETWORK_TYPE_WIFI)));

        // LTE is 4G unless the telephony display info tells of 5G NR (non-standalone) over it.
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setTelephonyDisplayInfo(ShadowTelephonyManager.createTelephonyDisplayInfo(
                TelephonyManager.NETWORK_TYPE_LTE, TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA));
        // The mobile network is LTE, while the display info set above adds the NR non-standalone
        // override.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(change);
        assertTrue(Ui.until(() -> heard.contains(C.NETWORK_TYPE_5G_NSA)));
        // getValue reports the last type the notifier computed, not just what the listener heard.
        assertEquals(C.NETWORK_TYPE_5G_NSA, notifier.getValue());
    }
}
