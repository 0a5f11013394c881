package work.lokal.app.activities.work.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One skill of the user, the same shape as ProfileSkill without experience and primary flag.
 */
public class Skill {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name_pr")
    @Expose
    private String namePr;
    @SerializedName("name_sec")
    @Expose
    private String nameSec;
    @SerializedName("pic_url")
    @Expose
    private String picUrl;

    public Integer getId() {
        return id;
    }

    public String getNamePr() {
        return namePr;
    }

    public String getNameSec() {
        return nameSec;
    }

    public String getPicUrl() {
        return picUrl;
    }
}
