/*
 * Looks up every view the home-employer screen uses under a root view, stores each in the
 * activity's fields, and wires three clickable views to the activity's handlers. unbind later
 * reverses all of this. Every lookup is required, so a missing id or a view of the wrong type
 * throws at once with a message naming the field; construction therefore has to come after the
 * activity's layout is set. The three listener views are kept in private fields here only so that
 * unbind can detach their listeners. A binding can be unbound once: after that target is null and
 * a second call throws.
 */
package work.lokal.app.activities.homeemployer.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import work.lokal.app.R;

public class HomeEmployerActivity_ViewBinding implements Unbinder {
  private HomeEmployerActivity target;

  private View visitingCardView;

  private View editView;

  private View postNewJobView;

  /**
   * Uses the window's decor view as the search root, so the lookup covers the activity's whole
   * content; calling this before a layout is set fails on the first required view.
   */
  public HomeEmployerActivity_ViewBinding(HomeEmployerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeEmployerActivity_ViewBinding(final HomeEmployerActivity target, View source) {
    this.target = target;

    View view;
    target.iv_profile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'iv_profile'", ImageView.class);
    target.tv_profile_percent = Utils.findRequiredViewAsType(source, R.id.tv_profile_percent, "field 'tv_profile_percent'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    // The view is first found as a plain View so one reference can both be cast into the
    // activity's field and be kept for detaching its listener in unbind.
    view = Utils.findRequiredView(source, R.id.iv_visiting_card, "field 'iv_visiting_card' and method 'onClickEditBtn'");
    target.iv_visiting_card = Utils.castView(view, R.id.iv_visiting_card, "field 'iv_visiting_card'", ImageView.class);
    visitingCardView = view;
    // ButterKnife's debouncing listener drops repeat clicks that come in quick succession, so a
    // fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditBtn(p0);
      }
    });
    // The edit icon and the visiting card share onClickEditBtn; the handler receives the clicked
    // view as its argument.
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'iv_edit' and method 'onClickEditBtn'");
    target.iv_edit = Utils.castView(view, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditBtn(p0);
      }
    });
    target.ll_status = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'll_status'", LinearLayout.class);
    target.tv_work_aplied = Utils.findRequiredViewAsType(source, R.id.tv_work_aplied, "field 'tv_work_aplied'", TextView.class);
    target.tv_applications = Utils.findRequiredViewAsType(source, R.id.tv_applications, "field 'tv_applications'", TextView.class);
    target.tv_contacts = Utils.findRequiredViewAsType(source, R.id.tv_contacts, "field 'tv_contacts'", TextView.class);
    target.rl_posted_job = Utils.findRequiredViewAsType(source, R.id.rl_posted_job, "field 'rl_posted_job'", RelativeLayout.class);
    target.posted_recyclerview = Utils.findRequiredViewAsType(source, R.id.posted_recyclerview, "field 'posted_recyclerview'", RecyclerView.class);
    target.rl_new_joined_workers = Utils.findRequiredViewAsType(source, R.id.rl_new_joined_workers, "field 'rl_new_joined_workers'", RelativeLayout.class);
    target.new_joined_workers_recyclerview = Utils.findRequiredViewAsType(source, R.id.new_joined_workers_recyclerview, "field 'new_joined_workers_recyclerview'", RecyclerView.class);
    target.rl_job_seeker = Utils.findRequiredViewAsType(source, R.id.rl_job_seeker, "field 'rl_job_seeker'", RelativeLayout.class);
    target.job_seeker_recyclerview = Utils.findRequiredViewAsType(source, R.id.job_seeker_recyclerview, "field 'job_seeker_recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_post_new_job, "field 'rl_post_new_job' and method 'onClickPostNewJobBtn'");
    target.rl_post_new_job = Utils.castView(view, R.id.rl_post_new_job, "field 'rl_post_new_job'", RelativeLayout.class);
    postNewJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPostNewJobBtn(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The activity is read into a local first so the field writes below still reach it after
    // this.target is cleared.
    HomeEmployerActivity target = this.target;
    // A null target means unbind already ran; calling it twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_profile = null;
    target.tv_profile_percent = null;
    target.tv_name = null;
    target.tv_address = null;
    target.iv_visiting_card = null;
    target.iv_edit = null;
    target.ll_status = null;
    target.tv_work_aplied = null;
    target.tv_applications = null;
    target.tv_contacts = null;
    target.rl_posted_job = null;
    target.posted_recyclerview = null;
    target.rl_new_joined_workers = null;
    target.new_joined_workers_recyclerview = null;
    target.rl_job_seeker = null;
    target.job_seeker_recyclerview = null;
    target.rl_post_new_job = null;

    // Detaching the listeners stops these views from holding the anonymous listeners, each of
    // which captures the activity.
    visitingCardView.setOnClickListener(null);
    visitingCardView = null;
    editView.setOnClickListener(null);
    editView = null;
    postNewJobView.setOnClickListener(null);
    postNewJobView = null;
  }
}
