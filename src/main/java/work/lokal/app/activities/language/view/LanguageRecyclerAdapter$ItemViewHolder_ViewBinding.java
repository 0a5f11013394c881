/*
 * Looks up the background layout and the two language text views in one item view and assigns them
 * to an ItemViewHolder's fields, then sets them back to null on unbind. findRequiredViewAsType
 * fails on a missing id or a view of another type, so the item layout must hold all three views
 * with these exact types.
 */
package work.lokal.app.activities.language.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import work.lokal.app.R;

public class LanguageRecyclerAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private LanguageRecyclerAdapter.ItemViewHolder target;

  public LanguageRecyclerAdapter$ItemViewHolder_ViewBinding(LanguageRecyclerAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.rl_bg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rl_bg'", RelativeLayout.class);
    target.tv_language_pr = Utils.findRequiredViewAsType(source, R.id.tv_language_pr, "field 'tv_language_pr'", TextView.class);
    target.tv_language_sec = Utils.findRequiredViewAsType(source, R.id.tv_language_sec, "field 'tv_language_sec'", TextView.class);
  }

  @Override
  public void unbind() {
    LanguageRecyclerAdapter.ItemViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_bg = null;
    target.tv_language_pr = null;
    target.tv_language_sec = null;
  }
}
