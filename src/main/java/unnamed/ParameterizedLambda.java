package unnamed;

public final class ParameterizedLambda extends i41 implements xq0 {
    public final sn3 scope;
    public final jq0 content;
    public final j42 modifier;
    public final ag0 colors;
    public final bh0 typography;
    public final fv shapes;
    public final int flags;

    public ParameterizedLambda(sn3 scope, jq0 content, j42 modifier, ag0 colors, bh0 typography, fv shapes, int flags) {
        super(2);
        this.scope = scope;
        this.content = content;
        this.modifier = modifier;
        this.colors = colors;
        this.typography = typography;
        this.shapes = shapes;
        this.flags = flags;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        rr0 composer = (rr0) composerArg;
        ((Number) changedArg).intValue();
        int changed = b42.p(this.flags | 1);
        k03.d(scope, content, modifier, colors, typography, this.shapes, composer, changed);
        return iq3.a;
    }
}
