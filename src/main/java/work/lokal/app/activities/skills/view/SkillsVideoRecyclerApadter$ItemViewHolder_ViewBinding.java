/*
 * Binds the nine views of one skill video row to the matching fields of an ItemViewHolder. The
 * constructor finds each view by id under the given source view and checks its type before storing
 * it. unbind() clears every one of those fields and drops the holder reference. Because the
 * reference is dropped, calling unbind() a second time throws instead of silently doing nothing.
 */
package work.lokal.app.activities.skills.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;

import work.lokal.app.R;

public class SkillsVideoRecyclerApadter$ItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled by the constructor and cleared by unbind(); it is null once
     * unbind() has run.
     */
    private SkillsVideoRecyclerApadter.ItemViewHolder target;

    public SkillsVideoRecyclerApadter$ItemViewHolder_ViewBinding(
            SkillsVideoRecyclerApadter.ItemViewHolder target, View source) {
        this.target = target;

        // Each lookup must find a view of the stated class under the source view, or it fails with
        // an exception naming the quoted field, so layout ids and field types have to stay in
        // step.
        target.mainlayout = Utils.findRequiredViewAsType(source, R.id.mainlayout, "field 'mainlayout'", RelativeLayout.class);
        target.playerview = Utils.findRequiredViewAsType(source, R.id.playerview, "field 'playerview'", PlayerView.class);
        target.iv_trending = Utils.findRequiredViewAsType(source, R.id.iv_trending, "field 'iv_trending'", ImageView.class);
        target.iv_like = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'iv_like'", ImageView.class);
        target.tv_likes = Utils.findRequiredViewAsType(source, R.id.tv_likes, "field 'tv_likes'", TextView.class);
        target.iv_seen = Utils.findRequiredViewAsType(source, R.id.iv_seen, "field 'iv_seen'", ImageView.class);
        target.tv_seen = Utils.findRequiredViewAsType(source, R.id.tv_seen, "field 'tv_seen'", TextView.class);
        target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
        target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);
    }

    @Override
    public void unbind() {
        SkillsVideoRecyclerApadter.ItemViewHolder target = this.target;
        // A second unbind() lands here, because the first call already set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainlayout = null;
        target.playerview = null;
        target.iv_trending = null;
        target.iv_like = null;
        target.tv_likes = null;
        target.iv_seen = null;
        target.tv_seen = null;
        target.iv_share = null;
        target.tv_share = null;
    }
}
