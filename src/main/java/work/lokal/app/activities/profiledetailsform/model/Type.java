package work.lokal.app.activities.profiledetailsform.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson mapping of one company type. Like JobFormJobtypes its name keys are name_ln and name_en.
 */
public class Type {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name_ln")
    @Expose
    private String nameLn;

    public Integer getId() {
        return id;
    }

    public String getNameLn() {
        return nameLn;
    }

}
