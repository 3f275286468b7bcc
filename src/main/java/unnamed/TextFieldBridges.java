package unnamed;

import androidx.compose.foundation.text.TextFieldDelegate;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.graphics.Matrix;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.TextInputSession;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Library calls of DispatchConsumer kind 0 and of the text field's
 * onGloballyPositioned that Java cannot make directly.
 */
public final class TextFieldBridges {
    // LayoutCoordinates.transformFrom takes a Matrix (a value class), so its JVM name is mangled.
    private static Method transformFrom;

    private TextFieldBridges() {
    }

    /**
     * Tells the input session where the focused text is (CoreTextField's notifyFocusedRect, which
     * is private): needs a layout result, a session and attached coordinates, and reads them
     * without observing.
     */
    public static void notifyFocusedRect(PlayerViewModelState state, TextFieldValue value, OffsetMapping offsetMapping) {
        Snapshot.Companion.withoutReadObservation((Function0) () -> {
            TextLayoutResultProxy layoutResult = state.getCurrentItem();
            TextInputSession inputSession = state.playbackController;
            LayoutCoordinates coordinates = state.getActiveController();
            if (layoutResult != null && inputSession != null && coordinates != null) {
                TextFieldDelegate.Companion.notifyFocusedRect$foundation_release(value, state.hostState, layoutResult.getValue(), coordinates, inputSession, state.isPlaying(), offsetMapping);
            }
            return Unit.INSTANCE;
        });
    }

    /** The text field to root transform the input session asks for, while the field is attached. */
    public static Function1 matrixTransform(LayoutCoordinates inner) {
        return (Function1) matrix -> {
            if (inner.isAttached()) {
                transformFrom(LayoutCoordinatesKt.findRootCoordinates(inner), inner, ((Matrix) matrix).getValues());
            }
            return Unit.INSTANCE;
        };
    }

    private static void transformFrom(LayoutCoordinates target, LayoutCoordinates source, float[] matrix) {
        try {
            Method method = transformFrom;
            if (method == null) {
                method = LayoutCoordinates.class.getMethod("transformFrom-EL8BTi8", LayoutCoordinates.class, float[].class);
                transformFrom = method;
            }
            method.invoke(target, source, matrix);
        } catch (InvocationTargetException e) {
            throw ReflectiveCalls.rethrow(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
