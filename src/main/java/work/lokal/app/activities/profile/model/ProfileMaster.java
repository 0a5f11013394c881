/*
 * Gson fills this container from a JSON object holding education, gender, experience and states
 * arrays. Each list starts as null and stays null when its key is absent, so callers must check
 * for null before iterating. An empty JSON array gives an empty list instead.
 */
package work.lokal.app.activities.profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import work.lokal.app.activities.jobform.model.JobFormState;

public class ProfileMaster {

    @SerializedName("education")
    @Expose
    private List<ProfileMasterEducation> profileMasterEducation = null;
    @SerializedName("gender")
    @Expose
    private List<ProfileMasterGender> profileMasterGender = null;
    @SerializedName("experience")
    @Expose
    private List<ProfileMasterExperience> profileMasterExperience = null;

    /**
     * States reuse the job form's JobFormState type rather than a profile-specific class, so any
     * change to that class also changes how this key is parsed.
     */
    @SerializedName("states")
    @Expose
    private List<JobFormState> states = null;

    public List<JobFormState> getStates() {
        return states;
    }

    public void setStates(List<JobFormState> states) {
        this.states = states;
    }

    public List<ProfileMasterExperience> getProfileMasterExperience() {
        return profileMasterExperience;
    }

    public void setProfileMasterExperience(List<ProfileMasterExperience> profileMasterExperience) {
        this.profileMasterExperience = profileMasterExperience;
    }

    public List<ProfileMasterEducation> getProfileMasterEducation() {
        return profileMasterEducation;
    }

    public void setProfileMasterEducation(List<ProfileMasterEducation> profileMasterEducation) {
        this.profileMasterEducation = profileMasterEducation;
    }

    public List<ProfileMasterGender> getProfileMasterGender() {
        return profileMasterGender;
    }

    public void setProfileMasterGender(List<ProfileMasterGender> profileMasterGender) {
        this.profileMasterGender = profileMasterGender;
    }

}
