package net.valremex.android.data.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import net.valremex.android.domain.entity.Article;
import net.valremex.android.domain.entity.BaseRecord;

/**
 * Body of POST /users.json. Fields the screen left unset stay null, and Gson leaves them out.
 */
public class SignUpRequest {

    @SerializedName("device_id")
    final String deviceId;
    @SerializedName("name")
    final String name;
    @SerializedName("sex")
    final Integer sex;
    @SerializedName("prefecture")
    final Integer prefecture;
    @SerializedName("birthday")
    final Date birthday;
    @SerializedName("age_range")
    String ageRange;

    /**
     * Title is the name, sort order the sex id, total the prefecture id and date the birthday.
     */
    public SignUpRequest(BaseRecord record, String deviceId) {
        this.deviceId = deviceId;
        this.name = record.getTitle();
        this.sex = record.getSortOrder();
        this.prefecture = record.getTotal();
        this.birthday = record.getDate();
    }

    /**
     * The guest form also sends the age group id, held in the body.
     */
    public SignUpRequest(Article article, String deviceId) {
        this((BaseRecord) article, deviceId);
        this.ageRange = article.getBody();
    }
}
