/*
 * Gson maps each key of a latest-job entry in the home reply onto a private field, and the class
 * offers getters only, so an instance is filled by deserialisation and not changed afterwards. Any
 * key missing from the JSON leaves its field null, the boxed id included.
 */
package work.lokal.app.activities.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One job of the seeker home screen's latest-jobs row list.
 */
public class LatestJob {

    @SerializedName("id")
    @Expose
    private Integer id;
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

    public String getCreated() {
        return created;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getPicUrl() {
        return picUrl;
    }
}
