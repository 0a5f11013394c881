/*
 * Gson data holder for the employer's company block of a reply. Each field takes the JSON key in
 * its annotation, and the getters only return what Gson set, so any key absent from the reply
 * leaves its field null.
 */
package work.lokal.app.activities.jobform.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The employer's company as the job masters reply gives it. A null id means no company yet.
 */
public class JobFormCompany {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("state_name")
    @Expose
    private String stateName;
    /**
     * Boxed Integer, so a missing city_id stays null rather than 0; check it before unboxing.
     */
    @SerializedName("city_id")
    @Expose
    private Integer cityId;
    @SerializedName("city_name")
    @Expose
    private String cityName;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getStateName() {
        return stateName;
    }

    public Integer getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }
}
