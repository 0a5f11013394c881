/*
 * Top-level Gson target for the profile details reply, bundling four parts that each map to their
 * own class. A key missing from the JSON leaves its field null, so callers check each getter
 * before use.
 */
package work.lokal.app.activities.profiledetailsform.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import work.lokal.app.activities.jobform.model.JobFormState;

/**
 * Reply of the profile details call: the user, the states, the company types and the company.
 */
public class ProfileDetailsModel {

    @SerializedName("user")
    @Expose
    private ProfileDetailsUser profileDetailsUser;
    /**
     * States reuse the job form's JobFormState type, the same type StateRecyclerAdapter lists by
     * primary-language name.
     */
    @SerializedName("states")
    @Expose
    private List<JobFormState> profileDetailsStates;
    /**
     * Each Type is a company type with an id and a name_ln text, the type TypeRecyclerAdapter
     * lists.
     */
    @SerializedName("types")
    @Expose
    private List<Type> types;
    @SerializedName("company")
    @Expose
    private ProfileDetailsCompany profileDetailsCompany;

    public ProfileDetailsUser getProfileDetailsUser() {
        return profileDetailsUser;
    }

    public List<JobFormState> getProfileDetailsStates() {
        return profileDetailsStates;
    }

    public List<Type> getTypes() {
        return types;
    }

    public ProfileDetailsCompany getProfileDetailsCompany() {
        return profileDetailsCompany;
    }
}
