package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Composable lambdas of the lyrics list (TimelineComposables.TimedLabel), by kind.
 * Kind 2: the content of the list's box: measures the box height into scrollHolder, keeps the
 * focus line in view (focusScroller) and lists the model's lines. Kind 3: row index of the list
 * (invoke(index, composer, changed)): the line (LyricsLineContent), dimmer the farther it is from
 * the model's alpha anchor.
 */
public final class LyricsListContent implements Function3 {
    public final PlaybackLyricsRenderModel renderModel;
    public final LazyListState listState;
    public final ScrollHolder scrollHolder;
    public final FocusScroller focusScroller;
    public final int kind;

    public LyricsListContent(PlaybackLyricsRenderModel renderModel, LazyListState listState, ScrollHolder scrollHolder, FocusScroller focusScroller, int kind) {
        this.renderModel = renderModel;
        this.listState = listState;
        this.scrollHolder = scrollHolder;
        this.focusScroller = focusScroller;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        switch (this.kind) {
            case 2: {
                BoxWithConstraintsScope scope = (BoxWithConstraintsScope) first;
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
                    this.scrollHolder.viewportHeightPx = ComposeValueBridges.dpRoundToPx(density, ComposeValueBridges.constraintsScopeMaxHeight(scope));
                    PlaybackLyricsRenderModel model = this.renderModel;
                    LazyListBridges.scrollToRowEffect(model.mode, model.focusIndex, this.focusScroller.animated(), this.listState, this.focusScroller.focusOffsetPx(), composer, 0);
                    // Synced lyrics follow playback, so only static and fallback lines scroll by hand.
                    LazyListBridges.lazyLines(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), this.listState, model.lines.size(), model.mode != TimingMode.Timed,
                            new LyricsListContent(model, null, null, null, 3), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                int index = (Integer) first;
                if ((changed & 6) == 0) {
                    changed |= composer.changed(index) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    // Each line away from the anchor dims by a fifth, down to 0.3.
                    float alpha = Math.max(0.3f, 1.0f - 0.2f * Math.abs(index - this.renderModel.alphaAnchorIndex));
                    LazyListBridges.alphaRow(alpha, new LyricsLineContent(this.renderModel, index), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                // The kinds of the other screens that share this class are theirs to add.
                throw new IllegalStateException("LyricsListContent kind " + this.kind);
        }
    }
}
