/*
 * Registers the video routes over the server's videos map keyed by id; each answer goes through
 * view, which copies the shown keys and adds the counts and the viewer's is_liked. Uploads add
 * entries that feed, action, detail and delete later find by id or identifier, and detail falls
 * back to the seed's sample_videos, answered with zero counts.
 */
package work.lokal.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import work.lokal.stub.LokalServer.ApiError;
import work.lokal.stub.LokalServer.Req;

import static work.lokal.stub.LokalServer.NEWEST_FIRST;
import static work.lokal.stub.LokalServer.num;

/**
 * The server stand-in's video endpoints: the skill-video feed, like/share/view, one video by
 * identifier (the seeded sample videos too), upload and delete. Uploaded files are served back
 * by LokalServer at the address storeFile answers.
 */
final class VideoApi {
    private VideoApi() {
    }

    static void register(LokalServer s) {
        s.route("GET", "skill-videos", req -> feed(s, req));
        s.route("POST", "videos/action", req -> action(s, req));
        s.route("GET", "videos/detail", req -> detail(s, req));
        s.route("POST", "videos/upload", req -> upload(s, req));
        s.route("POST", "videos/delete", req -> delete(s, req));
    }

    /** Every user's skill videos, newest first, a page at a time (SkillVideoList). */
    private static JsonObject feed(LokalServer s, Req req) {
        List<JsonObject> skillVideos = new ArrayList<>();
        for (JsonObject v : s.videos.values()) {
            if ("skill".equals(v.get("file_type").getAsString())) {
                skillVideos.add(v);
            }
        }
        skillVideos.sort(NEWEST_FIRST);
        JsonArray list = new JsonArray();
        for (JsonObject v : LokalServer.page(skillVideos, req)) {
            list.add(view(v, req.user));
        }
        JsonObject o = new JsonObject();
        o.add("skill_videos", list);
        return o;
    }

    /** like counts once per user; share and view count every time. Answers the video. */
    private static JsonObject action(LokalServer s, Req req) {
        JsonObject v = find(s, req);
        String action = req.require("action");
        if ("like".equals(action)) {
            JsonArray likedBy = v.getAsJsonArray("liked_by");
            if (!likedBy.contains(req.user.get("id"))) {
                likedBy.add(req.user.get("id"));
                v.addProperty("likes", v.get("likes").getAsInt() + 1);
            }
        } else if ("share".equals(action)) {
            v.addProperty("shares", v.get("shares").getAsInt() + 1);
        } else if ("view".equals(action)) {
            v.addProperty("views", v.get("views").getAsInt() + 1);
        } else {
            throw new ApiError(400, "unknown action: " + action);
        }
        return wrap(view(v, req.user));
    }

    /** One video by identifier: an uploaded one or a seeded sample video. */
    private static JsonObject detail(LokalServer s, Req req) {
        String identifier = req.require("identifier");
        for (JsonObject v : s.videos.values()) {
            if (identifier.equals(v.get("identifier").getAsString())) {
                return wrap(view(v, req.user));
            }
        }
        for (JsonElement e : s.seed.getAsJsonArray("sample_videos")) {
            JsonObject sample = e.getAsJsonObject();
            if (identifier.equals(sample.get("identifier").getAsString())) {
                JsonObject o = new JsonObject();
                o.add("id", sample.get("id"));
                o.add("identifier", sample.get("identifier"));
                o.add("file_type", sample.get("file_type"));
                o.addProperty("file_url", s.baseUrl() + "files/" + sample.get("file").getAsString());
                o.addProperty("thumbnail_url", "");
                o.add("created", sample.get("created"));
                o.addProperty("likes", 0);
                o.addProperty("views", 0);
                o.addProperty("shares", 0);
                o.addProperty("is_liked", false);
                return wrap(o);
            }
        }
        throw new ApiError(404, "video not found");
    }

    /** Multipart type (intro or skill) and file: stores the file and records the user's video. */
    private static JsonObject upload(LokalServer s, Req req) {
        String type = req.require("type");
        if (!"intro".equals(type) && !"skill".equals(type)) {
            throw new ApiError(400, "type must be intro or skill");
        }
        byte[] data = req.files.get("file");
        if (data == null) {
            throw new ApiError(400, "file is required");
        }
        JsonObject v = new JsonObject();
        v.addProperty("id", s.nextId());
        v.addProperty("identifier", LokalServer.newIdentifier());
        v.add("user_id", req.user.get("id"));
        v.addProperty("file_type", type);
        v.addProperty("file_url", s.storeFile(req.fileNames.get("file"), data));
        v.addProperty("thumbnail_url", "");
        v.addProperty("likes", 0);
        v.addProperty("views", 0);
        v.addProperty("shares", 0);
        v.add("liked_by", new JsonArray());
        v.addProperty("created", LokalServer.today());
        v.addProperty("created_at", System.currentTimeMillis());
        s.videos.put(v.get("id").getAsInt(), v);
        return wrap(view(v, req.user));
    }

    /** Removes one of the user's own videos; another user's video is refused. */
    private static JsonObject delete(LokalServer s, Req req) {
        JsonObject v = find(s, req);
        if (v.get("user_id").getAsInt() != req.user.get("id").getAsInt()) {
            throw new ApiError(403, "you can delete only your own videos");
        }
        s.videos.remove(v.get("id").getAsInt());
        JsonObject o = new JsonObject();
        o.addProperty("message", "video deleted");
        return o;
    }

    private static JsonObject find(LokalServer s, Req req) {
        JsonObject v = s.videos.get(req.intParam("video_id", -1));
        if (v == null) {
            throw new ApiError(404, "video not found");
        }
        return v;
    }

    /** A video as SkillVideo/ProfileVideo/VideoHome read it, with is_liked for the viewer. */
    static JsonObject view(JsonObject v, JsonObject viewer) {
        JsonObject out = new JsonObject();
        for (String key : new String[]{"id", "identifier", "file_type", "file_url", "thumbnail_url", "created"}) {
            if (v.has(key)) {
                out.add(key, v.get(key));
            }
        }
        out.addProperty("likes", num(v, "likes"));
        out.addProperty("views", num(v, "views"));
        out.addProperty("shares", num(v, "shares"));
        out.addProperty("is_liked", v.has("liked_by") && v.getAsJsonArray("liked_by").contains(viewer.get("id")));
        return out;
    }

    /** A user's videos, newest first. */
    static List<JsonObject> videosOf(LokalServer s, JsonObject user) {
        List<JsonObject> videos = new ArrayList<>();
        for (JsonObject v : s.videos.values()) {
            if (v.get("user_id").getAsInt() == user.get("id").getAsInt()) {
                videos.add(v);
            }
        }
        videos.sort(NEWEST_FIRST);
        return videos;
    }

    private static JsonObject wrap(JsonObject video) {
        JsonObject o = new JsonObject();
        o.add("video", video);
        return o;
    }
}
