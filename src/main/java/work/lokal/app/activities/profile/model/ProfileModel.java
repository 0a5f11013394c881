/*
 * Gson fills this class from a profile response object with the keys user, jobs, videos,
 * intro_videos and skills. videos and intro_videos both map to ProfileVideo lists, so one item
 * type serves two separate arrays. Each list defaults to null and remains null if its key is
 * missing.
 */
package work.lokal.app.activities.profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import work.lokal.app.activities.work.model.Skill;

public class ProfileModel {

    /**
     * This key holds a single nested object, not a list, and the field is null if the response has
     * no user key.
     */
    @SerializedName("user")
    @Expose
    private ProfileUser profileUser;
    @SerializedName("jobs")
    @Expose
    private List<ProfileJob> profileJobs = null;
    @SerializedName("videos")
    @Expose
    private List<ProfileVideo> profileVideos = null;

    @SerializedName("intro_videos")
    @Expose
    private List<ProfileVideo> introVideos = null;

    /**
     * Skills use Skill from the work package, not ProfileSkill, so these elements are parsed with
     * that class's field mapping.
     */
    @SerializedName("skills")
    @Expose
    private List<Skill> skillsList = null;

    public List<Skill> getSkillsList() {
        return skillsList;
    }

    public void setSkillsList(List<Skill> skillsList) {
        this.skillsList = skillsList;
    }

    public List<ProfileVideo> getIntroVideos() {
        return introVideos;
    }

    public void setIntroVideos(List<ProfileVideo> introVideos) {
        this.introVideos = introVideos;
    }

    public ProfileUser getProfileUser() {
        return profileUser;
    }

    public void setProfileUser(ProfileUser profileUser) {
        this.profileUser = profileUser;
    }

    public List<ProfileJob> getProfileJobs() {
        return profileJobs;
    }

    public void setProfileJobs(List<ProfileJob> profileJobs) {
        this.profileJobs = profileJobs;
    }

    public List<ProfileVideo> getProfileVideos() {
        return profileVideos;
    }

    public void setProfileVideos(List<ProfileVideo> profileVideos) {
        this.profileVideos = profileVideos;
    }

}
