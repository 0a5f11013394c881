/*
 * Gson data holder for one skill option; id and name_pr are filled from the keys in the
 * annotations, and either stays null when its key is absent.
 */
package work.lokal.app.activities.jobform.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson mapping of one job category (skill) option.
 */
public class JobFormSkill {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name_pr")
    @Expose
    private String namePr;

    public Integer getId() {
        return id;
    }

    public String getNamePr() {
        return namePr;
    }

}
