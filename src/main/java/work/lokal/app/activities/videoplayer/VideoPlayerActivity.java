/*
 * Fetches one video's details from the server and plays it on a loop. onCreate shows a loading
 * dialog and asks the presenter for the video by the intent's identifier. The reply reaches
 * onSuccess, which parses it into VideoDetail and builds the player in setPlayer. Either error
 * callback shows the message and closes the screen. The player field stays null until a reply
 * arrives, so the lifecycle methods check it before pausing, resuming or releasing it.
 */
package work.lokal.app.activities.videoplayer;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.gson.Gson;

import org.json.JSONObject;

import work.lokal.app.R;
import work.lokal.app.activities.skills.model.SkillVideo;
import work.lokal.app.activities.skills.view.MyApplication;
import work.lokal.app.activities.videoplayer.model.VideoDetail;
import work.lokal.app.activities.videoplayer.presenter.VideoPlayerPresenter;
import work.lokal.app.utils.CommonUtils;

/**
 * Plays one video, found by the "identifier" extra (a sample video, a deep link or one of the
 * user's videos), through the caching proxy as SkillsActivity does.
 */
public class VideoPlayerActivity extends AppCompatActivity implements VideoPlayerPresenter.IVideoPlayerView {
    PlayerView playerview;
    SimpleExoPlayer player;
    /**
     * Its view is this activity, so the server's reply comes back to onSuccess or to one of the
     * two error methods below.
     */
    VideoPlayerPresenter presenter;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_player_activity);
        context = this;
        playerview = findViewById(R.id.playerview);
        presenter = new VideoPlayerPresenter(this);
        CommonUtils.setStatusBarColour(context, getWindow());

        // The dialog stays up until one of the three callbacks hides it.
        CommonUtils.showLoading(context, "Loading...", false);
        presenter.onGetVideo(context, getIntent().getStringExtra("identifier"));
    }

    private void setPlayer(SkillVideo video) {
        // Playback reads the file through the app's proxy address, not the raw file address.
        String url = MyApplication.getProxy(context).getProxyUrl(video.getFileUrl());

        // A new player is built on each call; setPlayer runs once for each successful reply.
        player = new SimpleExoPlayer.Builder(context, new DefaultRenderersFactory(context))
                .setTrackSelector(new DefaultTrackSelector(context))
                .build();
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context,
                Util.getUserAgent(context, getString(R.string.app_name)));
        // A progressive source reads the video as one file from the proxied address.
        MediaSource videoSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(Uri.parse(url));
        player.setMediaSource(videoSource);
        player.prepare();
        // REPEAT_MODE_ALL restarts the video when it ends, so it loops until the screen closes.
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
        playerview.setPlayer(player);
        // Playback starts once enough is buffered; onPause and onResume later toggle this same
        // flag.
        player.setPlayWhenReady(true);
    }

    @Override
    public void onSuccess(JSONObject data) {
        CommonUtils.hideLoading();
        // The reply must carry a video object, because setPlayer reads its file address directly.
        VideoDetail detail = new Gson().fromJson(data.toString(), VideoDetail.class);
        setPlayer(detail.getVideo());
    }

    @Override
    public void onErrorStautsCode(int statusCode, String message) {
        CommonUtils.hideLoading();
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        // Without a video there is nothing to show, so the screen closes once the message is
        // shown.
        finish();
    }

    @Override
    public void onError(String error) {
        CommonUtils.hideLoading();
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The player is still null while the request is pending or after an error.
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            // After release the player can't be used again; this runs once, as the screen is
            // destroyed.
            player.release();
        }
    }
}
