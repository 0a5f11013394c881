/*
 * Gson data holder for the user block of a reply; the getters return the values as parsed, with
 * null wherever a key is missing.
 */
package work.lokal.app.activities.jobform.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user's last-used address, state and city, as the job masters reply gives them.
 */
public class JobFormUser {

    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("state_name")
    @Expose
    private String stateName;
    /**
     * The field is named city but holds the city_id key, so getCity returns an id, not a name.
     */
    @SerializedName("city_id")
    @Expose
    private Integer city;
    @SerializedName("city_name")
    @Expose
    private String cityName;

    public String getAddress() {
        return address;
    }

    public String getStateName() {
        return stateName;
    }

    public Integer getCity() {
        return city;
    }

    public String getCityName() {
        return cityName;
    }
}
