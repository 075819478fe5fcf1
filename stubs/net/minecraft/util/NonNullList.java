// Stand-in for Minecraft's list that refuses nulls.
package net.minecraft.util;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.Validate;

public class NonNullList<E> extends AbstractList<E>
{
    private final List<E> delegate;
    private final E defaultElement;

    protected NonNullList(List<E> delegate, E defaultElement)
    {
        this.delegate = delegate;
        this.defaultElement = defaultElement;
    }

    /** withSize: a fixed-size list filled with the default element. */
    @SuppressWarnings("unchecked")
    public static <E> NonNullList<E> func_191197_a(int size, E fill)
    {
        Validate.notNull(fill);
        Object[] array = new Object[size];
        Arrays.fill(array, fill);
        return new NonNullList<>(Arrays.asList((E[]) array), fill);
    }

    @Override
    public E get(int index)
    {
        return delegate.get(index);
    }

    @Override
    public E set(int index, E element)
    {
        Validate.notNull(element);
        return delegate.set(index, element);
    }

    @Override
    public void add(int index, E element)
    {
        Validate.notNull(element);
        delegate.add(index, element);
    }

    @Override
    public E remove(int index)
    {
        return delegate.remove(index);
    }

    @Override
    public int size()
    {
        return delegate.size();
    }

    /** A fixed-size list is refilled with its default element instead of emptied. */
    @Override
    public void clear()
    {
        if (defaultElement == null)
        {
            delegate.clear();
        }
        else
        {
            for (int i = 0; i < size(); i++)
            {
                set(i, defaultElement);
            }
        }
    }
}
