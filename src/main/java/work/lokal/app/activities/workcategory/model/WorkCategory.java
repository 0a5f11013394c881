package work.lokal.app.activities.workcategory.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Wrapper of the jobs replies (list, search, filter): the list sits under the key "jobs" and is empty, not null, when the key is absent.
 */
public class WorkCategory {

    @SerializedName("jobs")
    @Expose
    private List<WorkJob> workJobs = new ArrayList<>();

    public List<WorkJob> getWorkJobs() {
        return workJobs;
    }
}
