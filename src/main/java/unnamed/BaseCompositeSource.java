package unnamed;

import androidx.media3.exoplayer.source.BaseMediaSource;

/**
 * Adds no members to BaseMediaSource; it only gives a separate abstract supertype.
 */
public abstract class BaseCompositeSource extends BaseMediaSource {}
