/*
 * Holds one job-type option that Gson reads from a JSON object with the keys id, name_ln and
 * name_en. The getters and setters only read and write these three fields.
 */
package work.lokal.app.activities.jobform.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JobFormJobtypes {
    /**
     * The id is an Integer, so a missing key leaves it null rather than 0.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name_ln")
    @Expose
    private String nameLn;
    @SerializedName("name_en")
    @Expose
    private String nameEn;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getNameLn() {
        return nameLn;
    }

    public void setNameLn(String nameLn) {
        this.nameLn = nameLn;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }
}
