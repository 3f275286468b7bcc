/*
 * A read-only multimap over an ArrayFrozenMap that maps keys to ImmutableLists, with the value
 * count supplied by the caller. Its mutators throw UnsupportedOperationException. createAsMap and
 * createKeySet throw AssertionError because asMap and keySet are overridden to use the backing map
 * directly. get returns an empty list for missing keys rather than null. keySet builds the key set
 * once and caches it on the backing map.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class MultimapAsMap extends BaseMultimap implements ValueListMultimap, Serializable
{
    public final transient ArrayFrozenMap backingMap;
    /**
     * size reports this stored count as given and never recounts the lists.
     */
    public final transient int totalSize;

    public MultimapAsMap(ArrayFrozenMap backingMap, int size)
    {
        super(0);
        this.backingMap = backingMap;
        totalSize = size;
    }

    @Override
    public final Collection entrySet()
    {
        return (AbstractImmutableCollection)super.entrySet();
    }

    @Override
    public Map asMap()
    {
        return getBackingMap();
    }

    @Override
    public final void clear()
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean containsKey(Object obj)
    {
        // A null key returns false without reaching the superclass lookup.
        return obj != null && super.containsKey(obj);
    }

    @Override
    public final Map createAsMap()
    {
        throw new AssertionError("should never be called");
    }

    @Override
    public final Collection createValues()
    {
        return new MultimapValues(this);
    }

    @Override
    public final Set createKeySet()
    {
        throw new AssertionError("unreachable");
    }

    @Override
    public final Collection get(Object obj)
    {
        // A missing key maps to RegularImmutableList.EMPTY, so callers always get a list.
        ImmutableList list = (ImmutableList)backingMap.get(obj);
        if (list == null)
        {
            ImmutableListIterator emptyIterator = ImmutableList.EMPTY_ITERATOR;
            list = RegularImmutableList.EMPTY;
        }
        return list;
    }

    @Override
    public final Iterator entryIterator()
    {
        return new MultimapEntryIterator(this);
    }

    public FrozenMap getBackingMap()
    {
        return backingMap;
    }

    @Override
    public final Set keySet()
    {
        ArrayFrozenMap map = backingMap;
        // The first call builds the set and stores it on the map, and later calls reuse that
        // instance.
        ImmutableHashSet keys = map.cachedKeySet;
        if (keys == null)
        {
            keys = map.buildKeySet();
            map.cachedKeySet = keys;
        }
        return keys;
    }

    @Override
    public final boolean remove(Object obj, Object obj1)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int size()
    {
        return totalSize;
    }
}
