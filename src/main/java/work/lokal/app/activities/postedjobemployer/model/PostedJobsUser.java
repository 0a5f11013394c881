/*
 * Gson data holder for one candidate row: the name parts, city and state names, education text and
 * picture link, each null when its key is missing from the reply.
 */
package work.lokal.app.activities.postedjobemployer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One candidate of a posted job (matched, applied or shortlisted).
 */
public class PostedJobsUser {

    @SerializedName("identifier")
    @Expose
    private String identifier;
    /**
     * First and last name stay separate; the adapters join them with one space.
     */
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("city_name")
    @Expose
    private String cityName;
    @SerializedName("state_name")
    @Expose
    private String stateName;
    @SerializedName("education_pr")
    @Expose
    private String educationPr;
    /**
     * The adapters in this package skip loading a picture when this link is null or empty.
     */
    @SerializedName("pic_url")
    @Expose
    private String picUrl;

    public String getIdentifier() {
        return identifier;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getStateName() {
        return stateName;
    }

    public String getEducationPr() {
        return educationPr;
    }

    public String getPicUrl() {
        return picUrl;
    }
}
