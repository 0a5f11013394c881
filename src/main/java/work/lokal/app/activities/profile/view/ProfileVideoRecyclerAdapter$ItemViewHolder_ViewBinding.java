/*
 * Fills the nine view fields of a video-row ItemViewHolder from its inflated layout and clears
 * them again on unbind. ButterKnife.bind in the holder's constructor runs this constructor before
 * the holder adds its click listeners, so iv_delete is already set when its listener is attached.
 * Every lookup is required, so a missing id or a view of the wrong type makes Utils throw an
 * exception naming the field.
 */
package work.lokal.app.activities.profile.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import work.lokal.app.R;

public class ProfileVideoRecyclerAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call throws instead of running twice.
   */
  private ProfileVideoRecyclerAdapter.ItemViewHolder target;

  @UiThread
  public ProfileVideoRecyclerAdapter$ItemViewHolder_ViewBinding(
      ProfileVideoRecyclerAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.iv_fire = Utils.findRequiredViewAsType(source, R.id.iv_fire, "field 'iv_fire'", ImageView.class);
    target.iv_light = Utils.findRequiredViewAsType(source, R.id.iv_light, "field 'iv_light'", ImageView.class);
    target.iv_like = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'iv_like'", ImageView.class);
    target.iv_seen = Utils.findRequiredViewAsType(source, R.id.iv_seen, "field 'iv_seen'", ImageView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.tv_created = Utils.findRequiredViewAsType(source, R.id.tv_created, "field 'tv_created'", TextView.class);
    target.tv_likes = Utils.findRequiredViewAsType(source, R.id.tv_likes, "field 'tv_likes'", TextView.class);
    target.tv_seen = Utils.findRequiredViewAsType(source, R.id.tv_seen, "field 'tv_seen'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileVideoRecyclerAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binder no longer refers to the holder once unbind returns.
    this.target = null;

    target.iv_bg = null;
    target.iv_fire = null;
    target.iv_light = null;
    target.iv_like = null;
    target.iv_seen = null;
    target.iv_delete = null;
    target.tv_created = null;
    target.tv_likes = null;
    target.tv_seen = null;
  }
}
