/*
 * Compose text annotation carrying a URL string. Two annotations are equal exactly when their url
 * strings are equal, and both hashCode and toString derive from url alone.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

public final class UrlAnnotation implements AnnotatedString.Annotation {
    public final String url;

    public UrlAnnotation(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof UrlAnnotation && this.url.equals(((UrlAnnotation) obj).url);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.url.hashCode();
    }

    public String toString() {
        return "UrlAnnotation(url=" + this.url + ')';
    }
}
