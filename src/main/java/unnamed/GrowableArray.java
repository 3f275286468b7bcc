/*
 * Keeps an index-addressed store of objects that grows when a write falls past its end. Reads past
 * the end return null instead of throwing. Growth copies every slot into a larger
 * AtomicReferenceArray and then replaces the volatile field.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableArray
{
    private volatile AtomicReferenceArray<Object> array;

    public GrowableArray(int capacity)
    {
        this.array = new AtomicReferenceArray<>(capacity);
    }

    public final int capacity()
    {
        return array.length();
    }

    public final Object get(int i)
    {
        AtomicReferenceArray<Object> atomicreferencearray = array;
        // An index at or beyond the current length yields null.
        if (i < atomicreferencearray.length())
        {
            return atomicreferencearray.get(i);
        } else
        {
            return null;
        }
    }

    public final void set(int i, Object element)
    {
        AtomicReferenceArray<Object> atomicreferencearray = array;
        int j = atomicreferencearray.length();
        if (i < j)
        {
            atomicreferencearray.set(i, element);
            return;
        }
        // grow to the larger of double the length and the index plus one
        i++;
        // Example: length 4 and set(9) gives i 10 and j 8, so the new length is 10. With set(5), i
        // is 6 and j is 8, so the length is 8.
        if (i >= (j = j * 2))
        {
            j = i;
        }
        AtomicReferenceArray<Object> atomicreferencearray1 = new AtomicReferenceArray<>(j);
        for (j = 0; j < atomicreferencearray.length(); j++)
        {
            atomicreferencearray1.set(j, atomicreferencearray.get(j));
        }

        atomicreferencearray1.set(i - 1, element);
        // The new array is published only after the copy and the new element are in place.
        array = atomicreferencearray1;
    }
}
