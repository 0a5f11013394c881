package work.lokal.app.activities.jobform.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One city option. The same class also wraps the cities reply, whose list sits under the key "cities".
 */
public class CityModel {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name_pr")
    @Expose
    private String namePr;
    @SerializedName("cities")
    @Expose
    private List<CityModel> cities;

    public Integer getId() {
        return id;
    }

    public String getNamePr() {
        return namePr;
    }

    public List<CityModel> getCities() {
        return cities;
    }
}
