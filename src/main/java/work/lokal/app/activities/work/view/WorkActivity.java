/*
 * Shows the skills in a two-column grid and saves the one the user taps. Both requests share one
 * set of callbacks, so apiType records which request is in flight: GET_SKILLS while onCreate loads
 * the list, SAVE_SKILL after a tap. onSuccess branches on it. It either builds the adapter, or
 * writes the chosen skill's id and picture to preferences and finishes. Errors only hide the
 * dialog and show a toast, so the screen stays open.
 */
package work.lokal.app.activities.work.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import work.lokal.app.R;
import work.lokal.app.activities.work.model.Skill;
import work.lokal.app.activities.work.model.SkillList;
import work.lokal.app.activities.work.presenter.WorkPresenter;
import work.lokal.app.listeners.CustomMultiClickListener;
import work.lokal.app.preferences.SharedPreferenceManager;
import work.lokal.app.utils.CommonUtils;

/**
 * Lists the skills (work categories). A tap saves the skill on the user's profile, stores it as
 * the one selected category for WorksCategoryActivity and closes the screen.
 */
public class WorkActivity extends AppCompatActivity implements CustomMultiClickListener,
        WorkPresenter.IWorkView {
    /**
     * apiType holds one of these two values, and onSuccess compares against GET_SKILLS.
     */
    private static final String GET_SKILLS = "GET_SKILLS";
    private static final String SAVE_SKILL = "SAVE_SKILL";

    RecyclerView work_recyclerview;

    private Context context;
    private WorkPresenter presenter;
    private List<Skill> skillList = new ArrayList<>();
    /**
     * Set just before each request is sent, so onSuccess reads the kind of the latest request.
     */
    private String apiType = "";
    /**
     * Set on a tap and read only in the save branch of onSuccess; that branch needs a tap to have
     * come first.
     */
    private Skill selectedSkill;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.work_activity);
        this.context = this;
        presenter = new WorkPresenter(this);
        CommonUtils.setStatusBarColour(context, getWindow());
        work_recyclerview = findViewById(R.id.work_recyclerview);
        work_recyclerview.setLayoutManager(new GridLayoutManager(context, 2));

        CommonUtils.showLoading(context, "Loading...", false);
        apiType = GET_SKILLS;
        presenter.onGetSkills(context);
    }

    @Override
    public void onSuccess(JSONObject successObject) {
        CommonUtils.hideLoading();
        if (apiType.equals(GET_SKILLS)) {
            // The adapter keeps this same list, so a tapped position indexes the row the user saw.
            skillList = new Gson().fromJson(successObject.toString(), SkillList.class).getSkills();
            work_recyclerview.setAdapter(new WorkRecyclerAdapter(context, skillList, this));
        } else {
            // Values are stored as strings, so the Integer id goes in as text, for example 7 as
            // "7".
            SharedPreferenceManager.setPrefVal(context, "SELECTED_WORK_ID", selectedSkill.getId().toString(), SharedPreferenceManager.VALUE_TYPE.STRING);
            // This screen picks a single skill, so the count of selected categories is always
            // written as "1".
            SharedPreferenceManager.setPrefVal(context, "NO_OF_SELECTED_CATEGORY", "1", SharedPreferenceManager.VALUE_TYPE.STRING);
            SharedPreferenceManager.setPrefVal(context, "SELECTED_WORK_ICON", selectedSkill.getPicUrl(), SharedPreferenceManager.VALUE_TYPE.STRING);
            finish();
        }
    }

    @Override
    public void onError(String error) {
        CommonUtils.hideLoading();
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onErrorStautsCode(int status_code, String error) {
        CommonUtils.hideLoading();
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void itemClicked(View v, int position, Object object) {
    }

    @Override
    public void iconImageViewOnClick(View v, int position, String tag, String id) {
        // position indexes skillList, and id is the same skill's id that the adapter sent as text.
        selectedSkill = skillList.get(position);
        CommonUtils.showLoading(context, "Loading...", false);
        apiType = SAVE_SKILL;
        presenter.onSaveSkill(context, id);
    }
}
