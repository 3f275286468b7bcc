/*
 * Compose delegatable node that takes Android key down and key up events, each answered with a
 * boolean.
 */
package unnamed;

import android.view.KeyEvent;
import androidx.compose.ui.node.DelegatableNode;

public interface KeyEventHandler extends DelegatableNode  {


   
    boolean onKeyDown(KeyEvent KeyEvent);



    boolean onKeyUp(KeyEvent KeyEvent);


}
