/*
 * Holds one of the user's videos as Gson parses it from the profile reply. ProfileForm and
 * ProfileActivity send its id to ask for deletion, and pass its identifier to the player as the
 * "identifier" extra.
 */
package work.lokal.app.activities.profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One video of the user (skill or intro). Same keys as SampleVideos.
 */
public class ProfileVideo {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("identifier")
    @Expose
    private String identifier;
    @SerializedName("file_type")
    @Expose
    private String fileType;
    @SerializedName("thumbnail_url")
    @Expose
    private String thumbnail_url;
    @SerializedName("created")
    @Expose
    private String created;

    public Integer getId() {
        return id;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getFileType() {
        return fileType;
    }

    public String getThumbnail_url() {
        return thumbnail_url;
    }

    public String getCreated() {
        return created;
    }

}
