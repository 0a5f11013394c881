/*
 * Fills the nine view fields of a VideosJobsRecyclerAdapter row holder from its item view and
 * clears them on unbind. Every id is required, so the layout inflated for the row must contain all
 * nine.
 */
package work.lokal.app.activities.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import work.lokal.app.R;

public class VideosJobsRecyclerAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private VideosJobsRecyclerAdapter.ItemViewHolder target;

  public VideosJobsRecyclerAdapter$ItemViewHolder_ViewBinding(
      VideosJobsRecyclerAdapter.ItemViewHolder target, View source) {
    // The holder's constructor runs this binding through ButterKnife.bind before it reads
    // iv_delete, so that field is already set when the delete listener is attached.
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
  public void unbind() {
    VideosJobsRecyclerAdapter.ItemViewHolder target = this.target;
    // Calling unbind a second time throws, because target is nulled on the first call before the
    // fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
