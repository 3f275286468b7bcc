package unnamed;

import kotlin.text.StringsKt;

/**
 * Helpers for the relative folder paths and file names of library songs.
 */
public abstract class PathUtils {

    /**
     * The folder path in the one form used for matching: surrounding blanks and '/' removed, so
     * "Music/Pop//" and " /Music/Pop" both give "Music/Pop". A path of only slashes gives "".
     */
    public static String normalize(String path) {
        return StringsKt.trim(StringsKt.trim((CharSequence) path).toString(), new char[]{'/'});
    }

    /**
     * The last segment of path after its final '/', or missingDelimiterValue when path has no
     * '/'.
     */
    public static String fileName(String path, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(path, '/', missingDelimiterValue);
    }
}
