package unnamed;

import androidx.compose.ui.text.AnnotatedString;

/**
 * An AnnotatedString.Annotation whose subclasses supply the Quadruple returned by getSource.
 */
public abstract class HandleProvider implements AnnotatedString.Annotation {
   public abstract Quadruple getSource();
}
