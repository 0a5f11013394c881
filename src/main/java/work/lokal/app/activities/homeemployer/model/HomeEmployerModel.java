package work.lokal.app.activities.homeemployer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of employer/home: the employer with counts, the posted jobs, the job seekers of the
 * employer's state and new workers per skill.
 */
public class HomeEmployerModel {

    @SerializedName("user")
    @Expose
    private HomeEmployerUser user;
    @SerializedName("jobs")
    @Expose
    private List<JobHomeModel> jobs;
    @SerializedName("users")
    @Expose
    private List<UsersJobHomeModel> users;
    @SerializedName("skills")
    @Expose
    private List<SkillHomeModel> skills;

    public HomeEmployerUser getUser() {
        return user;
    }

    public List<JobHomeModel> getJobs() {
        return jobs;
    }

    public List<UsersJobHomeModel> getUsers() {
        return users;
    }

    public List<SkillHomeModel> getSkills() {
        return skills;
    }
}
