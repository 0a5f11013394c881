/*
 * Parsed by Gson from the candidate object; each field takes the value under its @SerializedName
 * key, and the getters return it with no setters. Unlike ProfileDetailsUser, it maps no id key.
 */
package work.lokal.app.activities.profileemployer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import work.lokal.app.activities.profile.model.ProfileVideo;

/**
 * A candidate as an employer sees it, with whether they applied or are shortlisted for the job
 * asked about.
 */
public class ProfileEmployerUser {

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
     * completion is stored as sent; no range is checked here.
     */
    @SerializedName("completion")
    @Expose
    private Integer completion;
    @SerializedName("pic_url")
    @Expose
    private String picUrl;
    /**
     * Gender, education and experience arrive as text to display, not as ids.
     */
    @SerializedName("gender_pr")
    @Expose
    private String genderPr;
    @SerializedName("education_pr")
    @Expose
    private String educationPr;
    @SerializedName("experience_pr")
    @Expose
    private String experiencePr;
    /**
     * Both flags are boxed Booleans, so a missing key leaves null rather than false, and unboxing
     * such as if (getApplied()) would throw a NullPointerException.
     */
    @SerializedName("applied")
    @Expose
    private Boolean applied;
    @SerializedName("shortlisted")
    @Expose
    private Boolean shortlisted;
    /**
     * videos stays null, not empty, when the key is missing.
     */
    @SerializedName("videos")
    @Expose
    private List<ProfileVideo> videos;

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

    public String getGenderPr() {
        return genderPr;
    }

    public String getEducationPr() {
        return educationPr;
    }

    public String getExperiencePr() {
        return experiencePr;
    }

    public Boolean getApplied() {
        return applied;
    }

    public Boolean getShortlisted() {
        return shortlisted;
    }

    public List<ProfileVideo> getVideos() {
        return videos;
    }
}
