/*
 * Gson fills these fields from the user object of the profile details reply, one per
 * @SerializedName key, and the getters return them unchanged. The class has no setters, so the
 * object is only read after parsing.
 */
package work.lokal.app.activities.profiledetailsform.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The employer user as the profile details reply gives it.
 */
public class ProfileDetailsUser {

    /**
     * Boxed Integer fields keep absent numeric keys as null rather than 0.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("city_name")
    @Expose
    private String cityName;
    @SerializedName("state_name")
    @Expose
    private String stateName;
    /**
     * completion is stored as sent; no range is checked here, and it is null when the key is
     * absent.
     */
    @SerializedName("completion")
    @Expose
    private Integer completion;
    /**
     * picUrl is a plain string; nothing here checks its form.
     */
    @SerializedName("pic_url")
    @Expose
    private String picUrl;

    public Integer getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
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
}
