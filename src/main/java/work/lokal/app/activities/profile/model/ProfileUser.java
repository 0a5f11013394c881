/*
 * Holds the signed-in user as Gson parses the profile reply. The fields are boxed and have no
 * setters, so any key missing from the JSON reads back as null. ProfileForm.showUser reads almost
 * every getter to fill the header and the form. It turns null strings into "" and null ids into 0,
 * where 0 means nothing is chosen.
 */
package work.lokal.app.activities.profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user as the profile reply gives it.
 */
public class ProfileUser {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("identifier")
    @Expose
    private String identifier;
    /**
     * ProfileForm joins the first and last name with one space and splits them again at the first
     * space on save.
     */
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("address")
    @Expose
    private String address;
    /**
     * ProfileForm opens its date picker on this value only when it has the yyyy-MM-dd shape. Any
     * other value opens the picker on its default date.
     */
    @SerializedName("dob")
    @Expose
    private String dob;
    /**
     * A null or 0 city id shows the city placeholder text instead of cityName.
     */
    @SerializedName("city_id")
    @Expose
    private Integer cityId;
    @SerializedName("city_name")
    @Expose
    private String cityName;
    /**
     * The state id is the one the city request is sent for, so the city picker stays blocked while
     * this is null or 0.
     */
    @SerializedName("state_id")
    @Expose
    private Integer stateId;
    @SerializedName("state_name")
    @Expose
    private String stateName;
    @SerializedName("gender_id")
    @Expose
    private Integer genderId;
    /**
     * The gender, education and experience ids are compared with the ids in the master lists to
     * find the highlighted row. An id not found in its list highlights nothing.
     */
    @SerializedName("education_id")
    @Expose
    private Integer educationId;
    @SerializedName("experience_id")
    @Expose
    private Integer experienceId;
    /**
     * Shown with "%" appended; for example, 60 shows as "60%".
     */
    @SerializedName("completion")
    @Expose
    private Integer completion;
    /**
     * The picture is loaded into the header only when this is neither null nor empty.
     */
    @SerializedName("pic_url")
    @Expose
    private String picUrl;
    @SerializedName("aadhaar_number")
    @Expose
    private String aadhaarNumber;
    /**
     * A null or empty Aadhaar URL, like a null or empty resume URL, hides the show and remove rows
     * for that file.
     */
    @SerializedName("aadhaar_url")
    @Expose
    private String aadhaarUrl;
    @SerializedName("resume_url")
    @Expose
    private String resumeUrl;
    /**
     * Shown only on screens whose layout has the referral field.
     */
    @SerializedName("referral_code")
    @Expose
    private String referralCode;
    @SerializedName("is_employer")
    @Expose
    private Boolean is_employer;
    @SerializedName("likes")
    @Expose
    private Integer likes;
    @SerializedName("applied_count")
    @Expose
    private Integer appliedCount;
    @SerializedName("profile_views")
    @Expose
    private Integer profileViews;
    public Integer getId() {
        return id;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }

    public String getDob() {
        return dob;
    }

    public Integer getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public Integer getStateId() {
        return stateId;
    }

    public String getStateName() {
        return stateName;
    }

    public Integer getGenderId() {
        return genderId;
    }

    public Integer getEducationId() {
        return educationId;
    }

    public Integer getExperienceId() {
        return experienceId;
    }

    public Integer getCompletion() {
        return completion;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getAadhaarNumber() {
        return aadhaarNumber;
    }

    public String getAadhaarUrl() {
        return aadhaarUrl;
    }

    public String getResumeUrl() {
        return resumeUrl;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public Boolean getIs_employer() {
        return is_employer;
    }

    public Integer getLikes() {
        return likes;
    }

    public Integer getAppliedCount() {
        return appliedCount;
    }

    public Integer getProfileViews() {
        return profileViews;
    }
}
