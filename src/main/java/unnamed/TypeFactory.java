/*
 * Holds one shared empty MutableObjectList and returns a new empty list on each createInstance
 * call.
 */
package unnamed;

import androidx.collection.MutableObjectList;

public abstract class TypeFactory {

    public static final MutableObjectList DEFAULT$ = new MutableObjectList(0);

    public static final MutableObjectList createInstance() {
        return new MutableObjectList();
    }
}
