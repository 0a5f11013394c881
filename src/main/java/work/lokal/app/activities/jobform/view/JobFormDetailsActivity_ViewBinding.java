/*
 * Connects JobFormDetailsActivity's fields to the views in its layout by id. Clicks on the back
 * icon, category text, vacancy text and continue button are routed to the matching onClick
 * methods. The constructor does every lookup in one pass. unbind undoes this by nulling the
 * activity's view fields and detaching the four listeners, and it can succeed only once.
 */
package work.lokal.app.activities.jobform.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import work.lokal.app.R;

public class JobFormDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private JobFormDetailsActivity target;

  /**
   * The four clickable views are kept so unbind can remove their listeners; bound views without a
   * listener are not kept here.
   */
  private View view7f090144;

  private View view7f0902f9;

  private View view7f09030e;

  private View view7f09006e;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set;
   * onCreate calls setContentView before ButterKnife.bind.
   */
  public JobFormDetailsActivity_ViewBinding(JobFormDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JobFormDetailsActivity_ViewBinding(final JobFormDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, when the layout lacks the id, so every
    // id used here must exist in the activity's layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClickBackBtn'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view7f090144 = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a quick double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBackBtn(p0);
      }
    });
    target.et_company_name = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'et_company_name'", EditText.class);
    target.rl_company = Utils.findRequiredViewAsType(source, R.id.rl_company, "field 'rl_company'", RelativeLayout.class);
    target.et_job_title = Utils.findRequiredViewAsType(source, R.id.et_job_title, "field 'et_job_title'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_job_category, "field 'tv_job_category' and method 'onClickCategoryBtn'");
    target.tv_job_category = Utils.castView(view, R.id.tv_job_category, "field 'tv_job_category'", TextView.class);
    view7f0902f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCategoryBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_of_vacancy, "field 'tv_no_of_vacancy' and method 'onClickVacanciesBtn'");
    target.tv_no_of_vacancy = Utils.castView(view, R.id.tv_no_of_vacancy, "field 'tv_no_of_vacancy'", TextView.class);
    view7f09030e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVacanciesBtn(p0);
      }
    });
    target.job_type_recyclerview = Utils.findRequiredViewAsType(source, R.id.job_type_recyclerview, "field 'job_type_recyclerview'", RecyclerView.class);
    target.et_min_salary = Utils.findRequiredViewAsType(source, R.id.et_min_salary, "field 'et_min_salary'", EditText.class);
    target.et_max_salary = Utils.findRequiredViewAsType(source, R.id.et_max_salary, "field 'et_max_salary'", EditText.class);
    target.et_description = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'et_description'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_continue, "field 'bt_continue' and method 'onClickContinueBtn'");
    target.bt_continue = Utils.castView(view, R.id.bt_continue, "field 'bt_continue'", Button.class);
    view7f09006e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContinueBtn(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JobFormDetailsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.et_company_name = null;
    target.rl_company = null;
    target.et_job_title = null;
    target.tv_job_category = null;
    target.tv_no_of_vacancy = null;
    target.job_type_recyclerview = null;
    target.et_min_salary = null;
    target.et_max_salary = null;
    target.et_description = null;
    target.bt_continue = null;

    // Removing the listeners stops the views from holding references back to the activity through
    // the click handlers.
    view7f090144.setOnClickListener(null);
    view7f090144 = null;
    view7f0902f9.setOnClickListener(null);
    view7f0902f9 = null;
    view7f09030e.setOnClickListener(null);
    view7f09030e = null;
    view7f09006e.setOnClickListener(null);
    view7f09006e = null;
  }
}
