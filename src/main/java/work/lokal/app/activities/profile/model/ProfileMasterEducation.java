/*
 * Holds one education option as Gson parses it: an id plus the name_pr and name_sec texts.
 * ProfileForm matches the id against the user's education_id to pick the highlighted row.
 */
package work.lokal.app.activities.profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Same JSON shape as ProfileMasterExperience.
 */
public class ProfileMasterEducation {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name_pr")
    @Expose
    private String namePr;
    @SerializedName("name_sec")
    @Expose
    private String nameSec;

    public Integer getId() {
        return id;
    }

    public String getNamePr() {
        return namePr;
    }

    public String getNameSec() {
        return nameSec;
    }
}
