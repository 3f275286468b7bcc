package unnamed;

/**
 * One class for four lambdas: kind 0 picks the fade spec, 1 the target alpha, 2 the scale spec,
 * and any other kind the target scale.
 */
public final class TransitionValueLambda extends AbstractFunction implements Invokable {
    public final int kind;
    public final EnterSpec enter;
    public final ExitSpec exit;

    public TransitionValueLambda(EnterSpec enter, ExitSpec exit, int kind) {
        super(1);
        this.kind = kind;
        this.enter = enter;
        this.exit = exit;
    }

    @Override
    public final Object invoke(Object scope) {
        int kind = this.kind;
        VisibilityPhase postExit = VisibilityPhase.PostExit;
        VisibilityPhase visible = VisibilityPhase.Visible;
        VisibilityPhase preEnter = VisibilityPhase.PreEnter;
        Float result = null;
        float value = 1.0f;
        EnterSpec enter = this.enter;
        ExitSpec exit = this.exit;

        switch (kind) {
            // Uses the enter fade while moving PreEnter to Visible and the exit fade while moving
            // Visible to PostExit. A missing fade or missing spec falls back to the default spec.
            case 0: {
                StateSegment segment = (StateSegment) scope;
                AnimSpec spec;
                if (segment.isTransitioning(preEnter, visible)) {
                    FadeSpec fade = enter.data.fade;
                    if (fade != null) {
                        spec = fade.animationSpec;
                        if (spec != null) {
                            return spec;
                        }
                    }
                    spec = TransitionDefaults.DEFAULT_SPEC;
                } else if (segment.isTransitioning(visible, postExit)) {
                    FadeSpec fade = exit.data.fade;
                    if (fade != null) {
                        spec = fade.animationSpec;
                        if (spec != null) {
                            return spec;
                        }
                    }
                    spec = TransitionDefaults.DEFAULT_SPEC;
                } else {
                    spec = TransitionDefaults.DEFAULT_SPEC;
                }
                return spec;
            }
            // Ordinal 0 checks the enter fade and ordinal 2 the exit fade, and a present fade
            // gives alpha 0. Ordinal 1 or no fade gives 1. Any other ordinal reports an unmatched
            // branch and returns null.
            case 1: {
                int ordinal = ((VisibilityPhase) scope).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            ErrorReporter2.noWhenBranchMatched();
                            return result;
                        }
                        if (exit.data.fade != null) {
                            value = 0.0f;
                        }
                    }
                } else if (enter.data.fade != null) {
                    value = 0.0f;
                }
                result = value;
                return result;
            }
            // Same phase choice as kind 0, but a present scale returns its animationSpec as is,
            // with no fallback when that spec is null.
            case 2: {
                StateSegment segment = (StateSegment) scope;
                Object spec;
                if (segment.isTransitioning(preEnter, visible)) {
                    ScaleSpec scale = enter.data.scale;
                    spec = scale != null ? scale.animationSpec : TransitionDefaults.DEFAULT_SPEC;
                } else if (segment.isTransitioning(visible, postExit)) {
                    ScaleSpec scale = exit.data.scale;
                    spec = scale != null ? scale.animationSpec : TransitionDefaults.DEFAULT_SPEC;
                } else {
                    spec = TransitionDefaults.DEFAULT_SPEC;
                }
                return spec;
            }
            // Ordinal 0 takes the enter initialScale and ordinal 2 the exit initialScale. Anything
            // else, or a missing scale, stays 1.
            default: {
                int ordinal = ((VisibilityPhase) scope).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            ErrorReporter2.noWhenBranchMatched();
                            return result;
                        }
                        ScaleSpec scale = exit.data.scale;
                        if (scale != null) {
                            value = scale.initialScale;
                        }
                    }
                } else {
                    ScaleSpec scale = enter.data.scale;
                    if (scale != null) {
                        value = scale.initialScale;
                    }
                }
                result = value;
                return result;
            }
        }
    }


}
