/*
 * Signed-in account read from JSON, with kind, email, id and token.
 */
package net.valremex.android.domain.entity;

public class User extends BaseModel
{

    @com.google.gson.annotations.SerializedName("kind")
    Integer kind;
    @com.google.gson.annotations.SerializedName("email")
    String email;
    @com.google.gson.annotations.SerializedName("id")
    String id;
    @com.google.gson.annotations.SerializedName("token")
    String token;


    public Integer getKind()
    {
        return kind;
    }

    public String getToken()
    {
        return token;
    }

    public String getDisplayName()
    {
        // Falls back to the id when email is null or has no characters.
        return email != null && email.length() > 0 ? email : this.id;
    }

    public boolean isGuest()
    {
        // Guest exactly when kind equals 2; the Integer is unboxed for the comparison.
        return getKind() == 2;
    }
}
