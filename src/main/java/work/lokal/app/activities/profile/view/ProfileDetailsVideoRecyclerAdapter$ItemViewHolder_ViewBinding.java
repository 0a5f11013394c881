/*
 * Attaches six views of a video row to its holder: the thumbnail, the play, light and delete
 * icons, the title and the creation text. ButterKnife.bind in the holder calls this constructor
 * once per inflated row, and unbind nulls every field so the holder keeps no view.
 */
package work.lokal.app.activities.profile.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import work.lokal.app.R;

public class ProfileDetailsVideoRecyclerAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ProfileDetailsVideoRecyclerAdapter.ItemViewHolder target;

  public ProfileDetailsVideoRecyclerAdapter$ItemViewHolder_ViewBinding(ProfileDetailsVideoRecyclerAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view is not of the stated type, and
    // the quoted field name appears in that message.
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
    target.iv_light = Utils.findRequiredViewAsType(source, R.id.iv_light, "field 'iv_light'", ImageView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.tv_video_name = Utils.findRequiredViewAsType(source, R.id.tv_video_name, "field 'tv_video_name'", TextView.class);
    target.tv_created = Utils.findRequiredViewAsType(source, R.id.tv_created, "field 'tv_created'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileDetailsVideoRecyclerAdapter.ItemViewHolder target = this.target;
    // A second unbind throws, since the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_bg = null;
    target.iv_play = null;
    target.iv_light = null;
    target.iv_delete = null;
    target.tv_video_name = null;
    target.tv_created = null;
  }
}
