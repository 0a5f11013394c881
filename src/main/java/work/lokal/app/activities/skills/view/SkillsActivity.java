/*
 * Shows skill videos as a vertical feed that snaps to one full card per swipe, fetching them from
 * SkillsPresenter in pages of ten and playing the settled card with its own ExoPlayer. onCreate
 * asks for the first page. onSuccess appends each page to addSkillVideoList and calls
 * setSkillLists, which rebuilds the adapter and starts playback in Set_Player after a short delay.
 * When scrolling stops on a different card, the scroll listener releases the old player and builds
 * a new one; once the last item is visible it advances startInt and asks for the next page. The
 * one live player, privious_player, is paused, resumed and released by the lifecycle callbacks,
 * and apiType tells a pending page apart from like, share and view reports.
 */
package work.lokal.app.activities.skills.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import work.lokal.app.R;
import work.lokal.app.activities.GlobalData;
import work.lokal.app.activities.home.view.HomeActivity;
import work.lokal.app.activities.profile.model.SampleVideos;
import work.lokal.app.activities.profile.view.ProfileActivity;
import work.lokal.app.activities.recordvideo.RecordVideoActivity;
import work.lokal.app.activities.skills.model.SkillVideo;
import work.lokal.app.activities.skills.model.SkillVideoList;
import work.lokal.app.activities.skills.presenter.SkillsPresenter;
import work.lokal.app.activities.videoplayer.VideoPlayerActivity;
import work.lokal.app.activities.workcategory.view.WorksCategoryActivity;
import work.lokal.app.listeners.CustomMultiClickListener;
import work.lokal.app.preferences.SharedPreferenceManager;
import work.lokal.app.utils.AssetsUtils;
import work.lokal.app.utils.CommonUtils;

public class SkillsActivity extends AppCompatActivity implements SkillsPresenter.ISkillsVideoView, CustomMultiClickListener, Player.EventListener, Fragment_Data_Send {
    @BindView(R.id.skill_video_recyclerview)
    RecyclerView skill_video_recyclerview;
    @BindView(R.id.rl_home)
    RelativeLayout rl_home;
    @BindView(R.id.rl_works)
    RelativeLayout rl_works;
    @BindView(R.id.p_bar)
    ProgressBar p_bar;
    @BindView(R.id.rl_add_new)
    RelativeLayout rl_add_new;
    @BindView(R.id.rl_add_new_video)
    RelativeLayout rl_add_new_video;
    @BindView(R.id.rl_profile)
    RelativeLayout rl_profile;
    /**
     * One dialog is reused: each popupProfile call replaces its content view and listeners.
     */
    Dialog myDialog;
    SkillsVideoRecyclerApadter skillsVideoRecyclerApadter;
    SkillsPresenter presenter;
    private GridLayoutManager gridLayoutManager;
    private Context context;
    /**
     * Offset of the next page to request; it moves 0, 10, 20 as pages are asked for by scrolling.
     */
    private int startInt = 0;
    private int countInt = 10;
    private String startStr, countStr, video_id;
    /**
     * Only one request tag is held. A like, share or view report does not overwrite a pending
     * page's tag, and onSuccess reads a response as a page only if it carries skill_videos.
     */
    private String apiType = "";
    private final String GET_SKILL_VIDEOS = "GET_SKILL_VIDEOS";
    private final String GET_SINGLE_VIDEOS = "GET_SINGLE_VIDEOS";
    private final String ACTION_ON_VIDEOS = "ACTION_ON_VIDEOS";
    SwipeRefreshLayout swiperefresh;
    /**
     * Every page received is appended here, and adapter positions, currentPage and page_no all
     * index into this list.
     */
    private List<SkillVideo> addSkillVideoList = new ArrayList<>();
    private List<SampleVideos> sampleVideoList = new ArrayList<>();
    SampleVideoRecyclerAdapter sampleVideoRecyclerAdapter;
    /**
     * Set true by Set_Player and read by onResume when deciding whether to restart playback.
     */
    boolean is_visible_to_user;
    /**
     * The only player kept; Set_Player overwrites it and Release_Privious_Player frees it.
     */
    SimpleExoPlayer privious_player;
    /**
     * True from a scroll-triggered page request until onSuccess handles a page or onError runs;
     * while set, scrolling asks for no further page. The first request from onCreate leaves it
     * false.
     */
    private boolean isLoading = false;
    /**
     * Set once a page comes back empty or null; from then on scrolling never requests more.
     */
    private boolean isLastPage = false;
    /**
     * False until Set_Player first runs; setSkillLists uses it to choose between starting card 0
     * and restarting the current card.
     */
    private boolean firstPlay = false;
    /**
     * lastCard marks the second-to-last card and suppresses its view report. is_user_stop_video
     * starts true, so onResume restarts a player only after a tap or double tap has set it false.
     */
    private boolean lastCard = false, is_user_stop_video = true;

    /**
     * -1 means no card has settled yet, so the first idle scroll state always counts as a change.
     */
    int currentPage = -1;

    @Override
    public void onBackPressed() {
        startActivity(new Intent(context, HomeActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.skills_activity);
        context = this;

        presenter = new SkillsPresenter(this);
        ButterKnife.bind(this);

        CommonUtils.setStatusBarColour(context, this.getWindow());

        myDialog = new Dialog(context);
        CommonUtils.showLoading(context, "Loading...", false);

        // A one-column vertical grid with a PagerSnapHelper settles each swipe on exactly one
        // card, so the first visible position is the card on screen.
        gridLayoutManager = new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false);
        skill_video_recyclerview.setLayoutManager(gridLayoutManager);
        skill_video_recyclerview.setHasFixedSize(false);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(skill_video_recyclerview);
        CommonUtils.showLoading(context, "Loading...", false);
        getSkillVideos();

        // The sample videos read from assets fill the horizontal list in the add-video popup.
        GlobalData.sampleVideos = AssetsUtils.readSampleVideos(context);
        sampleVideoList = GlobalData.sampleVideos.getVideo_list();

        skill_video_recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Acting only on SCROLL_STATE_IDLE waits until the snap has finished, so page_no
                // is the card that stayed on screen.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int page_no = getCurrentItem();
                    Log.d("currentPage", "on scroll page_no before condition: " + page_no);
                    Log.d("currentPage", "on scroll currentPage before condition: " + currentPage);

                    if (page_no != currentPage) {
                        Log.d("currentPage", "Going inside Condition");
                        currentPage = page_no;

                        // For example, with 10 cards loaded, settling on position 8 sets lastCard.
                        if (addSkillVideoList.size() - 2 == currentPage) {
                            lastCard = true;
                        } else {
                            lastCard = false;
                        }

                        // The old player is released before the new one is built, so at most one
                        // plays at a time.
                        Release_Privious_Player();
                        Set_Player(currentPage);
                    }
                }

                int visibleItemCount, totalItemCount;
                int pastVisibleItems;

                visibleItemCount = gridLayoutManager.getChildCount();
                totalItemCount = gridLayoutManager.getItemCount();
                pastVisibleItems = gridLayoutManager.findFirstVisibleItemPosition();

                // load the next page once the end of the list is reached
                if (!isLoading && !isLastPage) {

                    // This runs on every scroll state change. Example: 1 visible card at position
                    // 9 of 10 gives 1 + 9 >= 10, so startInt goes 0 to 10; a list under 4 items
                    // never asks for more.
                    if ((visibleItemCount + pastVisibleItems) >= totalItemCount && pastVisibleItems >= 0 && totalItemCount >= 4) {
                        isLoading = true;

                        startInt = startInt + countInt;

                        getSkillVideos();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Returns -1 when no item is laid out.
     */
    private int getCurrentItem() {
        return ((GridLayoutManager) skill_video_recyclerview
                .getLayoutManager())
                .findFirstVisibleItemPosition();
    }

    /**
     * apiType is set before the presenter call so that onSuccess accepts the reply as a page.
     */
    private void getSkillVideos() {
        startStr = String.valueOf(startInt);
        countStr = String.valueOf(countInt);
        apiType = GET_SKILL_VIDEOS;
        presenter.onGetSkills(context, startStr, countStr);
    }

    @OnClick(R.id.rl_home)
    public void onClickHomeBtn(View v) {
        startActivity(new Intent(context, HomeActivity.class));
        finish();
    }

    @OnClick(R.id.rl_works)
    public void onClickWorksBtn(View v) {
        startActivity(new Intent(context, WorksCategoryActivity.class));
        finish();
    }

    @OnClick(R.id.rl_profile)
    public void onClickProfileBtn(View v) {
        startActivity(new Intent(context, ProfileActivity.class));
        finish();
    }

    @OnClick(R.id.rl_add_new)
    public void onClickAddNewBtn(View v) {
    }

    @OnClick(R.id.rl_add_new_video)
    public void onClickAddVideoBtn(View v) {
        popupProfile();
    }

    /**
     * Opens a full-screen dialog showing the sample videos and two choices. Each choice stores
     * VIDEO_TYPE as intro or skill, opens RecordVideoActivity and dismisses the dialog; the
     * background and cancel button only dismiss it.
     */
    private void popupProfile() {

        myDialog.setContentView(R.layout.popup_add_video);

        Window window = myDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        ImageView iv_bg = myDialog.findViewById(R.id.iv_bg);
        ImageView bt_cancel = myDialog.findViewById(R.id.bt_cancel);
        RelativeLayout rl_add_profile_video = myDialog.findViewById(R.id.rl_add_profile_video);
        RelativeLayout rl_add_skill_video = myDialog.findViewById(R.id.rl_add_skill_video);
        RecyclerView recyclerView = myDialog.findViewById(R.id.add_video_recyclerview);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setNestedScrollingEnabled(false);
        sampleVideoRecyclerAdapter = new SampleVideoRecyclerAdapter(context, sampleVideoList, this);
        recyclerView.setAdapter(sampleVideoRecyclerAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false));

        iv_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDialog.dismiss();
            }
        });

        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDialog.dismiss();
            }
        });
        rl_add_profile_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferenceManager.setPrefVal(context, "VIDEO_TYPE", "intro", SharedPreferenceManager.VALUE_TYPE.STRING);
                gotToRecordVideo();
                myDialog.dismiss();

            }
        });
        rl_add_skill_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferenceManager.setPrefVal(context, "VIDEO_TYPE", "skill", SharedPreferenceManager.VALUE_TYPE.STRING);
                gotToRecordVideo();
                myDialog.dismiss();

            }
        });

        // A transparent window background leaves only the popup layout visible.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        myDialog.show();

    }

    private void gotToRecordVideo() {
        Intent intent = new Intent(this, RecordVideoActivity.class);
        startActivity(intent);
    }

    @Override
    public void itemClicked(View v, int position, Object object) {

    }

    /**
     * Builds a new adapter over the whole accumulated list on every page, so the scroll position
     * is set again afterwards. With an empty list the recycler is hidden and no player starts.
     */
    private void setSkillLists() {
        if (addSkillVideoList == null || addSkillVideoList.size() <= 0) {
            skill_video_recyclerview.setVisibility(View.GONE);
        } else {
            skill_video_recyclerview.setVisibility(View.VISIBLE);

            skillsVideoRecyclerApadter = new SkillsVideoRecyclerApadter(context, addSkillVideoList, this);
            skill_video_recyclerview.setAdapter(skillsVideoRecyclerApadter);

            // This stays on the card being watched, aligned to the top edge (the first card for the
            // first page).
            gridLayoutManager.scrollToPositionWithOffset(Math.max(currentPage, 0), 0);

            // The 300 ms delay gives the new adapter time to lay out, because Set_Player needs the
            // card's view from findViewByPosition.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The activity can be destroyed during the delay, and then nothing is played.
                    if (isDestroyed()) {
                        return;
                    }
                    if (firstPlay == false) {
                        currentPage = 0;
                        Set_Player(currentPage);
                    } else {
                        Release_Privious_Player();
                        // After a later page, the current card's player is rebuilt only if that
                        // card is laid out.
                        if (gridLayoutManager.findViewByPosition(currentPage) != null) {
                            Set_Player(currentPage);
                        }
                    }
                }
            }, 300);
        }
    }


    @Override
    public void onSuccess(JSONObject data) {
        CommonUtils.hideLoading();
        if (apiType.equals(GET_SKILL_VIDEOS) && data.has("skill_videos")) {
            apiType = "";
            isLoading = false;

            // Gson maps the whole response onto SkillVideoList; a null list is treated like an
            // empty page.
            SkillVideoList videoPage = new Gson().fromJson(data.toString(), SkillVideoList.class);
            List<SkillVideo> skillVideoArrayList = videoPage.getSkillVideos();
            if (skillVideoArrayList != null) {
                addSkillVideoList.addAll(skillVideoArrayList);
            }
            Log.d("list_size", "skillVideoArrayList size: " + (skillVideoArrayList == null ? 0 : skillVideoArrayList.size()));
            Log.d("list_size", "addSkillVideoList size: " + addSkillVideoList.size());

            // An empty page ends paging and leaves the adapter and player untouched.
            if (skillVideoArrayList == null || skillVideoArrayList.size()<1) {
                isLastPage = true;
            } else {
                setSkillLists();
            }
            if (lastCard == true) {
                lastCard = false;

            }
        } else if (apiType.equals(ACTION_ON_VIDEOS)) {
            apiType = "";
        }
    }


    @Override
    public void iconImageViewOnClick(View view, int position, String iconName, String identifier) {
        // Like and share pass the video's identifier to the presenter; the tag is changed only if
        // no page is pending.
        if (iconName.equals("LIKE")) {
            if (!apiType.equals(GET_SKILL_VIDEOS)) apiType = ACTION_ON_VIDEOS;
            presenter.onActionSkills(context, identifier, "like");
        } else if (iconName.equals("SHARE")) {
            if (!apiType.equals(GET_SKILL_VIDEOS)) apiType = ACTION_ON_VIDEOS;
            presenter.onActionSkills(context, identifier, "share");
            // The share text is built from the identifier of the card at position; if the chooser
            // fails, the exception is logged and dropped.
            try {
                Intent i = new Intent(android.content.Intent.ACTION_SEND);
                i.setType("text/plain");
                String shareBody = "Checkout my Video at:" + "\n\n" + "https://clipshare.example/v/"
                        + addSkillVideoList.get(position).getIdentifier() + "/" + "\n\n";
                i.putExtra(android.content.Intent.EXTRA_SUBJECT, "ClipShare");
                i.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(i, "choose one"));
            } catch (Exception e) {
                Log.d("share", "Share Execption: " + e.toString());
            }
        } else if (iconName.equals("VIDEO")) {
            Intent intent = new Intent(context, VideoPlayerActivity.class);
            intent.putExtra("identifier", sampleVideoList.get(position).getIdentifier());
            startActivity(intent);
        }
    }

    @Override
    public void onErrorStautsCode(int statusCode, String message) {
        CommonUtils.hideLoading();
        onError(message);
    }


    /**
     * A failed page, one that scrolling asked for, gives its offset back, so the next scroll asks
     * for the same page again.
     */
    @Override
    public void onError(String error) {
        CommonUtils.hideLoading();
        if (isLoading) {
            startInt = startInt - countInt;
        }
        // Always cleared, so the next scroll may request again. Example: a failed request at
        // startInt 20 sets it back to 10, and the next scroll asks for 20 again.
        isLoading = false;
    }

    /**
     * Builds a fresh looping player for card page_no, binds it to that card's PlayerView, starts
     * it and reports a view. page_no must be within addSkillVideoList and its card must be laid
     * out.
     */
    public void Set_Player(int page_no) {
        firstPlay = true;
        Log.d("currentPage", "currentPage: " + page_no);
        is_visible_to_user = true;

        SkillVideo skillVideo = addSkillVideoList.get(page_no);

        // small buffers so playback starts quickly
        DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                .setAllocator(new DefaultAllocator(true, 16))
                .setBufferDurationsMs(1024, 1024, 500, 1024)
                .setTargetBufferBytes(C.LENGTH_UNSET)
                .setPrioritizeTimeOverSizeThresholds(true).createDefaultLoadControl();

        String url = MyApplication.getProxy(context).getProxyUrl(skillVideo.getFileUrl());

        DefaultTrackSelector track = new DefaultTrackSelector();

        // Each card gets its own player, track selector and the small-buffer load control above.
        SimpleExoPlayer player = new SimpleExoPlayer.Builder(context, new DefaultRenderersFactory(this)).setTrackSelector(track).setLoadControl(loadControl).build();

        // Produces DataSource instances through which media data is loaded.
        DefaultDataSourceFactory dataSourceFactory;

        dataSourceFactory = new DefaultDataSourceFactory(context,
                Util.getUserAgent(context, context.getResources().getString(R.string.app_name)));

        // The video is played through the caching proxy.
        Uri videoUri = Uri.parse(url);

        MediaSource videoSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(videoUri);

        player.prepare(videoSource);
        Log.d("currentPage", "playing " + skillVideo.getFileUrl());

        // REPEAT_MODE_ALL loops the single clip for as long as the card is shown.
        player.setRepeatMode(Player.REPEAT_MODE_ALL);

        // The activity listens for player events; Release_Privious_Player removes it again before
        // release.
        player.addListener(this);


        // Bind the player to the view.

        View view = gridLayoutManager.findViewByPosition(page_no);
        // findViewByPosition gives null for a card that is not laid out, which is why
        // setSkillLists waits 300 ms and checks the view first.
        PlayerView playerView = view.findViewById(R.id.playerview);
        playerView.setPlayer(player);

        player.setPlayWhenReady(is_visible_to_user);

        // Stored so that the next settled card, the lifecycle callbacks and the tap handlers reach
        // this player.
        privious_player = player;

        player.setPlayWhenReady(true);

        // No view report is sent for the second-to-last card.
        if (lastCard == false) {
            if (!apiType.equals(GET_SKILL_VIDEOS)) apiType = ACTION_ON_VIDEOS;
            presenter.onActionSkills(context, addSkillVideoList.get(page_no).getId().toString(), "view");
        }

        // The listener consumes every touch. A single tap toggles playback, a double tap only
        // resumes, and both record the choice in is_user_stop_video for onResume.
        playerView.setOnTouchListener(new View.OnTouchListener() {
            private GestureDetector gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    super.onFling(e1, e2, velocityX, velocityY);
                    float distanceX = Math.abs(e1.getX() - e2.getX());
                    return true;
                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    super.onSingleTapUp(e);
                    // The state is read from this card's player but changed through
                    // privious_player, which is the same object while this card is current.
                    if (!player.getPlayWhenReady()) {
                        is_user_stop_video = false;
                        privious_player.setPlayWhenReady(true);

                    } else {
                        is_user_stop_video = true;
                        privious_player.setPlayWhenReady(false);
                    }
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    super.onLongPress(e);
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    if (!player.getPlayWhenReady()) {
                        is_user_stop_video = false;
                        privious_player.setPlayWhenReady(true);
                    }
                    return super.onDoubleTap(e);
                }
            });

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                return true;
            }
        });
    }

    /**
     * The reference is not cleared here; the next Set_Player replaces it.
     */
    public void Release_Privious_Player() {
        if (privious_player != null) {
            privious_player.removeListener(this);
            privious_player.release();
        }
    }

    /**
     * The whole adapter is refreshed. A string that is not an integer makes parseInt throw
     * NumberFormatException before the refresh happens.
     */
    @Override
    public void onDataSent(String string) {
        Integer.parseInt(string);
        skillsVideoRecyclerApadter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        // Playback restarts only if the user's last tap or double tap resumed the video.
        super.onResume();
        if (privious_player != null) {
            if (is_visible_to_user == true && is_user_stop_video == false)
                privious_player.setPlayWhenReady(true);
        }
    }

    @Override
    public void onPause() {
        // Pausing in both onPause and onStop covers either callback.
        super.onPause();
        if (privious_player != null)
            privious_player.setPlayWhenReady(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (privious_player != null) {
            privious_player.setPlayWhenReady(false);
        }
    }

    @Override
    public void onDestroy() {
        // Frees the player's decoder and network resources when the screen goes away.
        super.onDestroy();
        if (privious_player != null)
            privious_player.release();
    }

}
