/*
 * Mutable holder pairing one MediaCodec.CryptoInfo, created along with the object, with three int
 * fields and a long offset.
 */
package unnamed;

import android.media.MediaCodec;

public final class SampleCryptoInfo {
    public int blockCount;
    public int mode;
    public int subSampleCount;
    public long offset;
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
}
