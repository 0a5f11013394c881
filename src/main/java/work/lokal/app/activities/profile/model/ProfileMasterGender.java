/*
 * Gson maps one element of ProfileMaster's gender list from id, name_pr and name_sec. Here the
 * fields keep the JSON spelling, unlike namePr in ProfileMasterExperience, which changes only the
 * accessor names and not the mapping.
 */
package work.lokal.app.activities.profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileMasterGender {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name_pr")
    @Expose
    private String name_pr;
    @SerializedName("name_sec")
    @Expose
    private String name_sec;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName_pr() {
        return name_pr;
    }

    public void setName_pr(String name_pr) {
        this.name_pr = name_pr;
    }

    public String getName_sec() {
        return name_sec;
    }

    public void setName_sec(String name_sec) {
        this.name_sec = name_sec;
    }

}
