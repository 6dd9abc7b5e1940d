/*
 * Key and label pair whose equality and hash use only the key, so two pairs with the same key but
 * different labels are equal.
 */
package net.valremex.android.domain.entity;

public class KeyLabel
{
    private String key;
    private String label;

    public KeyLabel(String key, String label)
    {
        this.key = key;
        this.label = label;
    }

    public String getKey()
    {
        return key;
    }

    public String getLabel()
    {
        return label;
    }

    @Override
    public boolean equals(Object o)
    {
        boolean result;

        if (this == o)
        {
            result = true;
        }
        else if (o == null || getClass() != o.getClass())
        {
            result = false;
        }
        else
        {
            KeyLabel keyLabel = (KeyLabel) o;

            // Null keys compare equal to each other; a null key and a non-null key do not.
            if (key != null ? !key.equals(keyLabel.key) : keyLabel.key != null)
            {
                result = false;
            }
            else
            {
                result = true;
            }
        }

        return result;
    }

    @Override
    public int hashCode()
    {
        // A null key hashes to 0, consistent with equals.
        return key != null ? key.hashCode() : 0;
    }
}
