package work.lokal.app.activities.homeemployer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One skill of the employer home screen with the number of workers who have it.
 */
public class SkillHomeModel {

    @SerializedName("name_pr")
    @Expose
    private String namePr;
    @SerializedName("name_sec")
    @Expose
    private String nameSec;
    @SerializedName("users")
    @Expose
    private Integer users;
    @SerializedName("pic_url")
    @Expose
    private String picUrl;

    public String getNamePr() {
        return namePr;
    }

    public String getNameSec() {
        return nameSec;
    }

    public Integer getUsers() {
        return users;
    }

    public String getPicUrl() {
        return picUrl;
    }
}
