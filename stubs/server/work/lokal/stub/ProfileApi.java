package work.lokal.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/**
 * The profile form's endpoints (ProfileActivity, StaffFormActivity, and the personal part of
 * ProfileDetailsActivity): the option lists, saving the details, and the photo, Aadhaar and resume
 * files. The completion percent of a user is computed here, in completion().
 */
final class ProfileApi {
    /** Text fields the form may send; a field that is absent stays as it is. */
    private static final String[] TEXT_FIELDS = {"first_name", "last_name", "email", "address", "aadhaar_number", "referral_code", "dob"};
    /** Id fields the form may send, with the seed list each id must come from. */
    private static final String[][] ID_FIELDS = {{"state_id", "states"}, {"city_id", "cities"}, {"gender_id", "gender"},
            {"education_id", "education"}, {"experience_id", "experience"}};
    /** The fields that make a profile complete; skill_ids counts when the user has a skill. */
    private static final String[] COMPLETION_FIELDS = {"first_name", "email", "address", "dob", "gender_id", "education_id",
            "experience_id", "state_id", "city_id", "pic_url", "aadhaar_number", "aadhaar_url", "resume_url", "skill_ids"};

    private ProfileApi() {
    }

    static void register(LokalServer s) {
        s.route("GET", "profile/masters", req -> masters(s));
        s.route("POST", "profile/update", req -> update(s, req));
        s.route("POST", "profile/files", req -> upload(s, req));
        s.route("POST", "profile/files/remove", req -> remove(s, req));
    }

    /** The percent (0-100) of COMPLETION_FIELDS that the user has filled. */
    static int completion(JsonObject user) {
        int filled = 0;
        for (String field : COMPLETION_FIELDS) {
            JsonElement v = user.get(field);
            if (v == null || v.isJsonNull()) {
                continue;
            }
            if (v.isJsonArray() ? v.getAsJsonArray().size() > 0 : !v.getAsString().trim().isEmpty()) {
                filled++;
            }
        }
        return filled * 100 / COMPLETION_FIELDS.length;
    }

    private static JsonObject masters(LokalServer s) {
        JsonObject o = new JsonObject();
        o.add("education", s.seed.getAsJsonArray("education").deepCopy());
        o.add("gender", s.seed.getAsJsonArray("gender").deepCopy());
        o.add("experience", s.seed.getAsJsonArray("experience").deepCopy());
        o.add("states", s.seed.getAsJsonArray("states").deepCopy());
        return o;
    }

    private static JsonObject update(LokalServer s, LokalServer.Req req) {
        JsonObject u = req.user;
        for (String[] f : ID_FIELDS) {
            String v = req.param(f[0]);
            if (v != null && !v.isEmpty() && s.seedItem(f[1], req.intParam(f[0], 0)) == null) {
                throw new LokalServer.ApiError(400, "unknown " + f[0]);
            }
        }
        for (String field : TEXT_FIELDS) {
            if (req.params.containsKey(field)) {
                String v = req.param(field);
                u.addProperty(field, v == null ? "" : v.trim());
            }
        }
        for (String[] f : ID_FIELDS) {
            String v = req.param(f[0]);
            if (v != null && !v.isEmpty()) {
                u.addProperty(f[0], req.intParam(f[0], 0));
            }
        }
        // A city belongs to one state: a new city sets its state, and a new state drops a city of another one.
        JsonObject city = u.has("city_id") && !u.get("city_id").isJsonNull() ? s.seedItem("cities", u.get("city_id").getAsInt()) : null;
        if (city != null && req.param("city_id") != null && !req.param("city_id").isEmpty()) {
            u.addProperty("state_id", city.get("state_id").getAsInt());
        } else if (city != null && u.has("state_id") && city.get("state_id").getAsInt() != u.get("state_id").getAsInt()) {
            u.add("city_id", JsonNull.INSTANCE);
        }
        return reply(s, u);
    }

    private static JsonObject upload(LokalServer s, LokalServer.Req req) {
        String field = fileField(req.require("kind"));
        byte[] data = req.files.get("file");
        if (data == null) {
            throw new LokalServer.ApiError(400, "file is required");
        }
        req.user.addProperty(field, s.storeFile(req.fileNames.get("file"), data));
        return reply(s, req.user);
    }

    private static JsonObject remove(LokalServer s, LokalServer.Req req) {
        req.user.addProperty(fileField(req.require("kind")), "");
        return reply(s, req.user);
    }

    private static String fileField(String kind) {
        switch (kind) {
            case "photo":
                return "pic_url";
            case "aadhaar":
                return "aadhaar_url";
            case "resume":
                return "resume_url";
            default:
                throw new LokalServer.ApiError(400, "kind must be photo, aadhaar or resume");
        }
    }

    /** {"user": ...} with the keys of the app's ProfileUser, as GET profile gives the user. */
    private static JsonObject reply(LokalServer s, JsonObject u) {
        JsonObject user = OnboardingApi.userView(s, u);
        JsonObject o = new JsonObject();
        o.add("user", user);
        return o;
    }
}
