package unnamed;

import android.icu.text.Transliterator;
import android.os.Build;

import java.text.CollationKey;
import java.text.Collator;
import java.text.Normalizer;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

/**
 * Sort keys for names in the library lists (used through compareBy/sortedBy selectors), in the
 * two orders the app sorts names by: a Chinese-locale collator, and a Latin transliteration key
 * (the text form of FolderScreenKt.getSortKey).
 */
public final class TitleSortKeys {
    private static final Pattern COMBINING_MARKS = Pattern.compile("\\p{Mn}+");

    private TitleSortKeys() {
    }

    /**
     * A collation key of the trimmed text under the Locale.CHINA collator at primary strength, so
     * names that differ only in case or accents compare equal and Han names sort by pinyin.
     */
    public static CollationKey compareKey(String text) {
        Collator collator = Collator.getInstance(Locale.CHINA);
        collator.setStrength(Collator.PRIMARY);
        return collator.getCollationKey(StringsKt.trim((CharSequence) text).toString());
    }

    /**
     * The trimmed text transliterated to Latin (API 29 and up, when the device has the
     * transliterator), with accents stripped, lowercased in Locale.ROOT and trimmed again.
     * Example: "Éclair" gives "eclair".
     */
    public static String sortKey(String text) {
        String trimmed = StringsKt.trim((CharSequence) text).toString();
        String transliterated = trimmed;
        if (Build.VERSION.SDK_INT >= 29) {
            Transliterator transliterator = TransliteratorHolder.INSTANCE;
            if (transliterator != null && (transliterated = transliterator.transliterate(trimmed)) == null) {
                transliterated = trimmed;
            }
        }
        String normalized = Normalizer.normalize(transliterated, Normalizer.Form.NFD);
        String stripped = COMBINING_MARKS.matcher(normalized).replaceAll("");
        return StringsKt.trim((CharSequence) stripped.toLowerCase(Locale.ROOT)).toString();
    }
}
