/*
 * Binds WorksCategoryActivity's views and click handlers for ButterKnife. The constructor looks up
 * each id under the source view, assigns the activity's fields, and gives each clickable view a
 * listener that calls the matching activity method. The seven clicked views are kept here so
 * unbind can detach their listeners after nulling the activity's fields. unbind can run once; a
 * second call throws.
 */
package work.lokal.app.activities.workcategory.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import work.lokal.app.R;

public class WorksCategoryActivity_ViewBinding implements Unbinder {
  private WorksCategoryActivity target;

  /**
   * Each of these seven fields keeps one clickable view so unbind can remove its listener.
   */
  private View view2131296587;

  private View view2131296590;

  private View view2131296582;

  private View view2131296793;

  private View view2131296833;

  private View view2131296764;

  private View view2131296808;

  @UiThread
  public WorksCategoryActivity_ViewBinding(WorksCategoryActivity target) {
    // The one-argument form searches the window's decor view, so ids anywhere in the activity's
    // window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorksCategoryActivity_ViewBinding(final WorksCategoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent, naming both the field
    // and the click method tied to it.
    view = Utils.findRequiredView(source, R.id.iv_filter, "field 'iv_filter' and method 'onClickFilterBtn'");
    target.iv_filter = Utils.castView(view, R.id.iv_filter, "field 'iv_filter'", ImageView.class);
    view2131296587 = view;
    // DebouncingOnClickListener passes a click on to doClick only when its debounce allows it, so
    // a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFilterBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_goto_skill, "field 'iv_goto_skill' and method 'onClickSkillsBtn'");
    target.iv_goto_skill = Utils.castView(view, R.id.iv_goto_skill, "field 'iv_goto_skill'", ImageView.class);
    view2131296590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSkillsBtn(p0);
      }
    });
    // Views with no click method are bound by type alone and are not kept for unbind.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onClickCloseBtn'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    view2131296582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCloseBtn(p0);
      }
    });
    target.work_category_recyclerview = Utils.findRequiredViewAsType(source, R.id.work_category_recyclerview, "field 'work_category_recyclerview'", RecyclerView.class);
    target.rl_no_work = Utils.findRequiredViewAsType(source, R.id.rl_no_work, "field 'rl_no_work'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_home, "field 'rl_home' and method 'onClickHomeBtn'");
    target.rl_home = Utils.castView(view, R.id.rl_home, "field 'rl_home'", RelativeLayout.class);
    view2131296793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHomeBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_works, "field 'rl_works' and method 'onClickWorksBtn'");
    target.rl_works = Utils.castView(view, R.id.rl_works, "field 'rl_works'", RelativeLayout.class);
    view2131296833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWorksBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add_new, "field 'rl_add_new' and method 'onClickAddNewBtn'");
    target.rl_add_new = Utils.castView(view, R.id.rl_add_new, "field 'rl_add_new'", RelativeLayout.class);
    view2131296764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddNewBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_profile, "field 'rl_profile' and method 'onClickProfileBtn'");
    target.rl_profile = Utils.castView(view, R.id.rl_profile, "field 'rl_profile'", RelativeLayout.class);
    view2131296808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProfileBtn(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WorksCategoryActivity target = this.target;
    // target doubles as the bound marker: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity with no references to these views.
    target.iv_filter = null;
    target.iv_goto_skill = null;
    target.et_search = null;
    target.iv_close = null;
    target.work_category_recyclerview = null;
    target.rl_no_work = null;
    target.rl_home = null;
    target.rl_works = null;
    target.rl_add_new = null;
    target.rl_profile = null;

    // Removing each listener breaks the link from the view back to the activity through its
    // handler.
    view2131296587.setOnClickListener(null);
    view2131296587 = null;
    view2131296590.setOnClickListener(null);
    view2131296590 = null;
    view2131296582.setOnClickListener(null);
    view2131296582 = null;
    view2131296793.setOnClickListener(null);
    view2131296793 = null;
    view2131296833.setOnClickListener(null);
    view2131296833 = null;
    view2131296764.setOnClickListener(null);
    view2131296764 = null;
    view2131296808.setOnClickListener(null);
    view2131296808 = null;
  }
}
