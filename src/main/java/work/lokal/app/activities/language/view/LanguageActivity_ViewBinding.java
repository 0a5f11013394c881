/*
 * Connects LanguageActivity's RecyclerView field to the view with id card1_recyclerview and clears
 * it again on unbind. The one-argument constructor searches the window's decor view.
 * findRequiredViewAsType fails when the id is absent or the view has another type.
 */
package work.lokal.app.activities.language.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import work.lokal.app.R;

public class LanguageActivity_ViewBinding implements Unbinder {
  private LanguageActivity target;

  public LanguageActivity_ViewBinding(LanguageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LanguageActivity_ViewBinding(LanguageActivity target, View source) {
    this.target = target;

    target.card1_recyclerview = Utils.findRequiredViewAsType(source, R.id.card1_recyclerview, "field 'card1_recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LanguageActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.card1_recyclerview = null;
  }
}
