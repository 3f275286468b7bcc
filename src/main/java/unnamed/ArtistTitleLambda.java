package unnamed;

/**
 * Two lambdas in one class, chosen by variant. 0 renders a title for an ArtistTitleState. 1 lays
 * out the title bar for an ArtistLayoutState, and its fields hold ActionFunctions despite their
 * names.
 */
public final class ArtistTitleLambda implements ThreeArgFunction {
    public final int variant;
    public final Base content;
    public final Object transitionState;
    public final Object titleSize;
    public final ActionFunction transitionLabel;
    public final boolean enabled;

    public ArtistTitleLambda(ComposableBlock content, ArtistTransitionState transitionState,
                      Float titleSize, boolean enabled, ActionFunction transitionLabel) {
        this.variant = 0;
        this.content = content;
        this.transitionState = transitionState;
        this.titleSize = titleSize;
        this.enabled = enabled;
        this.transitionLabel = transitionLabel;
    }

    public ArtistTitleLambda(boolean enabled, ActionFunction transitionLabel, ActionFunction content,
                      ActionFunction transitionState, ActionFunction titleSize) {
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
        UnitValue unit = UnitValue.INSTANCE;
        switch (i) {
            case 0: {
                ComposableBlock brush = (ComposableBlock) content;
                ArtistTransitionState transition = (ArtistTransitionState) transitionState;
                Float size = (Float) titleSize;
                ArtistTitleState state = (ArtistTitleState) arg1;
                ComposeContext composer = (ComposeContext) arg2;
                int flags = ((Integer) arg3).intValue();

                state.getClass();
                // When the bits under mask 6 are unset, records whether state changed: 4 for
                // changed, 2 for unchanged. Bit 8 selects changedInstance over changed.
                if ((flags & 6) == 0) {
                    flags |= ((flags & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2;
                }
                // Runs the body unless flags under mask 19 equal exactly 18 (bits 2 and 16 set,
                // bit 1 clear). Otherwise the previous group is kept.
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    if (state instanceof ArtistTitleStateArtist) {
                        // Each branch uses its own fixed group key, and each startGroup is matched
                        // by an endGroup.
                        composer.startGroup(359491643);
                        brush.render(((ArtistTitleStateArtist) state).title,
                                AppUtilsKt.mainIntrinsics, composer, 48);
                        composer.endGroup(false);
                    } else if (state instanceof ArtistTitleStateAlbum) {
                        composer.startGroup(359675256);
                        Object key = ((ArtistTitleStateAlbum) state).key;
                        // The transition is passed on only when its key matches this album's key
                        // and it is not a StringPairValue. Otherwise null is passed.
                        ArtistTransitionState filteredTransition = (transition == null
                                || !Equality.areEqual(transition.getKey(), key)
                                || transition instanceof StringPairValue) ? null : transition;
                        ComposableBlock albumBar = ComposeRuntime.composableLambda(1392272546,
                                new TitleContentLambda(0, brush, state), composer);
                        ComposableBlock tracksLabel = ComposeRuntime.composableLambda(-947309374,
                                new ContentLambda(brush, 0), composer);
                        AlbumArtUris.titleTransition(filteredTransition, AppUtilsKt.mainIntrinsics,
                                "legacy artist nested title transition",
                                size, enabled, transitionLabel, albumBar, tracksLabel, composer, 905970096);
                        composer.endGroup(false);
                    } else {
                        // An unknown state still opens and closes a group to keep the composer
                        // balanced, then returns null.
                        composer.startGroup(-1650972333);
                        composer.endGroup(false);
                        ErrorReporter2.unexpectedBranch();
                        unit = null;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            default: {
                ActionFunction contentFn = (ActionFunction) content;
                ActionFunction onSearch = (ActionFunction) transitionState;
                ActionFunction onPlay = (ActionFunction) titleSize;
                ArtistLayoutState layoutState = (ArtistLayoutState) arg1;
                ComposeContext composer = (ComposeContext) arg2;
                int flags = ((Integer) arg3).intValue();

                layoutState.getClass();
                if ((flags & 6) == 0) {
                    flags |= composer.changed(layoutState) ? 4 : 2;
                }
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // (flags & 14) == 4 means layoutState changed. onSearch and onPlay are not
                    // part of this check.
                    boolean changed = composer.changedFlag(this.enabled)
                            | ((flags & 14) == 4)
                            | composer.changed(transitionLabel)
                            | composer.changed(contentFn);

                    ActionFunction finalTransition = transitionLabel;
                    ActionFunction finalContent = contentFn;

                    Object lambdaRef = composer.rememberedValue();
                    // Also builds the DispatchConsumer on first composition, when nothing has been
                    // remembered yet.
                    if (changed || lambdaRef == EmptyMarker.EMPTY) {
                        lambdaRef = new DispatchConsumer(layoutState, this.enabled,
                                finalTransition, onSearch, onPlay, finalContent, 1);
                        composer.updateRememberedValue(lambdaRef);
                    }
                    MusicUtils.TitleBarLayout(AppUtilsKt.mainIntrinsics, false, false,
                            (Invokable) lambdaRef, composer, 6, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
