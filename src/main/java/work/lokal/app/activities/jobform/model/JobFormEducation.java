package work.lokal.app.activities.jobform.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson mapping of one education option, the same shape as JobFormExperience.
 */
public class JobFormEducation {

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
