/*
 * Gson maps one job object onto these fields, which are exposed only through getters. Home rows
 * read the id, identifier, names, salary range, city and status, and opening a posted job copies
 * several of these into intent extras. The class holds a field of its own type under "job", so a
 * reply that wraps the job in that key can be parsed with this class. The inner job is then
 * reached through getJobHomeModel, and the outer object's fields stay null for every key the reply
 * lacks.
 */
package work.lokal.app.activities.homeemployer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One posted job. The same class also wraps the job-edit reply, whose job sits under the key "job".
 */
public class JobHomeModel {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("identifier")
    @Expose
    private String identifier;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("name_pr")
    @Expose
    private String namePr;
    @SerializedName("name_sec")
    @Expose
    private String nameSec;
    @SerializedName("company_name")
    @Expose
    private String companyName;
    /**
     * The salary bounds are kept as two numbers. The home screen joins them as min-max, so 8000
     * and 12000 become 8000-12000.
     */
    @SerializedName("salary_min")
    @Expose
    private Integer salaryMin;
    @SerializedName("salary_max")
    @Expose
    private Integer salaryMax;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("vacancies")
    @Expose
    private Integer vacancies;
    @SerializedName("job_type_name")
    @Expose
    private String jobTypeName;
    @SerializedName("skills_preference")
    @Expose
    private String skillsPreference;
    /**
     * Education, experience and gender preference arrive as numeric ids, not text; this class
     * holds no mapping from ids to labels.
     */
    @SerializedName("education_id")
    @Expose
    private Integer educationId;
    @SerializedName("experience_id")
    @Expose
    private Integer experience_id;
    @SerializedName("gender_preference")
    @Expose
    private Integer genderPreference;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("city_id")
    @Expose
    private Integer cityId;
    @SerializedName("city_name")
    @Expose
    private String cityName;
    @SerializedName("state_name")
    @Expose
    private String state_name;
    /**
     * The three contact flags are boxed, so a missing key reads as null rather than false.
     */
    @SerializedName("allow_call")
    @Expose
    private Boolean allowCall;
    @SerializedName("allow_sms")
    @Expose
    private Boolean allow_sms;
    @SerializedName("allow_whatsapp")
    @Expose
    private Boolean allow_whatsapp;
    @SerializedName("whatsapp_number")
    @Expose
    private String whatsappNumber;
    /**
     * HomeEmployerActivity compares this with "Active". An active job opens its own screen, and
     * any other value, null included, is reactivated.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The nested job of the edit reply; it is null when the reply has no "job" key.
     */
    @SerializedName("job")
    @Expose
    private JobHomeModel jobHomeModel;

    public Integer getId() {
        return id;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getName() {
        return name;
    }

    public String getNamePr() {
        return namePr;
    }

    public String getNameSec() {
        return nameSec;
    }

    public String getCompanyName() {
        return companyName;
    }

    public Integer getSalaryMin() {
        return salaryMin;
    }

    public Integer getSalaryMax() {
        return salaryMax;
    }

    public String getDescription() {
        return description;
    }

    public Integer getVacancies() {
        return vacancies;
    }

    public String getJobTypeName() {
        return jobTypeName;
    }

    public String getSkillsPreference() {
        return skillsPreference;
    }

    public Integer getEducationId() {
        return educationId;
    }

    public Integer getExperience_id() {
        return experience_id;
    }

    public Integer getGenderPreference() {
        return genderPreference;
    }

    public String getAddress() {
        return address;
    }

    public Integer getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getState_name() {
        return state_name;
    }

    public Boolean getAllowCall() {
        return allowCall;
    }

    public Boolean getAllow_sms() {
        return allow_sms;
    }

    public Boolean getAllow_whatsapp() {
        return allow_whatsapp;
    }

    public String getWhatsappNumber() {
        return whatsappNumber;
    }

    public String getStatus() {
        return status;
    }

    public JobHomeModel getJobHomeModel() {
        return jobHomeModel;
    }
}
