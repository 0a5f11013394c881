/*
 * Holds the company part of the profile details reply as Gson fills it. Each private field takes
 * the JSON value under its @SerializedName key, and a getter returns it unchanged. With getters
 * only, values come from deserialization.
 */
package work.lokal.app.activities.profiledetailsform.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The employer's company. A null id means no company yet.
 */
public class ProfileDetailsCompany {

    /**
     * A boxed Integer keeps a missing or null JSON id as null rather than 0.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("website")
    @Expose
    private String website;
    @SerializedName("address")
    @Expose
    private String address;
    /**
     * The company type arrives as two separate keys, an id and a text value; both are read as
     * sent, and nothing here keeps them in step.
     */
    @SerializedName("company_type_id")
    @Expose
    private Integer companyTypeId;
    @SerializedName("company_type_val")
    @Expose
    private String companyTypeVal;
    /**
     * The city has a boxed id and a name, while the state comes only as a name.
     */
    @SerializedName("city_id")
    @Expose
    private Integer cityId;
    @SerializedName("city_name")
    @Expose
    private String cityName;
    /**
     * This field keeps the JSON key's underscore in its Java name, so its getter is getState_name.
     */
    @SerializedName("state_name")
    @Expose
    private String state_name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getWebsite() {
        return website;
    }

    public String getAddress() {
        return address;
    }

    public Integer getCompanyTypeId() {
        return companyTypeId;
    }

    public String getCompanyTypeVal() {
        return companyTypeVal;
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
}
