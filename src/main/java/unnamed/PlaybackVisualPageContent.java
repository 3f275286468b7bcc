/*
 * Composable body, run inside a BoxWithConstraints, that sizes a playback page to the available
 * space and builds two nested boxes. It derives a unit size from the max constraints. It restarts
 * a remembered PlaybackEffect whenever that size or the callback changes, and scales paddings and
 * icon size from a 360-unit reference. The outer box carries a top-start icon button and a top-end
 * toggle that animates in only on the lyrics page. The inner, bottom-aligned box hosts
 * AnimatedContent, which switches on the current PlaybackPage and renders ComposeWidgetBinding
 * with the forwarded fields.
 */
package unnamed;

import androidx.compose.ui.graphics.ImageBitmap;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import app.smartisanmusic.revived.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Used as a Function3 whose invoke takes the BoxWithConstraintsScope, the Composer and the
 * change-flags int; an instance only holds constructor values, which invoke reads.
 */
public final class PlaybackVisualPageContent implements Function3 {
    /**
     * Handed, together with the computed size, to PlaybackEffect, which LaunchedEffect runs; a
     * change to it or to the size creates a new effect object.
     */
    public final Function1 invokable;
    /**
     * The current page drives AnimatedContent and, when it equals PlaybackPage.Lyrics, shows the
     * top-end toggle.
     */
    public final PlaybackPage pagePlaybackPage;
    /**
     * Passed unchanged to the more-actions icon button.
     */
    public final Function0 headerModifier;
    /**
     * toggleVisible and centerModifier go into ToggleContent together with iconSize.
     */
    public final boolean toggleVisible;
    public final Function0 centerModifier;
    /**
     * This field and every field after it are forwarded unchanged to ComposeWidgetBinding, the
     * AnimatedContent body.
     */
    public final long initialPositionMs;
    public final long totalDurationMs;
    public final boolean forcePlay;
    public final boolean lyricsEnabled;
    public final ImageBitmap bitmapHolder;
    public final boolean transitionFade;
    public final boolean transitionSlide;
    public final DiscDragMode backgroundShape;
    public final Long activeSessionId;
    public final Float queuePosition;
    public final boolean isActive;
    public final float fraction;
    public final String windowId;
    public final Function0 backgroundImageModifier;
    public final Function0 rootModifier;
    public final BinaryOperation progressUpdateHandler;
    public final BinaryOperation mediaCallback;
    public final BinaryOperation weightedPaddingCallback;
    public final Function0 queueTransitionModifier;
    public final BinaryOperation resetHandler;
    public final BinaryOperation repositionHandler;
    public final BinaryOperation controlInfoCallback;
    public final Function0 swipeBackwardHandler;
    public final Lyrics scrollHandler;
    public final List scrollDelayMs;
    public final long interactionDelayMs;

    public PlaybackVisualPageContent(Function1 invokable, PlaybackPage pagePlaybackPage,Function0 headerModifier,boolean toggleVisible,
                                                    Function0 centerModifier, long initialPositionMs,long totalDurationMs, boolean forcePlay,
                                                    boolean lyricsEnabled, ImageBitmap bitmapHolder,boolean transitionFade,boolean transitionSlide,
                                                    DiscDragMode backgroundShape, Long activeSessionId,  Float queuePosition, boolean isActive, float fraction,
                                                    String windowId, Function0 backgroundImageModifier, Function0 rootModifier, BinaryOperation progressUpdateHandler,
                                                    BinaryOperation mediaCallback, BinaryOperation weightedPaddingCallback, Function0 queueTransitionModifier, BinaryOperation resetHandler,
                                                    BinaryOperation repositionHandler, BinaryOperation controlInfoCallback, Function0 swipeBackwardHandler, Lyrics scrollHandler ,
                                                    List scrollDelayMs,long interactionDelayMs) {
        this.invokable = invokable;
        this.pagePlaybackPage = pagePlaybackPage;
        this.headerModifier = headerModifier;
        this.toggleVisible = toggleVisible;
        this.centerModifier = centerModifier;
        this.initialPositionMs = initialPositionMs;
        this.totalDurationMs = totalDurationMs;
        this.forcePlay = forcePlay;
        this.lyricsEnabled = lyricsEnabled;
        this.bitmapHolder = bitmapHolder;
        this.transitionFade = transitionFade;
        this.transitionSlide = transitionSlide;
        this.backgroundShape = backgroundShape;
        this.activeSessionId = activeSessionId;
        this.queuePosition = queuePosition;
        this.isActive = isActive;
        this.fraction = fraction;
        this.windowId = windowId;
        this.backgroundImageModifier = backgroundImageModifier;
        this.rootModifier = rootModifier;
        this.progressUpdateHandler = progressUpdateHandler;
        this.mediaCallback = mediaCallback;
        this.weightedPaddingCallback = weightedPaddingCallback;
        this.queueTransitionModifier = queueTransitionModifier;
        this.resetHandler = resetHandler;
        this.repositionHandler = repositionHandler;
        this.controlInfoCallback = controlInfoCallback;
        this.swipeBackwardHandler = swipeBackwardHandler;
        this.scrollHandler = scrollHandler;
        this.scrollDelayMs = scrollDelayMs;
        this.interactionDelayMs = interactionDelayMs;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope boxConstraintsScope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        boxConstraintsScope.getClass();
        // When the caller did not report whether the scope changed (bits 2 and 4 both clear), the
        // composer is asked, and bit 4 (changed) or bit 2 (same) is set.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(boxConstraintsScope) ? 4 : 2;
        }
        // shouldExecute gets false only when the masked bits equal 18, meaning the scope is
        // reported unchanged with bit 16 set and bit 1 clear. In that case the composer may skip,
        // and the final branch ends the group.
        boolean shouldRender = composer.shouldExecute((intValue & 0x13) != 18, intValue & 1);
        Unit unit = Unit.INSTANCE;
        if (shouldRender) {
            // Size is the max width or the max height divided by 1.1349828, whichever is smaller,
            // so a box of size by 1.1349828 × size fits both limits. Example: 360 wide by 500 high
            // gives min(360, 440.5) = 360, and 400 by 400 gives min(400, 352.4) = 352.4.
            float density = Math.min(ComposeScreenBridges.boxMaxWidth(boxConstraintsScope), ComposeScreenBridges.boxMaxHeight(boxConstraintsScope) / 1.1349828F);
            Float finiteDensity = density;
            // Infinite and NaN values fail this test and become 0; any negative size is also
            // clamped to 0 below.
            if (!(Math.abs(density) <= Float.MAX_VALUE)) {
                finiteDensity = null;
            }
            float size;
            if (finiteDensity != null) {
                float floatValue = finiteDensity;
                size = floatValue < 0.0F ? 0.0F : floatValue;
            } else {
                size = 0.0F;
            }
            // With a zero size, nothing is emitted, no effect is launched, and the function
            // returns before any node is opened.
            if (ComposeScreenBridges.dpCompare(size, 0.0F) <= 0) {
                return unit;
            }
            // The size boxed as a Dp is the LaunchedEffect key, so a size change cancels the
            // running effect and starts the remembered one again.
            Object sizeDp = ComposeTextBridges.boxDp(size);
            Function1 invokable = this.invokable;
            boolean changed = composer.changed(invokable) | composer.changed(size);
            Object effect = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed || effect == empty) {
                effect = new PlaybackEffect(invokable, size, null);
                composer.updateRememberedValue(effect);
            }
            EffectsKt.LaunchedEffect(sizeDp, (Function2) effect, composer, 0);

            // sizes are scaled relative to a 360-unit wide design
            float scale = size / 360.0F;
            // For size 360: scale is 1, pageHeight 356.6, horizontal padding 12 and top padding
            // 38. For size 180 all of these halve, for example padding 6 and top padding 19.
            float pageHeight = 0.99053836F * size;
            float horizontalPadding = 12.0F * scale;
            float topPadding = 38.0F * scale;
            float iconSize = SubtitleDimens.thumbSize * scale;
            PlaybackPage lyricsPage = PlaybackPage.Lyrics;
            PlaybackPage page = this.pagePlaybackPage;
            boolean isLyrics = page == lyricsPage;
            Modifier.Companion modifier = Modifier.Companion;
            // The outer box is size wide and 1.1349828 × size high. The inner page box is only
            // 0.99053836 × size high and bottom-aligned, which leaves a band of about 0.144 × size
            // at the top where the top-aligned buttons sit.
            Modifier boxModifier = ComposeScreenBridges.height(ComposeScreenBridges.width(modifier, size), 1.1349828F * size);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy rememberBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            // The key hash, locals and materialized modifier are read before the node opens and
            // are then applied to it right after.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Node setup order: open the reusable node, create it or reuse it, then set the
            // measure policy, locals, key hash and modifier. Each open is closed by one
            // composer.endNode() below.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeScreenBridges.updaterSet(composer, rememberBoxMeasurePolicy, setMeasurePolicy);
            Function2 setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeScreenBridges.updaterSet(composer, currentCompositionLocalMap, setCompositionLocalMap);
            ComposeScreenBridges.setCompositeKeyHash(composer, hashCode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeScreenBridges.updaterSet(composer, materialize, setModifier);
            String stringResource = StringResources_androidKt.stringResource(R.string.player_more_actions, composer, 0);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // The icon sits at top-start with zIndex 2 so it draws over the page content. It is
            // inset by horizontalPadding and topPadding, sized to iconSize, and given the two
            // drawable ids as its images.
            IconButtons.iconButton(R.drawable.more_btn, R.drawable.more_btn_down, stringResource,
                    ComposeScreenBridges.size(ComposeScreenBridges.padding(ZIndexModifierKt.zIndex(boxScopeInstance.align(modifier, topStart), 2.0F), horizontalPadding, topPadding, 0.0F, 0.0F), iconSize), this.headerModifier, composer, 0);
            Easing easeCurve = SubtitleDimens.cardShape;
            // Enter fades in from alpha 0 and scales through the bridge with 0.92 over 240 ms
            // after a 70 ms delay. Exit runs for 180 ms with no delay, and both use the same
            // easing curve.
            EnterTransition enterTransition = EnterExitTransitionKt.fadeIn(new TweenSpec(240, 70, easeCurve), 0.0F).plus(ComposeScreenBridges.scaleInCentered(new TweenSpec(240, 70, easeCurve), 0.92F));
            ExitTransition exitTransition = EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(180, 0, easeCurve), 0.0F).plus(ComposeScreenBridges.scaleOutCentered(AnimationSpecKt.tween(180, 0, easeCurve), 0.92F));
            // Visibility follows isLyrics, so the toggle only animates in on the lyrics page; it
            // is placed at top-end with padding that mirrors the icon's.
            AnimatedVisibilityKt.AnimatedVisibility(isLyrics, ComposeScreenBridges.padding(ZIndexModifierKt.zIndex(boxScopeInstance.align(modifier, Alignment.Companion.getTopEnd()), 2.0F), 0.0F, topPadding, horizontalPadding, 0.0F), enterTransition, exitTransition, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1405764565, true, new ToggleContent(this.toggleVisible, iconSize, this.centerModifier), composer, 54), composer, 196608, 16);
            Modifier pageModifier = ComposeScreenBridges.height(ComposeScreenBridges.width(boxScopeInstance.align(modifier, Alignment.Companion.getBottomCenter()), size), pageHeight);
            MeasurePolicy pageMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int pageHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap pageCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier pageMaterialize = ComposedModifierKt.materializeModifier(composer, pageModifier);
            // The page box is opened while the outer box is still open, which makes it a child of
            // that box; it reuses the same node factory and setters.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeScreenBridges.updaterSet(composer, pageMeasurePolicy, setMeasurePolicy);
            ComposeScreenBridges.updaterSet(composer, pageCompositionLocalMap, setCompositionLocalMap);
            ComposeScreenBridges.setCompositeKeyHash(composer, pageHashCode);
            ComposeScreenBridges.updaterSet(composer, pageMaterialize, setModifier);
            Modifier matchParent = boxScopeInstance.matchParentSize(modifier);
            // Remembered without keys, so the same ValueConverter serves as the transition
            // function on every recomposition.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == empty) {
                rememberedValue = new ValueConverter(10);
                composer.updateRememberedValue(rememberedValue);
            }
            // Content switches on page under the label playbackVisualPage.
            // rememberComposableLambda keeps one lambda under its key and refreshes the captured
            // ComposeWidgetBinding, which receives size and scale plus the forwarded fields.
            AnimatedContentKt.AnimatedContent(page, matchParent, (Function1) rememberedValue, null, "playbackVisualPage", null,
                    (Function4) ComposableLambdaKt.rememberComposableLambda(77212548, true,
                    new ComposeWidgetBinding(size, scale, this.initialPositionMs, this.totalDurationMs, this.forcePlay, this.lyricsEnabled, this.bitmapHolder, this.transitionFade, this.transitionSlide, this.backgroundShape, this.activeSessionId, this.queuePosition, this.isActive, this.fraction, this.windowId, this.backgroundImageModifier, this.rootModifier, this.progressUpdateHandler, this.mediaCallback, this.weightedPaddingCallback, this.queueTransitionModifier, this.resetHandler, this.repositionHandler, this.controlInfoCallback, this.swipeBackwardHandler, this.scrollHandler, this.scrollDelayMs, this.interactionDelayMs), composer, 54), composer, 1597824, 40);
            // The first endNode closes the page box and the second closes the outer box, balancing
            // the two startReusableNode calls.
            composer.endNode();
            composer.endNode();
            return unit;
        }
        // A skipped composition must still end its group so the slot table stays aligned.
        composer.skipToGroupEnd();
        return unit;
    }
}
