/*
 * Gson reads one element of ProfileMaster's experience array into this class: a numeric id and two
 * name strings. The id is a boxed Integer, so a missing id stays null rather than becoming 0.
 */
package work.lokal.app.activities.profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileMasterExperience {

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

}
