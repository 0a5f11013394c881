package work.lokal.app.activities.workdetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of jobs/detail and jobs/apply: the job under "job".
 */
public class JobDetailModel {

    @SerializedName("job")
    @Expose
    private JobDetail job;

    public JobDetail getJob() {
        return job;
    }
}
