/*
 * Supplies a composable body with one of two behaviors, fixed by the constructor used. Variant 0
 * receives an ArtistTitleState and draws either an artist title through the content lambda or, for
 * an album, a page-stack transition built from two remembered lambdas. Variant 1 receives an
 * ArtistLayoutState and draws a title bar whose handler is a remembered DispatchConsumer, rebuilt
 * whenever any of its inputs changes. In both, arg2 is the Composer and arg3 carries the change
 * bits that decide whether the body runs or is skipped.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.Function;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Two lambdas in one class, chosen by variant. 0 renders a title for an ArtistTitleState. 1 lays
 * out the title bar for an ArtistLayoutState, and its fields hold Function0s despite their
 * names.
 */
public final class ArtistTitleLambda implements Function3 {
    /**
     * Only 0 and 1 are set by the constructors. invoke treats any value other than 0 as variant 1.
     */
    public final int variant;
    public final Function content;
    public final Object transitionState;
    public final Object titleSize;
    public final Function0 transitionLabel;
    public final boolean enabled;

    public ArtistTitleLambda(ComposableLambda content, ArtistTransitionState transitionState,
                      Float titleSize, boolean enabled, Function0 transitionLabel) {
        this.variant = 0;
        this.content = content;
        this.transitionState = transitionState;
        this.titleSize = titleSize;
        this.enabled = enabled;
        this.transitionLabel = transitionLabel;
    }

    /**
     * invoke reads content, transitionState and titleSize back as contentFn, onSearch and onPlay.
     */
    public ArtistTitleLambda(boolean enabled, Function0 transitionLabel, Function0 content,
                      Function0 transitionState, Function0 titleSize) {
        this.variant = 1;
        this.enabled = enabled;
        this.transitionLabel = transitionLabel;
        this.content = content;
        this.transitionState = transitionState;
        this.titleSize = titleSize;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int i = variant;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                ComposableLambda brush = (ComposableLambda) content;
                ArtistTransitionState transition = (ArtistTransitionState) transitionState;
                Float size = (Float) titleSize;
                ArtistTitleState state = (ArtistTitleState) arg1;
                Composer composer = (Composer) arg2;
                int flags = ((Integer) arg3).intValue();

                state.getClass();
                // When bits 2 and 4 are both clear, the caller gave no answer for state, so it is
                // checked here. Bit 8 picks changedInstance over changed, and the result sets bit
                // 4 for changed or bit 2 for unchanged.
                if ((flags & 6) == 0) {
                    flags |= ((flags & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2;
                }
                // The body is skipped only when the masked bits equal 18, meaning bit 2 (state
                // unchanged) and bit 16 are set and bit 1 is clear. Bit 1 is also handed to
                // shouldExecute.
                if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
                    if (state instanceof ArtistTitleStateArtist) {
                        // Each branch uses its own fixed group key, and each startReplaceGroup is
                        // matched by an endReplaceGroup.
                        composer.startReplaceGroup(359491643);
                        // The artist title is drawn at full width, with 48 as its change flags.
                        brush.invoke(((ArtistTitleStateArtist) state).title,
                                SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), composer, 48);
                        composer.endReplaceGroup();
                    } else if (state instanceof ArtistTitleStateAlbum) {
                        composer.startReplaceGroup(359675256);
                        Object key = ((ArtistTitleStateAlbum) state).key;
                        // The transition is passed on only when its artist id matches this album
                        // state's key and it is not a StringPairValue. Otherwise null is passed.
                        ArtistTransitionState filteredTransition = (transition == null
                                || !Intrinsics.areEqual(transition.getArtistId(), key)
                                || transition instanceof StringPairValue) ? null : transition;
                        // Both lambdas are remembered under fixed keys, so their instances persist
                        // across recompositions. The title lambda captures brush and state, and
                        // the tracks label captures brush.
                        ComposableLambda albumBar = ComposableLambdaKt.rememberComposableLambda(1392272546, true,
                                new TitleContentLambda(0, brush, state), composer, 54);
                        ComposableLambda tracksLabel = ComposableLambdaKt.rememberComposableLambda(-947309374, true,
                                new ContentLambda(brush, 0), composer, 54);
                        // The string is the transition's label. size, enabled and transitionLabel
                        // come straight from the constructor.
                        PlaylistScreenBridges.pageStack(filteredTransition, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f),
                                "legacy artist nested title transition",
                                size, enabled, transitionLabel, (Function2) albumBar, (Function3) tracksLabel, composer, 905970096);
                        composer.endReplaceGroup();
                    } else {
                        // An unknown state still opens and closes a group to keep the composer
                        // balanced, then throws.
                        composer.startReplaceGroup(-1650972333);
                        composer.endReplaceGroup();
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    // Skipping must still advance the composer to the group's end to keep its slot
                    // table in step.
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            default: {
                Function0 contentFn = (Function0) content;
                Function0 onSearch = (Function0) transitionState;
                Function0 onPlay = (Function0) titleSize;
                ArtistLayoutState layoutState = (ArtistLayoutState) arg1;
                Composer composer = (Composer) arg2;
                int flags = ((Integer) arg3).intValue();

                layoutState.getClass();
                if ((flags & 6) == 0) {
                    // Unlike variant 0, this path checks only changed and never changedInstance.
                    flags |= composer.changed(layoutState) ? 4 : 2;
                }
                if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
                    // (flags & 14) == 4 means layoutState changed. onSearch and onPlay are also
                    // part of this check.
                    boolean changed = composer.changed(this.enabled)
                            | ((flags & 14) == 4)
                            | composer.changed(transitionLabel)
                            | composer.changed(onSearch)
                            | composer.changed(onPlay)
                            | composer.changed(contentFn);

                    Function0 finalTransition = transitionLabel;
                    Function0 finalContent = contentFn;

                    // The handler is rebuilt on first composition, when the remembered slot is
                    // Empty, or when any of the six inputs changed. Otherwise the stored instance
                    // is reused.
                    Object lambdaRef = composer.rememberedValue();
                    if (changed || lambdaRef == Composer.Companion.getEmpty()) {
                        lambdaRef = new DispatchConsumer(layoutState, this.enabled,
                                finalTransition, onSearch, onPlay, finalContent, 1);
                        composer.updateRememberedValue(lambdaRef);
                    }
                    // The title bar spans the full width and receives the remembered handler as
                    // its Function1.
                    MusicUtils.titleBar(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), false, false,
                            (Function1) lambdaRef, composer, 6, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
