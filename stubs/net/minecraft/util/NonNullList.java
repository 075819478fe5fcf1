// Stand-in for Minecraft's list that refuses nulls.
package net.minecraft.util;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.Validate;

/**
 * Only withSize exists. Vanilla's clear resets each element to the fill value, but here clear, add
 * and remove throw.
 */
public class NonNullList<E> extends AbstractList<E>
{
    private final List<E> delegate;

    protected NonNullList(List<E> delegate)
    {
        this.delegate = delegate;
    }

    /** withSize: a fixed-size list filled with the default element. */
    @SuppressWarnings("unchecked")
    public static <E> NonNullList<E> func_191197_a(int size, E fill)
    {
        Validate.notNull(fill);
        Object[] array = new Object[size];
        Arrays.fill(array, fill);
        return new NonNullList<>(Arrays.asList((E[]) array));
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
    public int size()
    {
        return delegate.size();
    }
}
