/*
 * Holds one job the user applied for, as Gson reads it from the profile reply. There are no
 * setters, so the fields change only through parsing. A key missing from the JSON leaves its field
 * null. The created date and the status stay raw strings, and nothing here parses them.
 */
package work.lokal.app.activities.profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One job the user applied to, as the profile shows it.
 */
public class ProfileJob {

    /**
     * The id is a boxed Integer, so a missing or JSON-null id reads as null rather than 0.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("identifier")
    @Expose
    private String identifier;
    @SerializedName("name_pr")
    @Expose
    private String namePr;
    @SerializedName("name_sec")
    @Expose
    private String nameSec;
    @SerializedName("created")
    @Expose
    private String created;
    @SerializedName("company_name")
    @Expose
    private String companyName;
    @SerializedName("city_name")
    @Expose
    private String cityName;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("pic_url")
    @Expose
    private String picUrl;

    public Integer getId() {
        return id;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getNamePr() {
        return namePr;
    }

    public String getNameSec() {
        return nameSec;
    }

    public String getCreated() {
        return created;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getStatus() {
        return status;
    }

    public String getPicUrl() {
        return picUrl;
    }
}
