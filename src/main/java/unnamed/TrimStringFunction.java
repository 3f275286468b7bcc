package unnamed;

public final class TrimStringFunction extends FunctionRef implements Action {
    public static final TrimStringFunction trimFunction = new TrimStringFunction(1, StringFunctions.class, "trim", "trim(Ljava/lang/String;)Ljava/lang/String;", 1);

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        return ColorFormat.trim(str, str);
    }

    public TrimStringFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
