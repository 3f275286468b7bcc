/*
 * Redeclares FlowCollector's emit with untyped value and continuation parameters.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface ContinuationFunction extends FlowCollector {
    Object emit(Object value, Continuation continuation);
}
