/*
 * Registers the job seeker's routes on the server; each handler reads the request's user and
 * parameters, works on the server's jobs map, applications and notifications, and answers a
 * JsonObject. Job lists run the active jobs through a predicate, shape each through job() and page
 * the result; applying records an application and notifies the employer, which appliedJobs and the
 * applied flag then read back.
 */
package work.lokal.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

import static work.lokal.stub.LokalServer.NEWEST_FIRST;
import static work.lokal.stub.LokalServer.num;
import static work.lokal.stub.LokalServer.str;

/**
 * The job seeker's endpoints: home, skills, profile/skills, the job lists (jobs, jobs/search,
 * jobs/filter), jobs/detail, jobs/apply and notifications. See LokalServer.
 */
final class SeekerApi {
    private SeekerApi() {
    }

    static void register(LokalServer s) {
        s.route("GET", "home", req -> home(s, req.user));
        s.route("GET", "skills", req -> {
            JsonObject o = new JsonObject();
            o.add("skills", s.seed.getAsJsonArray("skills").deepCopy());
            return o;
        });
        s.route("POST", "profile/skills", req -> {
            int skillId = req.intParam("skill_id", 0);
            if (s.seedItem("skills", skillId) == null) {
                throw new LokalServer.ApiError(400, "unknown skill");
            }
            JsonArray ids = req.user.has("skill_ids") ? req.user.getAsJsonArray("skill_ids") : new JsonArray();
            if (!ids.contains(new com.google.gson.JsonPrimitive(skillId))) {
                ids.add(skillId);
            }
            req.user.add("skill_ids", ids);
            JsonObject o = new JsonObject();
            o.add("user", OnboardingApi.userView(s, req.user));
            return o;
        });
        s.route("GET", "jobs", req -> {
            String skillId = req.param("skill_id");
            return jobList(s, req, job -> skillId == null || skillId.isEmpty() || skillId.equals(str(job, "skill_id")));
        });
        s.route("GET", "jobs/search", req -> {
            String query = req.require("query").toLowerCase(Locale.ROOT);
            return jobList(s, req, job -> contains(str(job, "name"), query)
                    || contains(s.seedName("skills", job.get("skill_id"), "name_pr"), query)
                    || contains(s.seedName("skills", job.get("skill_id"), "name_sec"), query));
        });
        s.route("GET", "jobs/filter", req -> {
            String skillId = req.param("skill_id");
            int salary = req.intParam("salary_range", 0) * 1000;
            // "10" and "12" are the bands 10,000-12,000 and 12,000-15,000, "15" is more than 15,000, "0" any salary.
            int top = salary == 10000 ? 12000 : salary == 12000 ? 15000 : 0;
            String location = req.param("work_location") == null ? "any" : req.param("work_location");
            return jobList(s, req, job -> (skillId == null || skillId.isEmpty() || skillId.equals(str(job, "skill_id")))
                    && (salary == 0 || (top == 0 ? num(job, "salary_max") > salary
                            : num(job, "salary_max") >= salary && num(job, "salary_min") <= top))
                    && (!location.equals("district") || str(job, "city_id").equals(str(req.user, "city_id")))
                    && (!location.equals("state") || str(job, "state_id").equals(str(req.user, "state_id"))));
        });
        s.route("GET", "jobs/detail", req -> {
            JsonObject o = new JsonObject();
            o.add("job", job(s, find(s, req), req.user));
            return o;
        });
        s.route("POST", "jobs/apply", req -> {
            JsonObject job = find(s, req);
            if (!"Active".equals(str(job, "status"))) {
                throw new LokalServer.ApiError(400, "This job is closed and takes no more applications");
            }
            if (application(s, job, req.user) != null) {
                throw new LokalServer.ApiError(400, "You have already applied for this job");
            }
            JsonObject a = new JsonObject();
            a.addProperty("id", s.nextId());
            a.addProperty("job_id", job.get("id").getAsInt());
            a.addProperty("user_id", req.user.get("id").getAsInt());
            a.addProperty("shortlisted", false);
            a.addProperty("created", LokalServer.today());
            a.addProperty("created_at", System.currentTimeMillis());
            s.applications.add(a);
            String who = name(req.user);
            s.notify(job.get("employer_id").getAsInt(), who + " applied for " + str(job, "name"),
                    who + " ने " + str(job, "name") + " के लिए आवेदन किया");
            JsonObject o = new JsonObject();
            o.add("job", job(s, job, req.user));
            o.addProperty("message", "Applied");
            return o;
        });
        s.route("GET", "notifications", req -> {
            List<JsonObject> mine = new ArrayList<>(s.notifications);
            mine.removeIf(n -> n.get("user_id").getAsInt() != req.user.get("id").getAsInt());
            mine.sort(NEWEST_FIRST);
            JsonArray list = new JsonArray();
            for (JsonObject n : mine) {
                JsonObject item = new JsonObject();
                for (String key : new String[]{"id", "text_pr", "text_sec", "created"}) {
                    item.add(key, n.get(key));
                }
                list.add(item);
            }
            JsonObject o = new JsonObject();
            o.add("notifications", list);
            return o;
        });
    }

    private static JsonObject home(LokalServer s, JsonObject me) {
        List<JsonObject> latest = new ArrayList<>();
        for (JsonObject job : activeJobs(s)) {
            if (str(job, "state_id").equals(str(me, "state_id")) && !str(me, "state_id").isEmpty()) {
                latest.add(job(s, job, me));
            }
        }
        JsonArray videos = new JsonArray();
        for (JsonObject v : VideoApi.videosOf(s, me)) {
            videos.add(VideoApi.view(v, me));
        }
        JsonObject o = new JsonObject();
        o.add("user", OnboardingApi.userView(s, me));
        o.add("skills", skillsOf(s, me));
        o.add("latest_jobs", LokalServer.array(latest.subList(0, Math.min(10, latest.size()))));
        o.add("applied_jobs", appliedJobs(s, me));
        o.add("videos", videos);
        return o;
    }

    /**
     * The user's applications, newest first, as jobs (ProfileJob) with the application's date and
     * status Applied or Shortlisted (home and profile).
     */
    static JsonArray appliedJobs(LokalServer s, JsonObject me) {
        List<JsonObject> mine = new ArrayList<>(s.applications);
        mine.removeIf(a -> a.get("user_id").getAsInt() != me.get("id").getAsInt() || !s.jobs.containsKey(a.get("job_id").getAsInt()));
        mine.sort(NEWEST_FIRST);
        JsonArray applied = new JsonArray();
        for (JsonObject a : mine) {
            JsonObject job = job(s, s.jobs.get(a.get("job_id").getAsInt()), me);
            job.add("created", a.get("created"));
            job.addProperty("status", a.get("shortlisted").getAsBoolean() ? "Shortlisted" : "Applied");
            applied.add(job);
        }
        return applied;
    }

    /** The seeded skills the user has chosen (home and profile). */
    static JsonArray skillsOf(LokalServer s, JsonObject user) {
        JsonArray skills = new JsonArray();
        if (user.has("skill_ids")) {
            for (JsonElement id : user.getAsJsonArray("skill_ids")) {
                JsonObject skill = s.seedItem("skills", id.getAsInt());
                if (skill != null) {
                    skills.add(skill);
                }
            }
        }
        return skills;
    }

    /** A job with the keys of the app's job models (lists, home and details). */
    private static JsonObject job(LokalServer s, JsonObject job, JsonObject viewer) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"id", "identifier", "name", "salary_min", "salary_max", "description",
                "vacancies", "address", "allow_call", "allow_sms", "allow_whatsapp", "whatsapp_number", "status", "created"}) {
            if (job.has(key)) {
                o.add(key, job.get(key));
            }
        }
        JsonElement skill = job.get("skill_id");
        o.addProperty("name_pr", s.seedName("skills", skill, "name_pr"));
        o.addProperty("name_sec", s.seedName("skills", skill, "name_sec"));
        o.addProperty("pic_url", s.seedName("skills", skill, "pic_url"));
        o.addProperty("company_name", EmployerApi.companyName(s, job));
        o.addProperty("city_name", s.seedName("cities", job.get("city_id"), "name_pr"));
        o.addProperty("state_name", s.seedName("states", job.get("state_id"), "name_pr"));
        o.addProperty("job_type_name", s.seedName("job_types", job.get("job_type_id"), "name_ln"));
        o.addProperty("education_pr", s.seedName("education", job.get("education_id"), "name_pr"));
        o.addProperty("experience_pr", s.seedName("experience", job.get("experience_id"), "name_pr"));
        o.addProperty("gender_pr", s.seedName("gender", job.get("gender_id"), "name_pr"));
        JsonObject employer = job.has("employer_id") ? s.users.get(job.get("employer_id").getAsInt()) : null;
        o.addProperty("phone", employer == null ? "" : str(employer, "phone"));
        o.addProperty("applied", viewer != null && application(s, job, viewer) != null);
        return o;
    }

    /** Active jobs passing the test, newest first, count at a time from start, under "jobs". */
    private static JsonObject jobList(LokalServer s, LokalServer.Req req, Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject job : activeJobs(s)) {
            if (test.test(job)) {
                found.add(job(s, job, req.user));
            }
        }
        JsonObject o = new JsonObject();
        o.add("jobs", LokalServer.array(LokalServer.page(found, req)));
        return o;
    }

    private static List<JsonObject> activeJobs(LokalServer s) {
        List<JsonObject> jobs = new ArrayList<>();
        for (JsonObject job : s.jobs.values()) {
            if ("Active".equals(str(job, "status"))) {
                jobs.add(job);
            }
        }
        jobs.sort(NEWEST_FIRST);
        return jobs;
    }

    /** The job named by job_id or identifier. */
    private static JsonObject find(LokalServer s, LokalServer.Req req) {
        String identifier = req.param("identifier");
        for (JsonObject job : s.jobs.values()) {
            if (str(job, "id").equals(req.param("job_id")) || (identifier != null && identifier.equals(str(job, "identifier")))) {
                return job;
            }
        }
        throw new LokalServer.ApiError(404, "no such job");
    }

    /** The user's application for the job, or null. */
    static JsonObject application(LokalServer s, JsonObject job, JsonObject user) {
        for (JsonObject a : s.applications) {
            if (a.get("job_id").getAsInt() == job.get("id").getAsInt() && a.get("user_id").getAsInt() == user.get("id").getAsInt()) {
                return a;
            }
        }
        return null;
    }

    private static String name(JsonObject u) {
        String name = (str(u, "first_name") + " " + str(u, "last_name")).trim();
        return name.isEmpty() ? str(u, "phone") : name;
    }

    private static boolean contains(String text, String query) {
        return text.toLowerCase(Locale.ROOT).contains(query);
    }
}
