package unnamed;

import android.view.KeyEvent;

/**
 * Presses and releases arrive as separate calls, each returning a boolean.
 */
public interface KeyEventHandler extends EventSource  {


   
    boolean onKeyDown(KeyEvent KeyEvent);



    boolean onKeyUp(KeyEvent KeyEvent);


}
