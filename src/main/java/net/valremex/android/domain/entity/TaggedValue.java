/*
 * Immutable generic holder pairing a value with a boolean flag; both fields are final and set only
 * in the constructor.
 */
package net.valremex.android.domain.entity;

public class TaggedValue<T>
{
    private final T value;
    private final boolean flagged;

    public TaggedValue(T value, boolean flagged)
    {
        this.value = value;
        this.flagged = flagged;
    }

    public T getValue()
    {
        return value;
    }

    public boolean isFlagged()
    {
        return flagged;
    }
}
