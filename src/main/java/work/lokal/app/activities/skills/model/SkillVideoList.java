package work.lokal.app.activities.skills.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wrapper of the skill videos reply: the list sits under the key "skill_videos".
 */
public class SkillVideoList {

    @SerializedName("skill_videos")
    @Expose
    private List<SkillVideo> skillVideos;

    public List<SkillVideo> getSkillVideos() {
        return skillVideos;
    }
}
