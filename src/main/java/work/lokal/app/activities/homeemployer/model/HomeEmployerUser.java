/*
 * Gson fills the user object of the employer/home reply into these fields, which have getters
 * only. HomeEmployerActivity reads the name, area, completion and picture for its header and the
 * three counts for its figures. It also reads companyId to choose how a new job is posted.
 */
package work.lokal.app.activities.homeemployer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The employer on the home screen, with the counts of jobs posted, applications received and
 * candidates contacted. company_id is null while the employer has no company.
 */
public class HomeEmployerUser {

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
    /**
     * Shown with a percent sign appended, so 80 displays as 80%.
     */
    @SerializedName("completion")
    @Expose
    private Integer completion;
    @SerializedName("pic_url")
    @Expose
    private String picUrl;
    @SerializedName("jobs_posted")
    @Expose
    private Integer jobsPosted;
    @SerializedName("applications")
    @Expose
    private Integer applications;
    @SerializedName("contacts")
    @Expose
    private Integer contacts;
    /**
     * Decides the HIRING_AS extra on the home screen. Any non-null value posts new jobs as the
     * company, and null posts them as an individual.
     */
    @SerializedName("company_id")
    @Expose
    private Integer companyId;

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

    public Integer getCompletion() {
        return completion;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public Integer getJobsPosted() {
        return jobsPosted;
    }

    public Integer getApplications() {
        return applications;
    }

    public Integer getContacts() {
        return contacts;
    }

    public Integer getCompanyId() {
        return companyId;
    }
}
