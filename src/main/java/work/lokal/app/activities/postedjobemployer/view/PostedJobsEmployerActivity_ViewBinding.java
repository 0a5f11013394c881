/*
 * Connects PostedJobsEmployerActivity to the views of its layout and routes their clicks to the
 * activity's handler methods. The constructor looks up each view by id under a root view and
 * stores it in the matching activity field. Eight of those views also get a debouncing click
 * listener that forwards to an onClick… method, and the binding keeps its own reference to each of
 * them. unbind() reverses all of this: it nulls the activity's view fields, detaches the eight
 * listeners and drops the binding's references. It can run only once per binding.
 */
package work.lokal.app.activities.postedjobemployer.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import work.lokal.app.R;

public class PostedJobsEmployerActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It becomes null in unbind(), which is how a second unbind()
   * is detected.
   */
  private PostedJobsEmployerActivity target;

  /**
   * Each of the eight view fields holds a clickable view only so that unbind() can remove its
   * listener. The activity's own field for that view is nulled separately.
   */
  private View view7f090144;

  private View view7f090157;

  private View view7f09031e;

  private View view7f0902ea;

  private View view7f090303;

  private View view7f0902d6;

  private View view7f09032b;

  private View view7f0902fa;

  /**
   * Uses the window's decor view as the search root, so the lookups cover the whole window. The
   * activity's content view must already be set, or the required lookups fail.
   */
  public PostedJobsEmployerActivity_ViewBinding(PostedJobsEmployerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id or a view of the wrong class throws at once, naming the
   * field in the message, rather than leaving a null field.
   */
  public PostedJobsEmployerActivity_ViewBinding(final PostedJobsEmployerActivity target,
      View source) {
    this.target = target;

    // One local is reused for every clickable view, because the listener setup needs the plain
    // View before it is cast.
    View view;
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    // The description names both the field and the handler method, so a failed lookup reports
    // which binding broke.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClickBackBtn'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view7f090144 = view;
    // A debouncing listener drops a repeated click that arrives before it re-enables itself, so a
    // double tap does not run onClickBackBtn twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // target is final so the anonymous listener can capture it. The listener holds the
        // activity until unbind() removes it.
        target.onClickBackBtn(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_notification, "field 'iv_notification' and method 'onClickNotificationBtn'");
    target.iv_notification = Utils.castView(view, R.id.iv_notification, "field 'iv_notification'", ImageView.class);
    view7f090157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickNotificationBtn(clicked);
      }
    });
    // These views only need a lookup and a cast, with no listener, so the combined
    // findRequiredViewAsType call is enough.
    target.tv_work_detail_pr = Utils.findRequiredViewAsType(source, R.id.tv_work_detail_pr, "field 'tv_work_detail_pr'", TextView.class);
    target.tv_expired = Utils.findRequiredViewAsType(source, R.id.tv_expired, "field 'tv_expired'", TextView.class);
    target.tv_work_detail_sec = Utils.findRequiredViewAsType(source, R.id.tv_work_detail_sec, "field 'tv_work_detail_sec'", TextView.class);
    target.tv_salary_address = Utils.findRequiredViewAsType(source, R.id.tv_salary_address, "field 'tv_salary_address'", TextView.class);
    // The reactivate and edit actions are wired the same way as the header icons: look up, cast,
    // keep the view, attach a debouncing forwarder.
    view = Utils.findRequiredView(source, R.id.tv_reactivate_job, "field 'tv_reactivate_job' and method 'onClickReactiveJobBtn'");
    target.tv_reactivate_job = Utils.castView(view, R.id.tv_reactivate_job, "field 'tv_reactivate_job'", TextView.class);
    view7f09031e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickReactiveJobBtn(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tv_edit' and method 'onClickEditBtn'");
    target.tv_edit = Utils.castView(view, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    view7f0902ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickEditBtn(clicked);
      }
    });
    // The four tab labels each forward to their own handler. The binding does not switch tabs
    // itself.
    view = Utils.findRequiredView(source, R.id.tv_matching_tab, "field 'tv_matching_tab' and method 'onClickMatchingTabBtn'");
    target.tv_matching_tab = Utils.castView(view, R.id.tv_matching_tab, "field 'tv_matching_tab'", TextView.class);
    view7f090303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickMatchingTabBtn(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_applied_tab, "field 'tv_applied_tab' and method 'onClickAppliedTabBtn'");
    target.tv_applied_tab = Utils.castView(view, R.id.tv_applied_tab, "field 'tv_applied_tab'", TextView.class);
    view7f0902d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickAppliedTabBtn(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shortlist_tab, "field 'tv_shortlist_tab' and method 'onClickShortlistTabBtn'");
    target.tv_shortlist_tab = Utils.castView(view, R.id.tv_shortlist_tab, "field 'tv_shortlist_tab'", TextView.class);
    view7f09032b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickShortlistTabBtn(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_job_details_tab, "field 'tv_job_details_tab' and method 'onClickJobDetailsTabBtn'");
    target.tv_job_details_tab = Utils.castView(view, R.id.tv_job_details_tab, "field 'tv_job_details_tab'", TextView.class);
    view7f0902fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickJobDetailsTabBtn(clicked);
      }
    });
    // These are the four underline images, one for each of the four tabs above.
    target.iv_matching_under = Utils.findRequiredViewAsType(source, R.id.iv_matching_under, "field 'iv_matching_under'", ImageView.class);
    target.iv_applied_under = Utils.findRequiredViewAsType(source, R.id.iv_applied_under, "field 'iv_applied_under'", ImageView.class);
    target.iv_shortlist_under = Utils.findRequiredViewAsType(source, R.id.iv_shortlist_under, "field 'iv_shortlist_under'", ImageView.class);
    target.iv_job_details_under = Utils.findRequiredViewAsType(source, R.id.iv_job_details_under, "field 'iv_job_details_under'", ImageView.class);
    // Each list section is a layout container followed by its RecyclerView, and both are bound so
    // the activity can show or hide a whole section.
    target.rl_matching = Utils.findRequiredViewAsType(source, R.id.rl_matching, "field 'rl_matching'", RelativeLayout.class);
    target.matching_recyclerview = Utils.findRequiredViewAsType(source, R.id.matching_recyclerview, "field 'matching_recyclerview'", RecyclerView.class);
    target.rl_applied = Utils.findRequiredViewAsType(source, R.id.rl_applied, "field 'rl_applied'", RelativeLayout.class);
    target.applied_recyclerview = Utils.findRequiredViewAsType(source, R.id.applied_recyclerview, "field 'applied_recyclerview'", RecyclerView.class);
    target.rl_shortlisted = Utils.findRequiredViewAsType(source, R.id.rl_shortlisted, "field 'rl_shortlisted'", RelativeLayout.class);
    target.shortlisted_recyclerview = Utils.findRequiredViewAsType(source, R.id.shortlisted_recyclerview, "field 'shortlisted_recyclerview'", RecyclerView.class);
    target.rl_job_details = Utils.findRequiredViewAsType(source, R.id.rl_job_details, "field 'rl_job_details'", RelativeLayout.class);
    // The job-details rows come in container and text pairs: the container lets a whole row be
    // hidden, and the text shows its value.
    target.rl_company_name = Utils.findRequiredViewAsType(source, R.id.rl_company_name, "field 'rl_company_name'", RelativeLayout.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.rl_category = Utils.findRequiredViewAsType(source, R.id.rl_category, "field 'rl_category'", RelativeLayout.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    target.rl_created = Utils.findRequiredViewAsType(source, R.id.rl_created, "field 'rl_created'", RelativeLayout.class);
    target.tv_created = Utils.findRequiredViewAsType(source, R.id.tv_created, "field 'tv_created'", TextView.class);
    target.rl_description = Utils.findRequiredViewAsType(source, R.id.rl_description, "field 'rl_description'", RelativeLayout.class);
    target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
    target.rl_gender = Utils.findRequiredViewAsType(source, R.id.rl_gender, "field 'rl_gender'", RelativeLayout.class);
    target.tv_gender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tv_gender'", TextView.class);
    target.rl_education = Utils.findRequiredViewAsType(source, R.id.rl_education, "field 'rl_education'", RelativeLayout.class);
    target.tv_education = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tv_education'", TextView.class);
    target.rl_experience = Utils.findRequiredViewAsType(source, R.id.rl_experience, "field 'rl_experience'", RelativeLayout.class);
    target.tv_experience = Utils.findRequiredViewAsType(source, R.id.tv_experience, "field 'tv_experience'", TextView.class);
    target.rl_allow_call = Utils.findRequiredViewAsType(source, R.id.rl_allow_call, "field 'rl_allow_call'", RelativeLayout.class);
    target.tv_allow_call = Utils.findRequiredViewAsType(source, R.id.tv_allow_call, "field 'tv_allow_call'", TextView.class);
    target.rl_allow_sms = Utils.findRequiredViewAsType(source, R.id.rl_allow_sms, "field 'rl_allow_sms'", RelativeLayout.class);
    target.tv_allow_sms = Utils.findRequiredViewAsType(source, R.id.tv_allow_sms, "field 'tv_allow_sms'", TextView.class);
    target.rl_allow_whatsapp = Utils.findRequiredViewAsType(source, R.id.rl_allow_whatsapp, "field 'rl_allow_whatsapp'", RelativeLayout.class);
    target.tv_allow_whatsapp = Utils.findRequiredViewAsType(source, R.id.tv_allow_whatsapp, "field 'tv_allow_whatsapp'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying the field to a local lets the method check it and then clear the field before any
    // view work is done.
    PostedJobsEmployerActivity target = this.target;
    // A second unbind() throws instead of doing nothing, because target was already nulled by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is nulled here, so the activity keeps no view references
    // after unbinding.
    target.tv_name = null;
    target.tv_address = null;
    target.iv_back = null;
    target.iv_notification = null;
    target.tv_work_detail_pr = null;
    target.tv_expired = null;
    target.tv_work_detail_sec = null;
    target.tv_salary_address = null;
    target.tv_reactivate_job = null;
    target.tv_edit = null;
    target.tv_matching_tab = null;
    target.tv_applied_tab = null;
    target.tv_shortlist_tab = null;
    target.tv_job_details_tab = null;
    target.iv_matching_under = null;
    target.iv_applied_under = null;
    target.iv_shortlist_under = null;
    target.iv_job_details_under = null;
    target.rl_matching = null;
    target.matching_recyclerview = null;
    target.rl_applied = null;
    target.applied_recyclerview = null;
    target.rl_shortlisted = null;
    target.shortlisted_recyclerview = null;
    target.rl_job_details = null;
    target.rl_company_name = null;
    target.tv_company_name = null;
    target.rl_category = null;
    target.tv_category = null;
    target.rl_created = null;
    target.tv_created = null;
    target.rl_description = null;
    target.tv_description = null;
    target.rl_gender = null;
    target.tv_gender = null;
    target.rl_education = null;
    target.tv_education = null;
    target.rl_experience = null;
    target.tv_experience = null;
    target.rl_allow_call = null;
    target.tv_allow_call = null;
    target.rl_allow_sms = null;
    target.tv_allow_sms = null;
    target.rl_allow_whatsapp = null;
    target.tv_allow_whatsapp = null;

    // Removing each listener drops the anonymous forwarder and its captured activity. Nulling the
    // field then releases the view.
    view7f090144.setOnClickListener(null);
    view7f090144 = null;
    view7f090157.setOnClickListener(null);
    view7f090157 = null;
    view7f09031e.setOnClickListener(null);
    view7f09031e = null;
    view7f0902ea.setOnClickListener(null);
    view7f0902ea = null;
    view7f090303.setOnClickListener(null);
    view7f090303 = null;
    view7f0902d6.setOnClickListener(null);
    view7f0902d6 = null;
    view7f09032b.setOnClickListener(null);
    view7f09032b = null;
    view7f0902fa.setOnClickListener(null);
    view7f0902fa = null;
  }
}
