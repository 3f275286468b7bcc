package unnamed;

public final class BoundsRequest {
    public final BoundsSource currentBounds;
    public final Continuation continuation;

    public BoundsRequest(BoundsSource boundsSource, Continuation continuation) {
        this.currentBounds = boundsSource;
        this.continuation = continuation;
    }

    @Override
    public String toString() {
        // The name is optional and comes from the continuation's context.
        InvalidationRefreshName refreshName = (InvalidationRefreshName) this.continuation.context.get(InvalidationRefreshName.KEY);
        String name;
        if (refreshName != null) {
            name = refreshName.name;
        } else {
            name = null;
        }

        StringBuilder builder = new StringBuilder();
        builder.append("Request@");
        int hashCode = this.hashCode();
        Sizes.checkRadix(16);
        String hex = Integer.toString(hashCode, 16);
        hex.getClass();
        StringBuilder result = builder.append(hex);
        if (name != null) {
            name = "[" + name + "](";
        } else {
            name = "(";
        }

        result.append(name);
        result.append("currentBounds()=");
        // This calls the bounds source each time the string is built.
        result.append(this.currentBounds.invoke());
        result.append(", continuation=");
        result.append(this.continuation);
        result.append(')');
        return result.toString();
    }
}
