package net.valremex.android.domain.entity;

/**
 * One age range of the sign-up form: the id is sent to the server, the name is shown.
 */
public class AgeGroup
{
    private final String id;
    private final String name;

    public AgeGroup(String id, String name)
    {
        this.id = id;
        this.name = name;
    }

    public String getId()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }
}
