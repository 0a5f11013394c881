/*
 * Holds one job as Gson reads it from a jobs list reply. Each field takes the JSON key named in
 * its SerializedName, and a key the reply lacks leaves the field null. The list adapter shows the
 * two names, the company or city, the salary bounds, the created date and the picture, and it
 * reports the id on a tap.
 */
package work.lokal.app.activities.workcategory.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One job of a job list row.
 */
public class WorkJob {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name_pr")
    @Expose
    private String namePr;
    @SerializedName("name_sec")
    @Expose
    private String nameSec;
    @SerializedName("company_name")
    @Expose
    private String companyName;
    @SerializedName("city_name")
    @Expose
    private String cityName;
    /**
     * The salary bounds are boxed Integers, so a missing bound stays null rather than becoming
     * zero.
     */
    @SerializedName("salary_min")
    @Expose
    private Integer salaryMin;
    @SerializedName("salary_max")
    @Expose
    private Integer salaryMax;
    /**
     * Kept as the server's text; nothing here parses it as a date.
     */
    @SerializedName("created")
    @Expose
    private String created;
    @SerializedName("pic_url")
    @Expose
    private String picUrl;

    public Integer getId() {
        return id;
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

    public Integer getSalaryMin() {
        return salaryMin;
    }

    public Integer getSalaryMax() {
        return salaryMax;
    }

    public String getCreated() {
        return created;
    }

    public String getPicUrl() {
        return picUrl;
    }

}
