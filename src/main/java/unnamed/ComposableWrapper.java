/*
 * Adapts one of six composable calls, picked by kind, to a two-argument function of (composer,
 * changed flags) that always returns Unit. The composable and content fields are the call's two
 * arguments and are cast to whatever type the chosen kind expects, so a mismatch throws
 * ClassCastException when apply runs. Kinds 0 to 4 and the default call their target again with
 * the stored changedBits, while kind 5 first asks the composer whether it may skip the work.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.text.AnnotatedStringResolveInlineContentKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.media3.common.MediaItem;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements BinaryOperation {
    public final int kind;
    public final int changedBits;
    public final Object composable;
    public final Object content;

    /**
     * Always builds kind 5, keeping the int as changedBits, which kind 5 forwards to
     * PlaylistScreen.
     */
    public ComposableWrapper(int i, ExternalAudioLaunchRequest externalAudioLaunchRequest, Function1 invokable) {
        this.kind = 5;
        this.changedBits = i;
        this.composable = externalAudioLaunchRequest;
        this.content = invokable;
    }

    /**
     * Takes the int fields in the order changedBits then kind, unlike the first constructor.
     */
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
                // The changed argument is cast to Integer only to check its type; these kinds use
                // the stored changedBits instead.
                AnnotatedString charSequenceText = (AnnotatedString) localAudioContentItem;
                ((Integer) changed).intValue();
                // Bit 0 is set on the stored flags before they go through updateChangedFlags; for
                // example stored bits 6 become 7.
                AnnotatedStringResolveInlineContentKt.InlineChildren(charSequenceText, (List) content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                break;
            }
            case 1: {
                Modifier constraints2 = (Modifier) localAudioContentItem;
                ((Integer) changed).intValue();
                CanvasKt.Canvas(constraints2, (Function1) content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                break;
            }
            case 2: {
                ProvidedValue segmentNode = (ProvidedValue) localAudioContentItem;
                ((Integer) changed).getClass();
                CompositionLocalKt.CompositionLocalProvider(segmentNode, (Function2) content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                break;
            }
            case 3: {
                ProvidedValue[] segmentArr = (ProvidedValue[]) localAudioContentItem;
                ((Integer) changed).getClass();
                CompositionLocalKt.CompositionLocalProvider(segmentArr, (Function2) content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                break;
            }
            case 4: {
                MediaItem artworkRequest = (MediaItem) localAudioContentItem;
                ((Integer) changed).getClass();
                MusicUiComponents.albumCoverItem(artworkRequest, (Modifier) content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                break;
            }
            case 5: {
                ExternalAudioLaunchRequest externalAudioLaunchRequest = (ExternalAudioLaunchRequest) localAudioContentItem;
                Function1 invokable = (Function1) content;
                Composer composer4 = (Composer) composer;
                int changedFlags = (Integer) changed;
                // The first test is true unless the two low bits equal 2; for changed 2 it is
                // false and for 3 it is true, and the composer gets that result plus bit 0.
                if (composer4.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // Passes this.changedBits as PlaylistScreen's first argument, with
                    // Modifier.Companion as the modifier.
                    PlaylistScreenUtils.PlaylistScreen(this.changedBits, externalAudioLaunchRequest, invokable, Modifier.Companion, composer4, 64);
                } else {
                    // When the composer declines, the group is skipped so its earlier output stays
                    // in place.
                    composer4.skipToGroupEnd();
                }
                break;
            }
            // Any kind outside 0–5 is treated as a Transition.
            default: {
                Transition transitionState = (Transition) localAudioContentItem;
                ((Integer) changed).intValue();
                // content is the target state passed to animateTo.
                transitionState.animateTo$animation_core(content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                break;
            }
        }
        return unit;
    }
}
