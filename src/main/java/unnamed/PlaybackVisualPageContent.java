package unnamed;

import app.smartisanmusic.revived.R;

import java.util.List;

/**
 * Compose content for a box-with-constraints scope. Every field except invokable,
 * pagePlaybackPage, headerModifier, toggleVisible and centerModifier is passed unchanged to
 * ComposeWidgetBinding for the page body.
 */
public final class PlaybackVisualPageContent implements ThreeArgFunction {
    public final Invokable invokable;
    public final PlaybackPage pagePlaybackPage;
    public final ActionFunction headerModifier;
    public final boolean toggleVisible;
    public final ActionFunction centerModifier;
    public final long initialPositionMs;
    public final long totalDurationMs;
    public final boolean forcePlay;
    public final boolean lyricsEnabled;
    public final BitmapHolder bitmapHolder;
    public final boolean transitionFade;
    public final boolean transitionSlide;
    public final CornerShape backgroundShape;
    public final Long activeSessionId;
    public final Float queuePosition;
    public final boolean isActive;
    public final float fraction;
    public final String windowId;
    public final ActionFunction backgroundImageModifier;
    public final ActionFunction rootModifier;
    public final BinaryOperation progressUpdateHandler;
    public final BinaryOperation mediaCallback;
    public final BinaryOperation weightedPaddingCallback;
    public final ActionFunction queueTransitionModifier;
    public final BinaryOperation resetHandler;
    public final BinaryOperation repositionHandler;
    public final BinaryOperation controlInfoCallback;
    public final ActionFunction swipeBackwardHandler;
    public final ArrangementSpec scrollHandler;
    public final List scrollDelayMs;
    public final long interactionDelayMs;

    public PlaybackVisualPageContent(Invokable invokable, PlaybackPage pagePlaybackPage,ActionFunction headerModifier,boolean toggleVisible,
                                                    ActionFunction centerModifier, long initialPositionMs,long totalDurationMs, boolean forcePlay,
                                                    boolean lyricsEnabled, BitmapHolder bitmapHolder,boolean transitionFade,boolean transitionSlide,
                                                    CornerShape backgroundShape, Long activeSessionId,  Float queuePosition, boolean isActive, float fraction,
                                                    String windowId, ActionFunction backgroundImageModifier, ActionFunction rootModifier, BinaryOperation progressUpdateHandler,
                                                    BinaryOperation mediaCallback, BinaryOperation weightedPaddingCallback, ActionFunction queueTransitionModifier, BinaryOperation resetHandler,
                                                    BinaryOperation repositionHandler, BinaryOperation controlInfoCallback, ActionFunction swipeBackwardHandler, ArrangementSpec scrollHandler ,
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
    public final Object renderPage(Object obj, Object obj2, Object obj3) {
        BoxConstraintsScope boxConstraintsScope = (BoxConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        boxConstraintsScope.getClass();
        // When neither bit of mask 6 is set, the caller gave no stability info for the scope, so
        // it is compared here: 4 means changed, 2 means unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(boxConstraintsScope) ? 4 : 2;
        }
        // The second argument is false only when the masked flags are exactly 18, meaning the
        // scope is unchanged; only then may the composer skip the body.
        boolean shouldRender = composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18);
        Unit unit = Unit.INSTANCE;
        if (shouldRender) {
            // Largest width whose height at a 1.1349828 ratio still fits the constraints. For
            // example, maxWidth 360 and maxHeight 400 give min(360, 352.4), so size is about
            // 352.4.
            float density = Math.min(boxConstraintsScope.maxWidth(), boxConstraintsScope.maxHeight() / 1.1349828F);
            Float finiteDensity = density;
            // NaN and infinite values fail this test, so unbounded constraints give size 0 rather
            // than an infinite layout.
            if (!(Math.abs(density) <= Float.MAX_VALUE)) {
                finiteDensity = null;
            }
            float size;
            if (finiteDensity != null) {
                float floatValue = finiteDensity;
                // Negative sizes are clamped to 0.
                size = floatValue < 0.0F ? 0.0F : floatValue;
            } else {
                size = 0.0F;
            }
            // With a zero size nothing is composed, and the method returns before any node is
            // opened.
            if (Dp.compareFloats(size, 0.0F) <= 0) {
                return unit;
            }
            Dp sizeDp = new Dp(size);
            Invokable invokable = this.invokable;
            // The effect is rebuilt on first composition and whenever invokable or size changes,
            // so it always sees the current size.
            boolean changed = composer.changed(invokable) | composer.changed(size);
            Object effect = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (changed || effect == empty) {
                effect = new PlaybackEffect(invokable, size, null);
                composer.updateRememberedValue(effect);
            }
            CollectionUtils.launch((BinaryOperation) effect, composer, sizeDp);

            // sizes are scaled relative to a 360-unit wide design
            float scale = size / 360.0F;
            // All dimensions scale with size. At size 360, scale is 1, pageHeight is about 356.6,
            // horizontalPadding is 12 and topPadding is 38.
            float pageHeight = 0.99053836F * size;
            float horizontalPadding = 12.0F * scale;
            float topPadding = 38.0F * scale;
            float iconSize = SubtitleDimens.thumbSize * scale;
            PlaybackPage lyricsPage = PlaybackPage.Lyrics;
            PlaybackPage page = this.pagePlaybackPage;
            boolean isLyrics = page == lyricsPage;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // The outer box takes size and 1.1349828 × size, the same ratio used to derive size,
            // so it fits the constraints.
            Modifier boxModifier = AppUtilsKt.paddingVertical(AppUtilsKt.paddingStart(modifier, size), 1.1349828F * size);
            AlignmentHorizontal topStart = Sentinels.topStart;
            MeasurePolicy rememberBoxMeasurePolicy = BoxLayout.measure(topStart, false);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier materialize = ColorKt.materialize(composer, boxModifier);
            NodeHolder.instance.getClass();
            NodeFactory nodeFactory = ComposeNodes.constructor;
            // Node setup order: open the reusable node, create it or reuse it, then set the
            // measure policy, locals, key hash, init and modifier. Each open is closed by one
            // composer.end(true) below.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            SemanticsMergePolicy setMeasurePolicy = ComposeNodes.setMeasurePolicy;
            ResultKt.set(setMeasurePolicy, composer, rememberBoxMeasurePolicy);
            SemanticsMergePolicy setCompositionLocalMap = ComposeNodes.setCompositionLocalMap;
            ResultKt.set(setCompositionLocalMap, composer, currentCompositionLocalMap);
            Integer hash = hashCode;
            SemanticsMergePolicy setCompositeKeyHash = ComposeNodes.setCompositeKeyHash;
            ResultKt.set(setCompositeKeyHash, composer, hash);
            NodeInitializer initNode = ComposeNodes.initNode;
            ResultKt.init(composer, initNode);
            SemanticsMergePolicy setModifier = ComposeNodes.setModifier;
            ResultKt.set(setModifier, composer, materialize);
            String stringResource = Refresher.stringResource(R.string.player_more_actions, composer);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            TextUnits.IconButton(R.drawable.more_btn, R.drawable.more_btn_down, stringResource,
                    AppUtilsKt.paddingAll(Insets.of(StringUtils.weight(boxScopeInstance.align(modifier, topStart), 2.0F), horizontalPadding, topPadding, 0.0F, 0.0F, 12), iconSize), this.headerModifier, composer, 0);
            EaseCurve easeCurve = SubtitleDimens.cardShape;
            // The toggle enters with a fade plus a scale using factor 0.92 and leaves the same
            // way, with separate specs for enter and exit.
            EnterTransition enterTransition = VisibilitySpecs.fadeIn(new AnimationSpec(240, 70, easeCurve), 2).plus(VisibilitySpecs.scaleIn(new AnimationSpec(240, 70, easeCurve), 0.92F));
            ExitTransition exitTransition = VisibilitySpecs.fadeOut(ColorKt.keyframesSpec(180, 2, easeCurve), 2).plus(VisibilitySpecs.scaleOut(ColorKt.keyframesSpec(180, 2, easeCurve), 0.92F));
            // The toggle is shown only while the current page is Lyrics.
            AnimatedVisibility.show(isLyrics, Insets.of(StringUtils.weight(boxScopeInstance.align(modifier, Sentinels.topEnd), 2.0F), 0.0F, topPadding, horizontalPadding, 0.0F, 9), enterTransition, exitTransition, null,
                    ComposableLambdaKt.composableLambda(1405764565, new ToggleContent(this.toggleVisible, iconSize, this.centerModifier), composer), composer, 196608);
            // The inner page box uses pageHeight, which is shorter than the outer box height.
            Modifier pageModifier = AppUtilsKt.paddingVertical(AppUtilsKt.paddingStart(boxScopeInstance.align(modifier, Sentinels.pageAlignment), size), pageHeight);
            MeasurePolicy pageMeasurePolicy = BoxLayout.measure(Sentinels.pageContentAlignment, false);
            int pageHashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap pageCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier pageMaterialize = ColorKt.materialize(composer, pageModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ResultKt.set(setMeasurePolicy, composer, pageMeasurePolicy);
            ResultKt.set(setCompositionLocalMap, composer, pageCompositionLocalMap);
            NodeUpdates.updateCompositeKeyHash(pageHashCode, composer, setCompositeKeyHash, composer, initNode);
            ResultKt.set(setModifier, composer, pageMaterialize);
            Modifier matchParent = boxScopeInstance.matchParent();
            // Created once at this composition position and never re-keyed, so later
            // recompositions reuse the same ValueConverter.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == empty) {
                rememberedValue = new ValueConverter(10);
                composer.updateRememberedValue(rememberedValue);
            }
            LayoutPass.page(page, matchParent, (Invokable) rememberedValue, null, "playbackVisualPage", null,
                    ComposableLambdaKt.composableLambda(77212548,
                    new ComposeWidgetBinding(size, scale, this.initialPositionMs, this.totalDurationMs, this.forcePlay, this.lyricsEnabled, this.bitmapHolder, this.transitionFade, this.transitionSlide, this.backgroundShape, this.activeSessionId, this.queuePosition, this.isActive, this.fraction, this.windowId, this.backgroundImageModifier, this.rootModifier, this.progressUpdateHandler, this.mediaCallback, this.weightedPaddingCallback, this.queueTransitionModifier, this.resetHandler, this.repositionHandler, this.controlInfoCallback, this.swipeBackwardHandler, this.scrollHandler, this.scrollDelayMs, this.interactionDelayMs), composer), composer, 1597824);
            // Closes the page box, then the outer box, in the reverse order of opening.
            composer.end(true);
            composer.end(true);
            return unit;
        }
        // Skip path when the scope is unchanged and skipping is allowed.
        composer.skipToGroupEnd();
        return unit;
    }
}
