/*
 * Gson model for one skill, with an id, two names, a picture URL, an experience number and a
 * primary flag. Every field is a boxed type, so each one is null when its key is absent from the
 * JSON.
 */
package work.lokal.app.activities.profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileSkill {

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

    /**
     * This is an Integer, so a missing key leaves it null rather than 0.
     */
    @SerializedName("experience")
    @Expose
    private Integer experience;

    /**
     * This is a Boolean rather than a boolean, so getIsPrimary can return null. A condition such
     * as if (skill.getIsPrimary()) then throws a NullPointerException when is_primary was missing.
     */
    @SerializedName("is_primary")
    @Expose
    private Boolean isPrimary;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getNamePr() {
        return namePr;
    }

    public void setNamePr(String namePr) {
        this.namePr = namePr;
    }

    public String getNameSec() {
        return nameSec;
    }

    public void setNameSec(String nameSec) {
        this.nameSec = nameSec;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public Integer getExperience() {
        return experience;
    }

    public void setExperience(Integer experience) {
        this.experience = experience;
    }

    public Boolean getIsPrimary() {
        return isPrimary;
    }

    public void setIsPrimary(Boolean isPrimary) {
        this.isPrimary = isPrimary;
    }

}
