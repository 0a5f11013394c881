/*
 * Gson mapping of one skill video: each field is read from the JSON key named in its
 * SerializedName, and the getters return it unchanged. The numbers and the like flag are boxed
 * types, so a key missing from the reply leaves null rather than zero or false. Callers must check
 * for null before unboxing.
 */
package work.lokal.app.activities.skills.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One skill video of the feed. Same keys as SampleVideos; the server always sends is_liked.
 */
public class SkillVideo {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("identifier")
    @Expose
    private String identifier;
    @SerializedName("file_url")
    @Expose
    private String fileUrl;
    @SerializedName("thumbnail_url")
    @Expose
    private String thumbnailUrl;
    @SerializedName("likes")
    @Expose
    private Integer likes;
    @SerializedName("views")
    @Expose
    private Integer views;
    @SerializedName("is_liked")
    @Expose
    private Boolean is_liked;

    public Integer getId() {
        return id;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public Integer getLikes() {
        return likes;
    }

    public Integer getViews() {
        return views;
    }

    public Boolean getIs_liked() {
        return is_liked;
    }
}
