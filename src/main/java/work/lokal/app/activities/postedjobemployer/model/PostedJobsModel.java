package work.lokal.app.activities.postedjobemployer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of the posted-jobs calls: a page of users, a message and the job itself.
 */
public class PostedJobsModel {

    @SerializedName("users")
    @Expose
    private List<PostedJobsUser> users = new ArrayList<>();
    @SerializedName("message_pr")
    @Expose
    private String messagePr;
    @SerializedName("job")
    @Expose
    private PostedJobsDetails job;

    public List<PostedJobsUser> getUsers() {
        return users;
    }

    public String getMessagePr() {
        return messagePr;
    }

    public PostedJobsDetails getJob() {
        return job;
    }
}
