/*
 * Builds the query for the three job-list requests: jobs of a skill, text search and filter. Each
 * one passes start and count through as strings, exactly as given. Every reply goes to the same
 * view callback, so the view has to track which request it made.
 */
package work.lokal.app.activities.workcategory.presenter;

import android.content.Context;

import java.util.HashMap;

import work.lokal.app.network.ApiCallback;
import work.lokal.app.network.ApiClient;

public class WorkCategoryPresenter {

    public interface IWorkCategoryView extends ApiCallback {
    }

    private final IWorkCategoryView view;

    public WorkCategoryPresenter(IWorkCategoryView view) {
        this.view = view;
    }

    public void onGetJobs(Context context, String skillId, String start, String count) {
        HashMap<String, String> query = new HashMap<>();
        query.put("skill_id", skillId);
        query.put("start", start);
        query.put("count", count);
        ApiClient.get(context, "jobs", query, view);
    }

    /**
     * This sends a GET to jobs/search like the others. It carries no skill_id, so the search is
     * not limited to one skill.
     */
    public void postSearchJob(Context context, String query, String start, String count) {
        HashMap<String, String> params = new HashMap<>();
        params.put("query", query);
        params.put("start", start);
        params.put("count", count);
        ApiClient.get(context, "jobs/search", params, view);
    }

    /**
     * salaryRange is 0, 10, 12 or 15 (thousands); workLocation is any, district or state.
     */
    public void onFilterJobs(Context context, String skillId, String salaryRange, String workLocation, String start, String count) {
        // The filter keeps skill_id, so it narrows the jobs of one skill by salary and location.
        HashMap<String, String> query = new HashMap<>();
        query.put("skill_id", skillId);
        query.put("salary_range", salaryRange);
        query.put("work_location", workLocation);
        query.put("start", start);
        query.put("count", count);
        ApiClient.get(context, "jobs/filter", query, view);
    }
}
