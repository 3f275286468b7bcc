/*
 * Holds DEBUG_VERSION, fixed at 0; the static initializer also builds a coroutine-boundary stack
 * frame and resolves two class names with literal fallbacks.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class CoroutineDebugInfo {
    public static final int DEBUG_VERSION;

    static {
        DEBUG_VERSION = 0;
        // The top stack frame of a fresh exception supplies the file name and line number for the
        // artificial frame.
        Throwable exception = new Exception();
        // Simple name of the package-private _COROUTINE._BOUNDARY class.
        String frameName = "_BOUNDARY";
        StackTraceElement stackFrame = exception.getStackTrace()[0];
        // Artificial frame that marks a coroutine boundary in recovered stack traces
        new StackTraceElement("_COROUTINE.".concat(frameName), "_", stackFrame.getFileName(), stackFrame.getLineNumber());
        // getCanonicalName runs inside try so any Throwable becomes a Result.Failure instead of
        // failing class initialization; a failure then selects the fixed fully qualified name.
        Object obj;
        try {
            obj = BaseContinuationImpl.class.getCanonicalName();
        } catch (Throwable th) {
            obj = new Result.Failure(th);
        }
        String BASE_CONTINUATION_CLASS_NAME = (String) ((obj instanceof Result.Failure ? ((Result.Failure) obj).exception : null) != null
                ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
                : obj);
        // Same fallback pattern for this class's own name, with its own literal default.
        Object obj2;
        try {
            obj2 = CoroutineDebugInfo.class.getCanonicalName();
        } catch (Throwable th) {
            obj2 = new Result.Failure(th);
        }
        String STACKTRACE_RECOVERY_CLASS_NAME = (String) ((obj2 instanceof Result.Failure ? ((Result.Failure) obj2).exception : null) != null
                ? "kotlinx.coroutines.internal.StackTraceRecoveryKt"
                : obj2);
    }
}
