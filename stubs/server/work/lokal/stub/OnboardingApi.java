package work.lokal.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The server stand-in's onboarding endpoints: login, logout, states, cities, location and profile.
 * userView builds the "user" object (ProfileUser keys) that other areas may answer too.
 */
final class OnboardingApi {
    private OnboardingApi() {
    }

    static void register(LokalServer s) {
        s.openRoute("POST", "login", req -> login(s, req));
        s.openRoute("GET", "states", req -> {
            JsonObject o = new JsonObject();
            o.add("states", names(s.seed.getAsJsonArray("states")));
            return o;
        });
        s.openRoute("GET", "cities", req -> {
            req.require("state_id");
            int stateId = req.intParam("state_id", 0);
            List<JsonObject> cities = new ArrayList<>();
            for (JsonElement e : s.seed.getAsJsonArray("cities")) {
                if (e.getAsJsonObject().get("state_id").getAsInt() == stateId) {
                    cities.add(e.getAsJsonObject());
                }
            }
            JsonObject o = new JsonObject();
            o.add("cities", names(LokalServer.array(cities)));
            return o;
        });
        s.route("GET", "profile", req -> profile(s, req.user));
        s.route("POST", "location", req -> location(s, req));
        s.route("POST", "logout", req -> {
            s.tokens.values().removeIf(id -> id == req.user.get("id").getAsInt());
            JsonObject o = new JsonObject();
            o.addProperty("message", "logged out");
            return o;
        });
    }

    /** The same phone and role find the same user; otherwise a new user is made. */
    private static JsonObject login(LokalServer s, LokalServer.Req req) {
        String phone = req.require("phone").trim();
        String role = req.require("role");
        if (!role.equals("seeker") && !role.equals("employer")) {
            throw new LokalServer.ApiError(400, "role must be seeker or employer");
        }
        JsonObject user = null;
        for (JsonObject u : s.users.values()) {
            if (u.get("phone").getAsString().equals(phone) && u.get("role").getAsString().equals(role)) {
                user = u;
            }
        }
        if (user == null) {
            user = new JsonObject();
            int id = s.nextId();
            user.addProperty("id", id);
            user.addProperty("identifier", LokalServer.newIdentifier());
            user.addProperty("phone", phone);
            user.addProperty("role", role);
            user.addProperty("is_employer", role.equals("employer"));
            user.add("skill_ids", new JsonArray());
            user.addProperty("profile_views", 0);
            user.addProperty("created", LokalServer.today());
            user.addProperty("created_at", System.currentTimeMillis());
            s.users.put(id, user);
        }
        String token = LokalServer.newIdentifier() + LokalServer.newIdentifier();
        s.tokens.put(token, user.get("id").getAsInt());
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        o.add("user", userView(s, user));
        return o;
    }

    /** lat and lon pick the nearest seeded city; city_id picks that city. */
    private static JsonObject location(LokalServer s, LokalServer.Req req) {
        JsonObject city;
        if (req.param("city_id") != null && !req.param("city_id").isEmpty()) {
            city = s.seedItem("cities", req.intParam("city_id", 0));
            if (city == null) {
                throw new LokalServer.ApiError(404, "no such city");
            }
        } else {
            double lat = Double.parseDouble(req.require("lat"));
            double lon = Double.parseDouble(req.require("lon"));
            List<JsonObject> cities = new ArrayList<>();
            for (JsonElement e : s.seed.getAsJsonArray("cities")) {
                cities.add(e.getAsJsonObject());
            }
            city = cities.stream().min(Comparator.comparingDouble(c -> distanceKm(lat, lon,
                    c.get("lat").getAsDouble(), c.get("lon").getAsDouble()))).get();
        }
        req.user.addProperty("city_id", city.get("id").getAsInt());
        req.user.addProperty("state_id", city.get("state_id").getAsInt());
        JsonObject o = new JsonObject();
        o.add("user", userView(s, req.user));
        return o;
    }

    /** Great-circle distance (haversine). */
    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    /** ProfileModel: user, jobs applied for, skill videos, intro videos and skills. */
    private static JsonObject profile(LokalServer s, JsonObject user) {
        JsonArray skillVideos = new JsonArray();
        JsonArray introVideos = new JsonArray();
        for (JsonObject v : VideoApi.videosOf(s, user)) {
            ("intro".equals(v.get("file_type").getAsString()) ? introVideos : skillVideos).add(VideoApi.view(v, user));
        }
        JsonObject o = new JsonObject();
        o.add("user", userView(s, user));
        o.add("jobs", SeekerApi.appliedJobs(s, user));
        o.add("videos", skillVideos);
        o.add("intro_videos", introVideos);
        o.add("skills", SeekerApi.skillsOf(s, user));
        return o;
    }

    /** The user as the app's ProfileUser reads it, with names, counts and completion computed. */
    static JsonObject userView(LokalServer s, JsonObject u) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"id", "identifier", "first_name", "last_name", "phone", "email", "address", "dob",
                "city_id", "state_id", "gender_id", "education_id", "experience_id", "pic_url", "aadhaar_number",
                "aadhaar_url", "resume_url", "referral_code", "is_employer", "company_id"}) {
            if (u.has(key)) {
                o.add(key, u.get(key));
            }
        }
        o.addProperty("city_name", s.seedName("cities", u.get("city_id"), "name_pr"));
        o.addProperty("state_name", s.seedName("states", u.get("state_id"), "name_pr"));
        o.addProperty("completion", ProfileApi.completion(u));
        int likes = 0;
        int views = 0;
        for (JsonObject v : s.videos.values()) {
            if (v.get("user_id").getAsInt() == u.get("id").getAsInt()) {
                likes += v.get("likes").getAsInt();
                views += v.get("views").getAsInt();
            }
        }
        int applied = 0;
        for (JsonObject a : s.applications) {
            if (a.get("user_id").getAsInt() == u.get("id").getAsInt()) {
                applied++;
            }
        }
        o.addProperty("likes", likes);
        o.addProperty("views", views);
        o.addProperty("applied_count", applied);
        o.addProperty("profile_views", u.has("profile_views") ? u.get("profile_views").getAsInt() : 0);
        return o;
    }

    /** Seed entries with only their id and names. */
    private static JsonArray names(JsonArray items) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            JsonObject item = new JsonObject();
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                if (f.getKey().equals("id") || f.getKey().startsWith("name_")) {
                    item.add(f.getKey(), f.getValue());
                }
            }
            out.add(item);
        }
        return out;
    }
}
