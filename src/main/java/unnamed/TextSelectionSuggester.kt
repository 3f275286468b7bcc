package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection

import java.util.Objects

/**
 * Asks the [TextClassifier] for a suggested selection around [inputRange] in [text] and returns
 * the suggested range. On API 31+, when the suggestion carries a text classification, it is
 * stored in [TextSelectionProvider.selectionState]; otherwise the provider resolves the range.
 */
class TextSelectionSuggester(private val text: CharSequence, private val inputRange: TextRange, private val provider: TextSelectionProvider) {

    suspend fun apply(classifier: TextClassifier): TextRange {
        // min and max keep start before end, even for a reversed range.
        val startIndex = inputRange.min
        val endIndex = inputRange.max
        val t = text
        val builder = TextSelection.Request.Builder(t, startIndex, endIndex)
        val provider2 = provider
        val selRequest = builder
            .setDefaultLocales(provider2.defaultLocales())
            .apply {
                // A classification in the suggestion is only available from API 31.
                if (Build.VERSION.SDK_INT >= 31) {
                    setIncludeTextClassification(true)
                }
            }
            .build()

        val sel = classifier.suggestSelection(selRequest)
        val range = TextRange(sel.selectionStartIndex, sel.selectionEndIndex)
        // Without a classification the provider resolves the range itself; the suggested range is
        // returned either way.
        if (Build.VERSION.SDK_INT < 31 || sel.textClassification == null) {
            TextSelectionProvider.resolveSelection(provider, text, range, classifier)
            return range
        }
        val mutex = provider.mutex
        // Writes to selectionState happen under the provider's mutex; finally releases it even if
        // the assignment throws.
        mutex.lock()
        try {
            provider.selectionState.value = ClassifiedSelection(t, range, Objects.requireNonNull(sel.textClassification))
        } finally {
            mutex.unlock()
        }
        return range
    }
}
