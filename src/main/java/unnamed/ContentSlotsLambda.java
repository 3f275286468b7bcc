/*
 * Builds a bottom sheet in Compose. Which of two bodies runs depends on kind, and kind is set only
 * by the constructor used. Kind 0 fills the screen with a tinted scrim that calls header when
 * tapped. Inside the scrim, a full-width panel is aligned to the bottom and slides in and out with
 * 300 ms tweens. That panel's content is a second instance of this class built with kind 1. Kind 1
 * hosts an Android view made by ViewFactory(0), and a ContentViewUpdater holding all seven
 * captured values refreshes it.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import java.util.List;

public final class ContentSlotsLambda implements Function3 {
    /**
     * 0 selects the scrim-and-panel body and 1 selects the embedded Android view. The constructor
     * at the top sets 0 and the one at the bottom sets 1.
     */
    public final int kind;
    public final Function0 header;
    public final List entries;
    public final Function0 footer;
    public final Function1 onDismiss;
    public final boolean dismissible;
    public final int minCount;
    public final int maxCount;

    /**
     * Takes header before the list. The kind-1 constructor takes the list first, so the two
     * argument orders must not be mixed up.
     */
    public ContentSlotsLambda(Function0 actionFunction, List list, Function0 actionFunction2, Function1 action, boolean z, int i, int i2) {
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
        Object emptyMarker = Composer.Companion.getEmpty();
        switch (i) {
            case 0:
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // When the masked changed bits equal 16, the composer may skip the body and jump
                // to the group end. Otherwise the body runs, and the low bit is passed along as
                // the second argument.
                if (!composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    Modifier modifier = ComposeValueBridges.backgroundColor(ColorKt.Color(2566914048L), fillModifier);
                    // Remembered slots are read by position, so every composition must make the
                    // same sequence of rememberedValue calls. On the first pass the slot holds the
                    // empty marker, and the value is created and stored.
                    Object composer_P = composer.rememberedValue();
                    if (composer_P == emptyMarker) {
                        composer_P = InteractionSourceKt.MutableInteractionSource();
                        composer.updateRememberedValue(composer_P);
                    }
                    Function0 header = this.header;
                    // Tapping the scrim calls header without an indication. The interaction source
                    // is remembered so it lives across recompositions.
                    Modifier constraints2 = ComposeValueBridges.clickableNoRipple(modifier, (MutableInteractionSource) composer_P, header);
                    // The Box measure policy places children from the top-start corner and does
                    // not pass minimum constraints down to them.
                    MeasurePolicy maybeCachedBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int i2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap inherit = composer.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, constraints2);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // The node is created on first insert and reused afterwards. The setters must
                    // follow, and composer.endNode() must close it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // These four setters write the measure policy, composition locals, key hash
                    // and modifier into the node opened above. They run on every pass, so a reused
                    // node also gets current values.
                    Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, maybeCachedBoxMeasurePolicy);
                    Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, inherit);
                    Integer valueOf = Integer.valueOf(i2);
                    Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, valueOf);
                    Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier2);
                    Alignment bottomAlignment = Alignment.Companion.getBottomCenter();
                    // Pins the panel to the bottom centre of the box at full width.
                    Modifier d2 = BoxScopeInstance.INSTANCE.align(Modifier.Companion, bottomAlignment).then(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f));
                    Easing easing = EasingKt.getFastOutSlowInEasing();
                    // Duration 300 ms, no delay, fast-out-slow-in easing; the exit tween below
                    // uses the same settings.
                    TweenSpec enterSpec = AnimationSpecKt.tween(300, 0, easing);
                    Object composer_P2 = composer.rememberedValue();
                    if (composer_P2 == emptyMarker) {
                        // Case 29 reaches DispatchFunction's default branch, which returns its
                        // Integer argument unchanged. The slide offset therefore equals the full
                        // height that slideInVertically passes in, so the panel starts one full
                        // height below its rest position.
                        composer_P2 = new DispatchFunction(29);
                        composer.updateRememberedValue(composer_P2);
                    }
                    EnterTransition enterTransition = EnterExitTransitionKt.slideInVertically(enterSpec, (Function1) composer_P2);
                    TweenSpec exitSpec = AnimationSpecKt.tween(300, 0, easing);
                    Object composer_P3 = composer.rememberedValue();
                    if (composer_P3 == emptyMarker) {
                        // This is a separate remembered slot holding the same identity offset, so
                        // the exit slides the panel a full height downward.
                        composer_P3 = new DispatchFunction(29);
                        composer.updateRememberedValue(composer_P3);
                    }
                    // Visibility is always true here, so the enter slide plays when this content
                    // first appears. The panel body is a kind-1 instance with the list moved to
                    // the first argument to match that constructor.
                    AnimatedVisibilityKt.AnimatedVisibility(true, d2, enterTransition, EnterExitTransitionKt.slideOutVertically(exitSpec, (Function1) composer_P3), null, (Function3) ComposableLambdaKt.rememberComposableLambda(-504354416, true, new ContentSlotsLambda(this.entries, header, this.footer, this.onDismiss, this.dismissible, this.minCount, this.maxCount), composer, 54), composer, 200070, 16);
                    composer.endNode();
                    break;
                }
            default:
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                if (!composer2.shouldExecute((intValue2 & 0x11) != 16, intValue2 & 1)) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    Modifier fillModifier2 = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    Object composer_P4 = composer2.rememberedValue();
                    if (composer_P4 == emptyMarker) {
                        // The view factory is created once and kept for the life of this slot.
                        composer_P4 = new ViewFactory(0);
                        composer2.updateRememberedValue(composer_P4);
                    }
                    Function1 function0 = (Function1) composer_P4;
                    List entries = this.entries;
                    // Each changed call compares against and updates its own stored value. The
                    // checks are joined with | rather than ||, so all seven always run and the
                    // slot positions stay the same.
                    boolean entriesChanged = composer2.changedInstance(entries);
                    Function0 header = this.header;
                    boolean headerChanged = entriesChanged | composer2.changed(header);
                    Function0 footer = this.footer;
                    boolean footerChanged = headerChanged | composer2.changed(footer);
                    Function1 onDismiss = this.onDismiss;
                    boolean dismissChanged = footerChanged | composer2.changed(onDismiss);
                    boolean z = this.dismissible;
                    boolean dismissibleChanged = dismissChanged | composer2.changed(z);
                    int i3 = this.minCount;
                    boolean minChanged = dismissibleChanged | composer2.changed(i3);
                    int i4 = this.maxCount;
                    boolean maxChanged = minChanged | composer2.changed(i4);
                    Object composer_P5 = composer2.rememberedValue();
                    // The updater is rebuilt on the first pass or when any of the seven inputs
                    // differs from the last composition. Otherwise the stored instance is reused.
                    if (maxChanged || composer_P5 == emptyMarker) {
                        ContentViewUpdater contentViewUpdater = new ContentViewUpdater(entries, header, footer, onDismiss, z, i3, i4);
                        composer2.updateRememberedValue(contentViewUpdater);
                        composer_P5 = contentViewUpdater;
                    }
                    AndroidView_androidKt.AndroidView(function0, fillModifier2, (Function1) composer_P5, composer2, 54, 0);
                    break;
                }
        }
        return unit;
    }

    /**
     * Sets kind 1, which makes invoke host the embedded Android view.
     */
    public ContentSlotsLambda(List entries, Function0 actionFunction, Function0 actionFunction2, Function1 onDismiss, boolean z, int i, int i2) {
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
