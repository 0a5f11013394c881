/*
 * Holds one gender option that Gson reads from a JSON object with the keys id, name_pr and
 * name_sec. The getters and setters only read and write these three fields.
 */
package work.lokal.app.activities.jobform.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JobFormGender {

    /**
     * The id is an Integer, so a missing key leaves it null rather than 0.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name_pr")
    @Expose
    private String namePr;
    @SerializedName("name_sec")
    @Expose
    private String nameSec;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getNamePr() {
        return namePr;
    }

    public void setNamePr(String namePr) {
        this.namePr = namePr;
    }

    public String getNameSec() {
        return nameSec;
    }

    public void setNameSec(String nameSec) {
        this.nameSec = nameSec;
    }

}
