package work.lokal.app.activities.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import work.lokal.app.activities.profile.model.ProfileJob;
import work.lokal.app.activities.profile.model.ProfileUser;
import work.lokal.app.activities.work.model.Skill;

/**
 * Reply of home: the user with counts, the user's skills, the latest jobs in the user's state,
 * the jobs applied for and the user's videos. Lists are empty, not null, when absent.
 */
public class HomeModel {

    @SerializedName("user")
    @Expose
    private ProfileUser user;
    @SerializedName("skills")
    @Expose
    private List<Skill> skills = new ArrayList<>();
    @SerializedName("latest_jobs")
    @Expose
    private List<LatestJob> latestJobs = new ArrayList<>();
    @SerializedName("applied_jobs")
    @Expose
    private List<ProfileJob> appliedJobs = new ArrayList<>();
    @SerializedName("videos")
    @Expose
    private List<VideoHome> videos = new ArrayList<>();

    public ProfileUser getUser() {
        return user;
    }

    public List<Skill> getSkills() {
        return skills;
    }

    public List<LatestJob> getLatestJobs() {
        return latestJobs;
    }

    public List<ProfileJob> getAppliedJobs() {
        return appliedJobs;
    }

    public List<VideoHome> getVideos() {
        return videos;
    }
}
