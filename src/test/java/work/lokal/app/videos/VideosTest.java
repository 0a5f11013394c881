package work.lokal.app.videos;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.WebView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import work.lokal.app.R;
import work.lokal.app.activities.recordvideo.FileUtils;
import work.lokal.app.activities.recordvideo.Services.Upload_Service;
import work.lokal.app.activities.skills.view.SkillsActivity;
import work.lokal.app.activities.skills.view.SkillsVideoRecyclerApadter;
import work.lokal.app.activities.videoplayer.VideoPlayerActivity;
import work.lokal.app.activities.webview.WebviewActivity;
import work.lokal.app.network.ApiClient;
import work.lokal.app.support.TestSupport;
import work.lokal.stub.LokalServer;

/** The skill-video feed, recording and upload, the player and the web view. */
@RunWith(RobolectricTestRunner.class)
public class VideosTest {
    private LokalServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.server();
    }

    @Test
    public void recordedSkillVideoIsUploadedAndListed() throws Exception {
        // The user's id is kept because videoOf later finds the uploaded record by its user_id.
        int me = TestSupport.signIn("9100000001", "seeker").getAsJsonObject("user").get("id").getAsInt();
        SkillsActivity skills = TestSupport.launch(SkillsActivity.class, null);
        TestSupport.settle();
        skills.findViewById(R.id.rl_add_new_video).performClick();
        // The add-video button opens a dialog, and its add-skill-video row starts the recording
        // screen; that intent is captured rather than launched, so it can be launched twice below.
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_add_skill_video).performClick();
        Intent record = TestSupport.nextStarted(skills);
        Application app = (Application) TestSupport.context();

        // A cancelled recording closes the screen and uploads nothing.
        Activity cancelled = TestSupport.follow(record);
        // On start the screen asks the camera for a result; answering RESULT_CANCELED with no data
        // must finish it.
        ShadowActivity.IntentForResult camera = shadowOf(cancelled).getNextStartedActivityForResult();
        shadowOf(cancelled).receiveResult(camera.intent, Activity.RESULT_CANCELED, null);
        assertTrue(cancelled.isFinishing());
        // Null means no upload service was started by the cancelled run.
        assertNull(shadowOf(app).getNextStartedService());

        // The test plays the camera: it writes the video where the screen asked for it.
        Activity recorder = TestSupport.follow(record);
        camera = shadowOf(recorder).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, camera.intent.getAction());
        // Only the last path segment of the output Uri is used: it names the file in the hidden
        // files folder where the screen will look for the recording.
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        byte[] video = "recorded video bytes".getBytes("UTF-8");
        Files.write(new File(FileUtils.getHiddenFilesDir(app), output.getLastPathSegment()).toPath(), video);
        // The result carries no data, so the screen has to rely on the output file it named, not
        // on the returned intent.
        shadowOf(recorder).receiveResult(camera.intent, Activity.RESULT_OK, null);
        assertTrue(recorder.isFinishing());

        // The recorder hands the upload to Upload_Service through a started-service intent;
        // Robolectric only records it, so it is built and run by hand with start id 1.
        Intent upload = shadowOf(app).getNextStartedService();
        assertEquals("startservice", upload.getAction());
        assertEquals(app.getString(R.string.uploading_video_pr), upload.getStringExtra("text2"));
        Robolectric.buildService(Upload_Service.class, upload).create().startCommand(0, 1);
        JsonObject[] stored = new JsonObject[1];
        // The upload finishes off the main thread; the one-element array carries the found record
        // out of the lambda.
        TestSupport.waitFor(() -> (stored[0] = videoOf(me)) != null);
        assertEquals("skill", stored[0].get("file_type").getAsString());
        // Downloading file_url and comparing it with the bytes written above shows that the
        // recording reached the server unchanged.
        try (InputStream in = new URL(stored[0].get("file_url").getAsString()).openStream()) {
            assertArrayEquals(video, in.readAllBytes());
        }

        // A new feed screen is launched so that the feed is loaded again and includes the upload;
        // it is the only video, so it sits at position 0.
        SkillsActivity feed = TestSupport.launch(SkillsActivity.class, null);
        TestSupport.waitFor(() -> feedAdapter(feed) != null);
        assertEquals(stored[0].get("file_url").getAsString(), feedAdapter(feed).getItemAt(0).getFileUrl());
    }

    @Test
    public void feedCountsOneLikePerUserSharesAndViews() {
        TestSupport.signIn("9100000002", "seeker");
        int id = upload(1);
        // Signing in again replaces the stored token, so the feed is watched, liked and shared as
        // a second user, not as the owner.
        String token = TestSupport.signIn("9100000003", "seeker").get("token").getAsString();
        // This is the server's live record, so the lambdas below re-read its counters as requests
        // arrive.
        JsonObject v = server.videos.get(id);

        SkillsActivity skills = TestSupport.launch(SkillsActivity.class, null);
        TestSupport.waitFor(() -> feedAdapter(skills) != null);
        // The card that settles on screen plays and reports a view.
        TestSupport.waitFor(() -> v.get("views").getAsInt() == 1);

        RecyclerView list = skills.findViewById(R.id.skill_video_recyclerview);
        android.view.View card = list.getLayoutManager().findViewByPosition(0);
        card.findViewById(R.id.iv_like).performClick();
        TestSupport.waitFor(() -> v.get("likes").getAsInt() == 1);
        // A second tap by the same user must leave the count at 1; settle gives any request time
        // to arrive before the check.
        card.findViewById(R.id.iv_like).performClick();
        TestSupport.settle();
        assertEquals(1, v.get("likes").getAsInt());
        // The feed is fetched with the second user's token to check that the like is recorded for
        // that user.
        JsonObject feed = TestSupport.call("GET", "skill-videos?start=0&count=10", null, token);
        assertTrue(feed.getAsJsonArray("skill_videos").get(0).getAsJsonObject().get("is_liked").getAsBoolean());

        card.findViewById(R.id.iv_share).performClick();
        Intent chooser = TestSupport.nextStarted(skills);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent, whose text must carry the video's identifier.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(v.get("identifier").getAsString()));
        TestSupport.waitFor(() -> v.get("shares").getAsInt() == 1);
        // A like tapped on a card that a list change has just unbound is dropped.
        TestSupport.tapUnbound(list, card.findViewById(R.id.iv_like));
        TestSupport.settle();
        assertEquals(1, v.get("likes").getAsInt());
    }

    @Test
    public void feedLoadsTheSecondPageAtTheEnd() {
        TestSupport.signIn("9100000004", "seeker");
        // Twelve videos need two pages: 10 come first, and the other 2 only after the end of the
        // list asks for more.
        upload(12);
        String token = TestSupport.signIn("9100000005", "seeker").get("token").getAsString();
        SkillsActivity skills = TestSupport.launch(SkillsActivity.class, null);
        TestSupport.waitFor(() -> feedAdapter(skills) != null);
        assertEquals(10, feedAdapter(skills).getItemCount());
        TestSupport.settle(); // the first card starts playing

        RecyclerView list = skills.findViewById(R.id.skill_video_recyclerview);
        // Starting at card 7, two one-card swipes reach card 9, the last of the first page.
        list.scrollToPosition(7);
        TestSupport.settle();
        // Swipes card by card to the last one, as a user does. The page asked for there fails.
        list.smoothScrollBy(0, list.getHeight());
        TestSupport.settle();
        // While the token is out of the server's map, the page request made on reaching card 9
        // fails; the same user id is put back afterwards.
        Integer me = server.tokens.remove(token);
        list.smoothScrollBy(0, list.getHeight());
        TestSupport.settle();
        server.tokens.put(token, me);
        assertEquals(10, feedAdapter(skills).getItemCount());
        // The next swipe asks for the same page again; a like tapped while it is on its way leaves
        // it to be read as a page.
        GridLayoutManager cards = (GridLayoutManager) list.getLayoutManager();
        int watched;
        // The swipe back up and the like happen while the test holds the server object's lock; the
        // feed is expected to reach 12 items once it is released.
        synchronized (server) {
            list.smoothScrollBy(0, -list.getHeight());
            TestSupport.settle();
            watched = cards.findFirstVisibleItemPosition();
            cards.findViewByPosition(watched).findViewById(R.id.iv_like).performClick();
        }
        TestSupport.waitFor(() -> feedAdapter(skills).getItemCount() == 12);
        // The card being watched stays on screen, at the top, and plays again.
        TestSupport.settle();
        // After the second page is added, the watched card must not jump: it stays first, at the
        // top, with a player attached again.
        assertEquals(watched, cards.findFirstVisibleItemPosition());
        assertEquals(0, cards.findViewByPosition(watched).getTop());
        assertNotNull(((PlayerView) cards.findViewByPosition(watched).findViewById(R.id.playerview)).getPlayer());
    }

    @Test
    public void sampleVideoPlaysAndUnknownIdentifierCloses() {
        TestSupport.signIn("9100000006", "seeker");
        SkillsActivity skills = TestSupport.launch(SkillsActivity.class, null);
        TestSupport.settle();
        skills.findViewById(R.id.rl_add_new_video).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // settle lets the dialog's sample list load before row 0 is tapped.
        TestSupport.settle();
        RecyclerView samples = dialog.findViewById(R.id.add_video_recyclerview);
        samples.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent play = TestSupport.nextStarted(skills);
        assertEquals("sample1", play.getStringExtra("identifier"));

        // The controller is kept so the activity can be paused, stopped and destroyed by the test.
        ActivityController<VideoPlayerActivity> player = Robolectric.buildActivity(VideoPlayerActivity.class, play).setup();
        PlayerView view = player.get().findViewById(R.id.playerview);
        TestSupport.waitFor(() -> view.getPlayer() != null);
        SimpleExoPlayer exo = (SimpleExoPlayer) view.getPlayer();
        assertEquals(server.baseUrl() + "files/sample1.mp4",
                exo.getCurrentMediaItem().playbackProperties.uri.toString());
        player.pause().stop().destroy();
        // Destroying the screen must release the player, which ends its playback thread.
        TestSupport.waitFor(() -> !exo.getPlaybackLooper().getThread().isAlive());

        // An identifier the server does not know must close the player with a toast.
        Intent unknown = new Intent(TestSupport.context(), VideoPlayerActivity.class).putExtra("identifier", "nope");
        VideoPlayerActivity closed = TestSupport.launch(VideoPlayerActivity.class, unknown);
        TestSupport.waitFor(closed::isFinishing);
        assertEquals("video not found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void webViewLoadsTheAddressAndBackWalksHistory() {
        String url = "https://lokal.example/vc/abc/";
        WebviewActivity web = TestSupport.launch(WebviewActivity.class,
                new Intent(TestSupport.context(), WebviewActivity.class).putExtra("url", url));
        WebView view = web.findViewById(R.id.webview);
        // Robolectric's shadow WebView records loaded URLs without fetching them.
        assertEquals(url, shadowOf(view).getLastLoadedUrl());

        // A link followed inside the page adds to the history.
        shadowOf(view).pushEntryToHistory(url);
        shadowOf(view).pushEntryToHistory("https://lokal.example/vc/next/");
        // The first back goes back inside the page instead of closing the screen.
        web.onBackPressed();
        assertFalse(web.isFinishing());
        assertEquals(url, view.getOriginalUrl());
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }

    @Test
    public void onlyTheOwnerDeletesAVideo() {
        // The owner signs in first, so upload(1) runs with the owner's token.
        String owner = TestSupport.signIn("9100000007", "seeker").get("token").getAsString();
        int id = upload(1);
        String other = TestSupport.signIn("9100000008", "seeker").get("token").getAsString();
        // The id is sent as a JSON string.
        String body = "{\"video_id\":\"" + id + "\"}";

        // _status is the HTTP status that TestSupport.call adds to every reply.
        JsonObject refused = TestSupport.call("POST", "videos/delete", body, other);
        assertEquals(403, refused.get("_status").getAsInt());
        assertTrue(server.videos.containsKey(id));
        assertEquals(200, TestSupport.call("POST", "videos/delete", body, owner).get("_status").getAsInt());
        assertFalse(server.videos.containsKey(id));
    }

    /** Uploads skill videos as the signed-in user, as MultiPartRequest does; answers the last id. */
    private static int upload(int count) {
        // Writes a three-byte temp file and posts it count times with the token currently stored
        // in preferences; answers the id of the last upload, or 0 when count is 0, and wraps any
        // failure in IllegalStateException.
        try {
            File file = File.createTempFile("skill", ".mp4");
            Files.write(file.toPath(), new byte[]{1, 2, 3});
            Map<String, String> fields = new HashMap<>();
            fields.put("type", "skill");
            int id = 0;
            for (int i = 0; i < count; i++) {
                id = ApiClient.multipartSync(TestSupport.context(), "videos/upload", fields, "file", file, "v.mp4")
                        .getJSONObject("video").getInt("id");
            }
            return id;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject videoOf(int userId) {
        // Holds the server object's lock while walking its videos, because the upload can add a
        // record while the test thread polls; answers null when no record has this user_id.
        synchronized (server) {
            for (JsonObject v : server.videos.values()) {
                if (v.get("user_id").getAsInt() == userId) {
                    return v;
                }
            }
        }
        return null;
    }

    private static SkillsVideoRecyclerApadter feedAdapter(SkillsActivity skills) {
        // The tests wait for this to be non-null before reading items, and the cast expects the
        // feed's own adapter type.
        RecyclerView list = skills.findViewById(R.id.skill_video_recyclerview);
        return (SkillsVideoRecyclerApadter) list.getAdapter();
    }
}
