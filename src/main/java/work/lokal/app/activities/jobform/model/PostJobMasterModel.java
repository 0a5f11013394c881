/*
 * Gathers the setup data for the job-posting form from one JSON object: a user object, a company
 * object and option lists for skills, education, gender, experience, job types and states. Gson
 * fills each field under its serialized name. The getters and setters pass the objects and lists
 * through as stored, so callers share them and get no copies.
 */
package work.lokal.app.activities.jobform.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PostJobMasterModel {
    @SerializedName("user")
    @Expose
    private JobFormUser user;
    @SerializedName("company")
    @Expose
    private JobFormCompany company;
    /**
     * Each list starts null and stays null when its key is absent from the JSON, so callers must
     * check for null before iterating.
     */
    @SerializedName("skills")
    @Expose
    private List<JobFormSkill> skills = null;
    @SerializedName("education")
    @Expose
    private List<JobFormEducation> education = null;
    @SerializedName("gender")
    @Expose
    private List<JobFormGender> gender = null;
    @SerializedName("experience")
    @Expose
    private List<JobFormExperience> experience = null;
    @SerializedName("jobtypes")
    @Expose
    private List<JobFormJobtypes> jobtypes = null;

    /**
     * The JSON key is "states", and the list holds JobFormState items.
     */
    @SerializedName("states")
    @Expose
    private List<JobFormState> states = null;


    /**
     * Returns the stored list itself, so changes made by the caller show up in this model.
     */
    public List<JobFormJobtypes> getJobtypes() {
        return jobtypes;
    }

    public void setJobtypes(List<JobFormJobtypes> jobtypes) {
        this.jobtypes = jobtypes;
    }

    public List<JobFormSkill> getSkills() {
        return skills;
    }

    public void setSkills(List<JobFormSkill> skills) {
        this.skills = skills;
    }

    public List<JobFormEducation> getEducation() {
        return education;
    }

    public void setEducation(List<JobFormEducation> education) {
        this.education = education;
    }

    public List<JobFormGender> getGender() {
        return gender;
    }

    public void setGender(List<JobFormGender> gender) {
        this.gender = gender;
    }

    public List<JobFormExperience> getExperience() {
        return experience;
    }

    public void setExperience(List<JobFormExperience> experience) {
        this.experience = experience;
    }

    public List<JobFormState> getStates() {
        return states;
    }

    public void setStates(List<JobFormState> states) {
        this.states = states;
    }

    public JobFormUser getUser() {
        return user;
    }

    public void setUser(JobFormUser user) {
        this.user = user;
    }

    public JobFormCompany getCompany() {
        return company;
    }

    public void setCompany(JobFormCompany company) {
        this.company = company;
    }
}
