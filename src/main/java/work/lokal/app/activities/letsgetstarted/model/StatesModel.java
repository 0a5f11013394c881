package work.lokal.app.activities.letsgetstarted.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import work.lokal.app.activities.jobform.model.JobFormState;

/**
 * Wrapper of the states reply: the list sits under the key "states".
 */
public class StatesModel {

    @SerializedName("states")
    @Expose
    private List<JobFormState> states;

    public List<JobFormState> getStates() {
        return states;
    }
}
