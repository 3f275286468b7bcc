package unnamed;

import java.util.List;

/**
 * BinaryOperation whose kind picks which composable to render with the stored item and content.
 */
public final class ComposableWrapper implements BinaryOperation {
    public final int kind;
    public final int changedBits;
    public final Object composable;
    public final Object content;

    /**
     * Always kind 5; i is stored as changedBits and later passed to PlaylistScreen.
     */
    public ComposableWrapper(int i, ExternalAudioLaunchRequest externalAudioLaunchRequest, Invokable invokable) {
        this.kind = 5;
        this.changedBits = i;
        this.composable = externalAudioLaunchRequest;
        this.content = invokable;
    }

    public ComposableWrapper(Object composable, Object content, int changedBits, int kind) {
        this.kind = kind;
        this.composable = composable;
        this.content = content;
        this.changedBits = changedBits;
    }

    @Override
    public final Object apply(Object composer, Object changed) {
        int kind;
        int changedBits;
        Unit unit;
        Object content;
        Object localAudioContentItem;

        kind = this.kind;
        changedBits = this.changedBits;
        unit = Unit.INSTANCE;
        content = this.content;
        localAudioContentItem = this.composable;

        switch (kind) {
            case 0: {
                CharSequenceText charSequenceText = (CharSequenceText) localAudioContentItem;
                ((Integer) changed).intValue();
                // Every branch except kind 5 sets bit 0 of the stored flags before passing them
                // on. The changed argument is only unboxed, which throws on null.
                TextComposables.render(charSequenceText, (List) content, (Composer) composer, GroupKeys.updateChangedFlags(changedBits | 1));
                break;
            }
            case 1: {
                Constraints2 constraints2 = (Constraints2) localAudioContentItem;
                ((Integer) changed).intValue();
                CollectionUtils.render(constraints2, (Invokable) content, (Composer) composer, GroupKeys.updateChangedFlags(changedBits | 1));
                break;
            }
            case 2: {
                SegmentNode segmentNode = (SegmentNode) localAudioContentItem;
                ((Integer) changed).getClass();
                SegmentRenderer.render(segmentNode, (Brush) content, (Composer) composer, GroupKeys.updateChangedFlags(changedBits | 1));
                break;
            }
            case 3: {
                SegmentNode[] segmentArr = (SegmentNode[]) localAudioContentItem;
                ((Integer) changed).getClass();
                SegmentRenderer.renderAll(segmentArr, (BinaryOperation) content, (Composer) composer, GroupKeys.updateChangedFlags(changedBits | 1));
                break;
            }
            case 4: {
                ArtworkRequest artworkRequest = (ArtworkRequest) localAudioContentItem;
                ((Integer) changed).getClass();
                MusicUiComponents.albumCoverItem(artworkRequest, (Constraints2) content, (Composer) composer, GroupKeys.updateChangedFlags(changedBits | 1));
                break;
            }
            case 5: {
                ExternalAudioLaunchRequest externalAudioLaunchRequest = (ExternalAudioLaunchRequest) localAudioContentItem;
                Invokable invokable = (Invokable) content;
                Composer composer4 = (Composer) composer;
                int changedFlags = (Integer) changed;
                // (changedFlags & 3) != 2 is false only for a value of 2 in the low two bits, e.g.
                // 6 → false, 7 → true. When shouldRecompose returns false, the group is skipped.
                if (composer4.shouldRecompose(changedFlags & 1, (changedFlags & 3) != 2)) {
                    PlaylistScreenUtils.PlaylistScreen(this.changedBits, externalAudioLaunchRequest, invokable, ConstraintsDefaults.DEFAULT, composer4, 64);
                } else {
                    composer4.skipToGroupEnd();
                }
                break;
            }
            // Any kind outside 0–5 is treated as a TransitionState.
            default: {
                TransitionState transitionState = (TransitionState) localAudioContentItem;
                ((Integer) changed).intValue();
                transitionState.render(content, (Composer) composer, GroupKeys.updateChangedFlags(changedBits | 1));
                break;
            }
        }
        return unit;
    }
}
