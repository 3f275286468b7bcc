package unnamed;

public final class PlayerSectionContent implements ContentLambda {
    public final ActionFunction onPlay;
    public final ActionFunction onPause;
    public final ActionFunction onNext;
    public final ActionFunction onPrevious;
    public final ActionFunction onStop;
    public final ActionFunction onSkip;
    public final ActionFunction onRepeat;
    public final ActionFunction onShuffle;

    public PlayerSectionContent(final ActionFunction actionFunction, final ActionFunction actionFunction2, final ActionFunction actionFunction3, final ActionFunction actionFunction4, final ActionFunction actionFunction5, final ActionFunction actionFunction6, final ActionFunction actionFunction7, final ActionFunction actionFunction8) {
        this.onPlay = actionFunction;
        this.onPause = actionFunction2;
        this.onNext = actionFunction3;
        this.onPrevious = actionFunction4;
        this.onStop = actionFunction5;
        this.onSkip = actionFunction6;
        this.onRepeat = actionFunction7;
        this.onShuffle = actionFunction8;
    }

    @Override
    public final Object render(final Object obj, final Object obj2, final Boolean bool, final Integer num, final Boolean bool2, final Composer composer, final Integer num2) {
        final LegacyPlaylistTarget playlistTarget = (LegacyPlaylistTarget) obj;
        final String str = (String) obj2;
        final boolean firstFlag = bool;
        final int number = num;
        final boolean secondFlag = bool2;
        final int changed = num2;
        // Throws NullPointerException if the title string is null.
        str.getClass();
        int dirty;
        // Each argument has a 3-bit slot in changed: 6, 48, 384, 3072, 24576. A zero slot means
        // unknown, so the composer compares the value. That sets the "differs" bit (4, 32, 256,
        // 2048, 16384) or the "same" bit (2, 16, 128, 1024, 8192). Bit 8 switches the first
        // argument's check to composer.h.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(playlistTarget) : composer.h(playlistTarget)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(str) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.g(firstFlag) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.d(number) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.g(secondFlag) ? 16384 : 8192;
        }
        boolean forced = false;
        // The body is skipped when the masked bits equal 74898: bit 0 clear and every "same" bit
        // set, including 65536. composer.S gets bit 0 as well, and composer.V runs on the skip
        // path.
        if (composer.S(dirty & 1, (74899 & dirty) != 74898)) {
            final ScrollSetting scrollSetting = AppUtilsKt.bothScroll;
            // The cached action is rebuilt if any argument slot says "differs" or any of the eight
            // callbacks is reported changed.
            boolean invalid = ((dirty & 14) == 4 || (dirty & 8) != 0 && composer.h(playlistTarget)) | (dirty & 112) == 32
                    | (dirty & 896) == 256 | (dirty & 7168) == 2048 | ((dirty & 57344) == 16384 ? true : forced);
            final ActionFunction onPlay = this.onPlay;
            invalid = invalid | composer.f(onPlay);
            final ActionFunction onPause = this.onPause;
            invalid = invalid | composer.f(onPause);
            final ActionFunction onNext = this.onNext;
            invalid = invalid | composer.f(onNext);
            final ActionFunction onPrevious = this.onPrevious;
            invalid = invalid | composer.f(onPrevious);
            final ActionFunction onStop = this.onStop;
            invalid = invalid | composer.f(onStop);
            final ActionFunction onSkip = this.onSkip;
            invalid = invalid | composer.f(onSkip);
            final ActionFunction onRepeat = this.onRepeat;
            invalid = invalid | composer.f(onRepeat);
            final ActionFunction onShuffle = this.onShuffle;
            invalid = invalid | composer.f(onShuffle);
            Object remembered = composer.P();
            // The remembered action is reused unless an input changed or the slot is still empty.
            if (invalid || remembered == EmptyMarker.VALUE) {
                final PlayerSectionAction action = new PlayerSectionAction(playlistTarget, str, firstFlag, number, secondFlag, onPlay, onPause, onNext, onPrevious, onStop, onSkip, onRepeat, onShuffle);
                composer.k0(action);
                remembered = action;
            }
            // The title bar always gets the remembered action, never one built fresh on a skipped
            // pass.
            MusicUtils.TitleBarLayout(scrollSetting, false, false, (Invokable) remembered, composer, 6, 6);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
