package work.lokal.app.activities.videoplayer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import work.lokal.app.activities.skills.model.SkillVideo;

/**
 * Wrapper of the videos/detail reply: the video sits under the key "video".
 */
public class VideoDetail {

    @SerializedName("video")
    @Expose
    private SkillVideo video;

    public SkillVideo getVideo() {
        return video;
    }
}
