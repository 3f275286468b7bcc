package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One line of the lyrics list (LyricsListContent kind 3 puts it in its row), as a composable
 * lambda invoke(composer, changed): the highlighted line in the header style with its words
 * highlighted, the others in the caption style. A class of its own: a lambda that is both
 * Function2 and Function3 has arity 2 to Kotlin's checked casts, so ComposableLambda can't call
 * LyricsListContent as the list box's content.
 */
public final class LyricsLineContent implements Function2 {
    public final PlaybackLyricsRenderModel renderModel;
    public final int rowIndex;

    public LyricsLineContent(PlaybackLyricsRenderModel renderModel, int rowIndex) {
        this.renderModel = renderModel;
        this.rowIndex = rowIndex;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            HlText line = (HlText) this.renderModel.lines.get(this.rowIndex);
            Integer highlighted = this.renderModel.highlightedIndex;
            boolean current = highlighted != null && highlighted == this.rowIndex;
            TimelineComposables.CaptionText(line, current ? TimelineComposables.headerStyle : TimelineComposables.captionStyle, current, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
