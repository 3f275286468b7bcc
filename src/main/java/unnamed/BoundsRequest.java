/*
 * Pairs a supplier of current bounds with the cancellable coroutine continuation that is waiting
 * on it, and renders both as text for debugging.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.text.CharsKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineName;

public final class BoundsRequest {
    public final Function0 currentBounds;
    public final CancellableContinuation continuation;

    public BoundsRequest(Function0 boundsSource, CancellableContinuation continuation) {
        this.currentBounds = boundsSource;
        this.continuation = continuation;
    }

    @Override
    public String toString() {
        // Looks for an optional CoroutineName in the continuation's context. When one is present,
        // it appears in square brackets right after the hash.
        CoroutineName refreshName = (CoroutineName) this.continuation.getContext().get(CoroutineName.Key);
        String name;
        if (refreshName != null) {
            name = refreshName.getName();
        } else {
            name = null;
        }

        StringBuilder builder = new StringBuilder();
        builder.append("Request@");
        int hashCode = this.hashCode();
        CharsKt.checkRadix(16);
        // The identity part is the object's hash code in lowercase hex, so a hash of 255 gives
        // Request@ff, or Request@ff[name]( when a coroutine name exists.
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
        // The bounds supplier runs on every toString call, so the text shows the bounds at that
        // moment rather than at construction.
        result.append(this.currentBounds.invoke());
        result.append(", continuation=");
        result.append(this.continuation);
        result.append(')');
        return result.toString();
    }
}
