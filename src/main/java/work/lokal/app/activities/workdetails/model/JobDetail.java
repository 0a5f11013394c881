/*
 * Holds one job's full details as Gson reads them. Each field takes the JSON key in its
 * SerializedName, and a key the reply lacks leaves the field null. The numbers and flags are
 * boxed, so callers must expect null. The details screen compares each flag with Boolean.TRUE, so
 * a missing flag counts as false.
 */
package work.lokal.app.activities.workdetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One job as the job-details screen shows it; applied tells whether the signed-in user applied.
 */
public class JobDetail {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * The details screen shows this as the title, apart from namePr and nameSec.
     */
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
     * The city goes into the address line, and it stands in for an empty or null company name.
     */
    @SerializedName("city_name")
    @Expose
    private String cityName;
    /**
     * Used only in the address line, after the address and the city.
     */
    @SerializedName("state_name")
    @Expose
    private String stateName;
    @SerializedName("salary_min")
    @Expose
    private Integer salaryMin;
    @SerializedName("salary_max")
    @Expose
    private Integer salaryMax;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("job_type_name")
    @Expose
    private String jobTypeName;
    /**
     * Shown through String.valueOf, so a missing count reads as the text null.
     */
    @SerializedName("vacancies")
    @Expose
    private Integer vacancies;
    @SerializedName("education_pr")
    @Expose
    private String educationPr;
    @SerializedName("experience_pr")
    @Expose
    private String experiencePr;
    @SerializedName("gender_pr")
    @Expose
    private String genderPr;
    /**
     * Each of the three allow flags shows or hides its contact link; null hides the link, just as
     * false does.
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
     * The same number serves both the dial link and the SMS link.
     */
    @SerializedName("phone")
    @Expose
    private String phone;
    /**
     * Added unchanged after the wa.me address when the WhatsApp link is tapped.
     */
    @SerializedName("whatsapp_number")
    @Expose
    private String whatsappNumber;
    @SerializedName("created")
    @Expose
    private String created;
    /**
     * True shows the applied label and hides the apply button; null counts as not applied.
     */
    @SerializedName("applied")
    @Expose
    private Boolean applied;

    public Integer getId() {
        return id;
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

    public String getCityName() {
        return cityName;
    }

    public String getStateName() {
        return stateName;
    }

    public Integer getSalaryMin() {
        return salaryMin;
    }

    public Integer getSalaryMax() {
        return salaryMax;
    }

    public String getAddress() {
        return address;
    }

    public String getDescription() {
        return description;
    }

    public String getJobTypeName() {
        return jobTypeName;
    }

    public Integer getVacancies() {
        return vacancies;
    }

    public String getEducationPr() {
        return educationPr;
    }

    public String getExperiencePr() {
        return experiencePr;
    }

    public String getGenderPr() {
        return genderPr;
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

    public String getPhone() {
        return phone;
    }

    public String getWhatsappNumber() {
        return whatsappNumber;
    }

    public String getCreated() {
        return created;
    }

    public Boolean getApplied() {
        return applied;
    }
}
