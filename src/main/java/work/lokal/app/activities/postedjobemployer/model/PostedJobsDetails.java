/*
 * Gson data holder for one posted job. Each field reads the JSON key in its annotation, and every
 * getter returns the parsed value with no defaults, so any missing key gives null.
 */
package work.lokal.app.activities.postedjobemployer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The details of one posted job as its owner sees them.
 */
public class PostedJobsDetails {

    @SerializedName("identifier")
    @Expose
    private String identifier;
    @SerializedName("name_pr")
    @Expose
    private String namePr;
    @SerializedName("company_name")
    @Expose
    private String companyName;
    @SerializedName("created")
    @Expose
    private String created;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("gender_pr")
    @Expose
    private String genderPr;
    /**
     * Both preferences are held as strings, as sent.
     */
    @SerializedName("education_preference")
    @Expose
    private String educationPreference;
    @SerializedName("experience_preference")
    @Expose
    private String experiencePreference;
    /**
     * The three allow flags are boxed Boolean, so a missing key reads as null, not false; unboxing
     * that null in an if or a boolean assignment throws NullPointerException, so compare with
     * Boolean.TRUE.equals or check for null first.
     */
    @SerializedName("allow_call")
    @Expose
    private Boolean allowCall;
    @SerializedName("allow_sms")
    @Expose
    private Boolean allowSms;
    @SerializedName("allow_whatsapp")
    @Expose
    private Boolean allowWhatsapp;
    /**
     * status is kept as the raw string from the server; no set of values is checked here.
     */
    @SerializedName("status")
    @Expose
    private String status;

    public String getIdentifier() {
        return identifier;
    }

    public String getNamePr() {
        return namePr;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCreated() {
        return created;
    }

    public String getDescription() {
        return description;
    }

    public String getGenderPr() {
        return genderPr;
    }

    public String getEducationPreference() {
        return educationPreference;
    }

    public String getExperiencePreference() {
        return experiencePreference;
    }

    public Boolean getAllowCall() {
        return allowCall;
    }

    public Boolean getAllowSms() {
        return allowSms;
    }

    public Boolean getAllowWhatsapp() {
        return allowWhatsapp;
    }

    public String getStatus() {
        return status;
    }
}
