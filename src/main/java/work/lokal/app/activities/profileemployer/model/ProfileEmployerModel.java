/*
 * One class serves two replies, so a parsed object usually has just one of its two fields set and
 * the other null. Callers read the getter that matches the request they made.
 */
package work.lokal.app.activities.profileemployer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of candidates/detail (candidate) and of candidates/contact (phone).
 */
public class ProfileEmployerModel {

    @SerializedName("candidate")
    @Expose
    private ProfileEmployerUser candidate;
    @SerializedName("phone")
    @Expose
    private String phone;

    public ProfileEmployerUser getCandidate() {
        return candidate;
    }

    public String getPhone() {
        return phone;
    }
}
