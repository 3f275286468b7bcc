package unnamed;

import java.util.List;

/**
 * Kind 0 draws a clickable scrim hosting an animated panel, and kind 1 is that panel's content.
 * The two constructors differ only in whether the header or the entry list comes first.
 */
public final class ContentSlotsLambda implements ThreeArgFunction {
    public final int kind;
    public final ActionFunction header;
    public final List entries;
    public final ActionFunction footer;
    public final Action onDismiss;
    public final boolean dismissible;
    public final int minCount;
    public final int maxCount;

    public ContentSlotsLambda(ActionFunction actionFunction, List list, ActionFunction actionFunction2, Action action, boolean z, int i, int i2) {
        this.kind = 0;
        this.header = actionFunction;
        this.entries = list;
        this.footer = actionFunction2;
        this.onDismiss = action;
        this.dismissible = z;
        this.minCount = i;
        this.maxCount = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        EmptyMarker emptyMarker = ComposerConstants.EMPTY;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // Skips the whole group when the composer reports it need not run.
                if (!composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    FillModifier fillModifier = AppUtilsKt.bothScroll;
                    Constraints2 modifier = ComparatorUtils.background(ColorKt.color(2566914048L), fillModifier);
                    // Remembered slots are positional, so keep these reads in the same order on
                    // every pass.
                    Object composer_P = composer.rememberedValue();
                    if (composer_P == emptyMarker) {
                        composer_P = new InteractionSource();
                        composer.updateRememberedValue(composer_P);
                    }
                    ActionFunction header = this.header;
                    // Tapping the scrim calls header without an indication. The InteractionSource
                    // is remembered so it lives across recompositions.
                    Constraints2 constraints2 = AlbumArtUris.clickableNoIndication(modifier, (InteractionSource) composer_P, header);
                    MeasurePolicy maybeCachedBoxMeasurePolicy = BoxLayout.boxMeasurePolicy(Sentinels.topStart, false);
                    int i2 = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap inherit = composer.currentCompositionLocalMap();
                    Constraints2 modifier2 = ColorKt.materializeModifier(composer, constraints2);
                    NodeFactory constructor = NodeSetters.constructor;
                    // The node is created on first insert and reused afterwards. The setters must
                    // follow, and composer.end(true) must close it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ResultKt.set(NodeSetters.setMeasurePolicy, composer, maybeCachedBoxMeasurePolicy);
                    ResultKt.set(NodeSetters.setCompositionLocals, composer, inherit);
                    Integer valueOf = Integer.valueOf(i2);
                    ResultKt.set(NodeSetters.setCompositeKeyHash, composer, valueOf);
                    ResultKt.update(composer, NodeSetters.applyOnUpdate);
                    ResultKt.set(NodeSetters.setModifier, composer, modifier2);
                    AlignmentBias bottomAlignment = Sentinels.bottomCenter;
                    Constraints2 d2 = AlignScope.INSTANCE.align(EmptyModifier.INSTANCE, bottomAlignment).then(AppUtilsKt.horizontalScroll);
                    CubicEasing easing = Equality.standardEasing;
                    AnimationSpec enterSpec = ColorKt.tween(300, 2, easing);
                    Object composer_P2 = composer.rememberedValue();
                    if (composer_P2 == emptyMarker) {
                        // Case 29 returns its Integer argument unchanged, so the slide offset
                        // equals the value it is given.
                        composer_P2 = new DispatchFunction(29);
                        composer.updateRememberedValue(composer_P2);
                    }
                    EnterTransition enterTransition = Transitions.slideIn((Action) composer_P2, enterSpec);
                    // Exit uses the same tween as enter, built separately.
                    AnimationSpec exitSpec = ColorKt.tween(300, 2, easing);
                    Object composer_P3 = composer.rememberedValue();
                    if (composer_P3 == emptyMarker) {
                        composer_P3 = new DispatchFunction(29);
                        composer.updateRememberedValue(composer_P3);
                    }
                    // Visibility is fixed at true. The content is a kind 1 instance with the same
                    // fields.
                    VisibilityAnimations.animatedVisibility(true, d2, enterTransition, Transitions.slideOut((Action) composer_P3, exitSpec), null, ComposeRuntime.composableLambda(-504354416, new ContentSlotsLambda(this.entries, header, this.footer, this.onDismiss, this.dismissible, this.minCount, this.maxCount), composer), composer, 200070);
                    composer.end(true);
                    break;
                }
            default:
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                if (!composer2.shouldExecute(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    FillModifier fillModifier2 = AppUtilsKt.horizontalScroll;
                    Object composer_P4 = composer2.rememberedValue();
                    if (composer_P4 == emptyMarker) {
                        // The view factory is created once and does not depend on any field.
                        composer_P4 = new ViewFactory(0);
                        composer2.updateRememberedValue(composer_P4);
                    }
                    Action function0 = (Action) composer_P4;
                    List entries = this.entries;
                    // Uses | rather than || so every changed call runs on each pass and the slot
                    // positions stay aligned.
                    boolean entriesChanged = composer2.changedInstance(entries);
                    ActionFunction header = this.header;
                    boolean headerChanged = entriesChanged | composer2.changed(header);
                    ActionFunction footer = this.footer;
                    boolean footerChanged = headerChanged | composer2.changed(footer);
                    Action onDismiss = this.onDismiss;
                    boolean dismissChanged = footerChanged | composer2.changed(onDismiss);
                    boolean z = this.dismissible;
                    boolean dismissibleChanged = dismissChanged | composer2.changed(z);
                    int i3 = this.minCount;
                    boolean minChanged = dismissibleChanged | composer2.changed(i3);
                    int i4 = this.maxCount;
                    boolean maxChanged = minChanged | composer2.changed(i4);
                    Object composer_P5 = composer2.rememberedValue();
                    // The updater is rebuilt when any of the seven inputs changed. The entry list
                    // is compared by instance.
                    if (maxChanged || composer_P5 == emptyMarker) {
                        ContentViewUpdater contentViewUpdater = new ContentViewUpdater(entries, header, footer, onDismiss, z, i3, i4);
                        composer2.updateRememberedValue(contentViewUpdater);
                        composer_P5 = contentViewUpdater;
                    }
                    CollectionUtils.androidView(function0, fillModifier2, (Action) composer_P5, composer2, 54, 0);
                    break;
                }
        }
        return unit;
    }

    public ContentSlotsLambda(List entries, ActionFunction actionFunction, ActionFunction actionFunction2, Action onDismiss, boolean z, int i, int i2) {
        this.kind = 1;
        this.entries = entries;
        this.header = actionFunction;
        this.footer = actionFunction2;
        this.onDismiss = onDismiss;
        this.dismissible = z;
        this.minCount = i;
        this.maxCount = i2;
    }
}
