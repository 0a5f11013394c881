package work.lokal.app.activities.work.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of skills: every skill a seeker can choose, under "skills".
 */
public class SkillList {

    @SerializedName("skills")
    @Expose
    private List<Skill> skills = new ArrayList<>();

    public List<Skill> getSkills() {
        return skills;
    }
}
