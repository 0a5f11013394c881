/*
 * Gson fills one entry of the home reply's videos array into these fields, which have getters
 * only. HomeActivity plays a video by passing its identifier to the player, but deletes one by
 * sending its numeric id as text, so the two ids serve different calls.
 */
package work.lokal.app.activities.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One video of the seeker home screen. Same keys as SampleVideos.
 */
public class VideoHome {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("identifier")
    @Expose
    private String identifier;
    @SerializedName("thumbnail_url")
    @Expose
    private String thumbnailUrl;
    @SerializedName("created")
    @Expose
    private String created;
    @SerializedName("likes")
    @Expose
    private Integer likes;
    @SerializedName("views")
    @Expose
    private Integer views;

    public Integer getId() {
        return id;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getCreated() {
        return created;
    }

    public Integer getLikes() {
        return likes;
    }

    public Integer getViews() {
        return views;
    }

}
