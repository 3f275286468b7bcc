/*
 * Holds one shared SpringSpec built with its default arguments.
 */
package unnamed;

import androidx.compose.animation.core.SpringSpec;

public abstract class SpringDefaults {

    public static final SpringSpec DEFAULT_SPRING = new SpringSpec();
}
