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
import static work.lokal.stub.LokalServer.str;

/**
 * The server stand-in's employer endpoints: the employer home, the job form (masters, create, get,
 * update), a posted job's candidates and status, shortlisting, a candidate's profile and contact,
 * and the employer's own details and company. See LokalServer for the records.
 */
final class EmployerApi {
    private EmployerApi() {
    }

    static void register(LokalServer s) {
        s.route("GET", "employer/home", req -> home(s, req));
        s.route("GET", "job-masters", req -> jobMasters(s, req));
        s.route("POST", "jobs/manage", req -> manageJob(s, req));
        s.route("GET", "posted-jobs", req -> postedJobs(s, req));
        s.route("POST", "posted-jobs/status", req -> jobStatus(s, req));
        s.route("POST", "posted-jobs/shortlist", req -> shortlist(s, req));
        s.route("GET", "candidates/detail", req -> candidate(s, req));
        s.route("POST", "candidates/contact", req -> contact(s, req));
        s.route("GET", "profile/details", req -> profileDetails(s, req));
        s.route("POST", "company/update", req -> updateCompany(s, req));
    }

    // ---- employer/home

    private static JsonObject home(LokalServer s, Req req) {
        JsonObject me = req.user;
        int myId = me.get("id").getAsInt();
        List<JsonObject> myJobs = new ArrayList<>();
        for (JsonObject job : s.jobs.values()) {
            if (num(job, "employer_id") == myId) {
                myJobs.add(job);
            }
        }
        myJobs.sort(NEWEST_FIRST);
        int applications = 0;
        for (JsonObject a : s.applications) {
            JsonObject job = s.jobs.get(num(a, "job_id"));
            if (job != null && num(job, "employer_id") == myId) {
                applications++;
            }
        }
        int contacts = 0;
        for (JsonObject c : s.contacts) {
            if (num(c, "employer_id") == myId) {
                contacts++;
            }
        }

        JsonObject user = new JsonObject();
        user.addProperty("first_name", str(me, "first_name"));
        user.addProperty("last_name", str(me, "last_name"));
        user.addProperty("city_name", s.seedName("cities", me.get("city_id"), "name_pr"));
        user.addProperty("state_name", s.seedName("states", me.get("state_id"), "name_pr"));
        user.addProperty("completion", employerCompletion(s, me));
        user.addProperty("pic_url", str(me, "pic_url"));
        user.addProperty("jobs_posted", myJobs.size());
        user.addProperty("applications", applications);
        user.addProperty("contacts", contacts);
        JsonObject company = companyOf(s, me);
        user.add("company_id", company == null ? null : company.get("id"));

        List<JsonObject> jobs = new ArrayList<>();
        for (JsonObject job : myJobs) {
            jobs.add(jobJson(s, job));
        }

        // Seekers of the employer's state, newest first, and per skill how many of them have it.
        List<JsonObject> seekers = seekersIn(s, me.get("state_id"));
        List<JsonObject> users = new ArrayList<>();
        for (JsonObject u : LokalServer.page(seekers, req)) {
            users.add(candidateRow(s, u));
        }
        List<JsonObject> skills = new ArrayList<>();
        for (JsonElement e : s.seed.getAsJsonArray("skills")) {
            JsonObject skill = e.getAsJsonObject();
            int count = 0;
            for (JsonObject u : seekers) {
                if (hasSkill(u, skill.get("id").getAsInt())) {
                    count++;
                }
            }
            if (count > 0) {
                JsonObject o = new JsonObject();
                o.addProperty("name_pr", str(skill, "name_pr"));
                o.addProperty("name_sec", str(skill, "name_sec"));
                o.addProperty("users", count);
                o.addProperty("pic_url", str(skill, "pic_url"));
                skills.add(o);
            }
        }

        JsonObject reply = new JsonObject();
        reply.add("user", user);
        reply.add("jobs", LokalServer.array(jobs));
        reply.add("users", LokalServer.array(users));
        reply.add("skills", LokalServer.array(skills));
        return reply;
    }

    // ---- job-masters and jobs/manage

    private static JsonObject jobMasters(LokalServer s, Req req) {
        JsonObject me = req.user;
        JsonObject user = new JsonObject();
        user.addProperty("address", str(me, "address"));
        user.addProperty("state_name", s.seedName("states", me.get("state_id"), "name_pr"));
        user.addProperty("city_id", num(me, "city_id"));
        user.addProperty("city_name", s.seedName("cities", me.get("city_id"), "name_pr"));

        JsonObject company = new JsonObject();
        JsonObject c = companyOf(s, me);
        if (c != null) {
            company.add("id", c.get("id"));
            company.addProperty("name", str(c, "name"));
            company.addProperty("address", str(c, "address"));
            company.addProperty("state_name", s.seedName("states", c.get("state_id"), "name_pr"));
            company.addProperty("city_id", num(c, "city_id"));
            company.addProperty("city_name", s.seedName("cities", c.get("city_id"), "name_pr"));
        }

        JsonObject reply = new JsonObject();
        reply.add("user", user);
        reply.add("company", company);
        reply.add("skills", s.seed.get("skills").deepCopy());
        reply.add("education", s.seed.get("education").deepCopy());
        reply.add("gender", s.seed.get("gender").deepCopy());
        reply.add("experience", s.seed.get("experience").deepCopy());
        reply.add("jobtypes", s.seed.get("job_types").deepCopy());
        reply.add("states", s.seed.get("states").deepCopy());
        return reply;
    }

    /** No action creates a job; action get answers one; action update changes one. */
    private static JsonObject manageJob(LokalServer s, Req req) {
        String action = req.param("action");
        JsonObject job;
        if (action == null || action.isEmpty()) {
            job = new JsonObject();
            job.addProperty("id", s.nextId());
            job.addProperty("identifier", LokalServer.newIdentifier());
            job.add("employer_id", req.user.get("id"));
            fillJob(s, job, req);
            String hiringAs = req.param("hiring_as");
            job.addProperty("hiring_as", hiringAs == null ? "individual" : hiringAs);
            JsonObject company = "company".equals(hiringAs) ? companyOf(s, req.user) : null;
            job.add("company_id", company == null ? null : company.get("id"));
            String companyName = req.param("company_name");
            job.addProperty("company_name", "company".equals(hiringAs)
                    ? (companyName == null || companyName.isEmpty() ? str(company, "name") : companyName) : "");
            job.addProperty("status", "Active");
            job.addProperty("created", LokalServer.today());
            job.addProperty("created_at", System.currentTimeMillis());
            s.jobs.put(job.get("id").getAsInt(), job);
        } else if (action.equals("get")) {
            job = ownJob(req, jobByIdentifier(s, req.require("job_identifier")));
        } else if (action.equals("update")) {
            job = ownJob(req, jobByIdentifier(s, req.require("job_identifier")));
            fillJob(s, job, req);
        } else {
            throw new ApiError(400, "unknown action: " + action);
        }
        JsonObject reply = new JsonObject();
        reply.add("job", jobJson(s, job));
        return reply;
    }

    /** Sets a job's fields from the form's keys. */
    private static void fillJob(LokalServer s, JsonObject job, Req req) {
        job.addProperty("name", req.require("name"));
        int skillId = req.intParam("skill_id", 0);
        if (s.seedItem("skills", skillId) == null) {
            throw new ApiError(400, "skill_id is unknown");
        }
        JsonObject city = s.seedItem("cities", req.intParam("city_id", 0));
        if (city == null) {
            throw new ApiError(400, "city_id is unknown");
        }
        int min = req.intParam("salary_min", 0);
        int max = req.intParam("salary_max", 0);
        if (min > max) {
            throw new ApiError(400, "salary_min is above salary_max");
        }
        job.addProperty("skill_id", skillId);
        job.addProperty("vacancies", req.intParam("vacancies", 1));
        job.addProperty("job_type_id", req.intParam("job_type_id", 1));
        job.addProperty("salary_min", min);
        job.addProperty("salary_max", max);
        job.addProperty("description", nz(req.param("description")));
        job.addProperty("education_id", req.intParam("education_preference_id", 0));
        job.addProperty("experience_id", req.intParam("experience_preference_id", 0));
        job.addProperty("gender_id", req.intParam("gender_preference_id", 0));
        job.addProperty("address", nz(req.param("address")));
        job.add("state_id", city.get("state_id"));
        job.add("city_id", city.get("id"));
        job.addProperty("whatsapp_number", nz(req.param("whatsapp_number")));
        job.addProperty("allow_call", "1".equals(req.param("allow_call")));
        job.addProperty("allow_sms", "1".equals(req.param("allow_sms")));
        job.addProperty("allow_whatsapp", "1".equals(req.param("allow_whatsapp")));
    }

    /** A job as JobHomeModel: name is the title, name_pr/name_sec its skill's names. */
    private static JsonObject jobJson(LokalServer s, JsonObject job) {
        JsonObject o = new JsonObject();
        o.add("id", job.get("id"));
        o.addProperty("identifier", str(job, "identifier"));
        o.addProperty("name", str(job, "name"));
        o.addProperty("name_pr", s.seedName("skills", job.get("skill_id"), "name_pr"));
        o.addProperty("name_sec", s.seedName("skills", job.get("skill_id"), "name_sec"));
        o.addProperty("company_name", companyName(s, job));
        o.addProperty("salary_min", num(job, "salary_min"));
        o.addProperty("salary_max", num(job, "salary_max"));
        o.addProperty("description", str(job, "description"));
        o.addProperty("vacancies", num(job, "vacancies"));
        o.addProperty("job_type_name", s.seedName("job_types", job.get("job_type_id"), "name_ln"));
        o.addProperty("skills_preference", preference(s, job));
        o.addProperty("education_id", num(job, "education_id"));
        o.addProperty("experience_id", num(job, "experience_id"));
        o.addProperty("gender_preference", num(job, "gender_id"));
        o.addProperty("address", str(job, "address"));
        o.addProperty("city_id", num(job, "city_id"));
        o.addProperty("city_name", s.seedName("cities", job.get("city_id"), "name_pr"));
        o.addProperty("state_name", s.seedName("states", job.get("state_id"), "name_pr"));
        o.addProperty("allow_call", bool(job, "allow_call"));
        o.addProperty("allow_sms", bool(job, "allow_sms"));
        o.addProperty("allow_whatsapp", bool(job, "allow_whatsapp"));
        o.addProperty("whatsapp_number", str(job, "whatsapp_number"));
        o.addProperty("status", str(job, "status"));
        o.addProperty("created", str(job, "created"));
        return o;
    }

    /** The wanted education and experience, as a line of text. */
    private static String preference(LokalServer s, JsonObject job) {
        String education = s.seedName("education", job.get("education_id"), "name_pr");
        String experience = s.seedName("experience", job.get("experience_id"), "name_pr");
        return education.isEmpty() || experience.isEmpty() ? education + experience : education + ", " + experience;
    }

    // ---- posted-jobs, status and shortlist

    private static JsonObject postedJobs(LokalServer s, Req req) {
        JsonObject job = ownJob(req, jobById(s, req));
        String type = req.require("type");
        List<JsonObject> users = new ArrayList<>();
        if (type.equals("matched")) {
            int skillId = num(job, "skill_id");
            for (JsonObject u : seekersIn(s, job.get("state_id"))) {
                if (hasSkill(u, skillId)) {
                    users.add(u);
                }
            }
        } else if (type.equals("applied") || type.equals("shortlisted")) {
            List<JsonObject> applications = applicationsOf(s, job);
            applications.sort(NEWEST_FIRST);
            for (JsonObject a : applications) {
                if (type.equals("applied") || bool(a, "shortlisted")) {
                    users.add(s.users.get(num(a, "user_id")));
                }
            }
        } else if (!type.equals("info")) {
            throw new ApiError(400, "unknown type: " + type);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : LokalServer.page(users, req)) {
            rows.add(candidateRow(s, u));
        }
        JsonObject reply = new JsonObject();
        reply.add("users", LokalServer.array(rows));
        reply.addProperty("message_pr", users.size() + " " + type);
        reply.add("job", jobDetails(s, job));
        return reply;
    }

    /** Close (with a reason, which is stored) or reactivate a job. */
    private static JsonObject jobStatus(LokalServer s, Req req) {
        JsonObject job = ownJob(req, jobById(s, req));
        String action = req.require("action");
        if (action.equals("close")) {
            job.addProperty("close_reason", req.require("reason"));
            job.addProperty("status", "Closed");
        } else if (action.equals("reactivate")) {
            job.remove("close_reason");
            job.addProperty("status", "Active");
        } else {
            throw new ApiError(400, "unknown action: " + action);
        }
        JsonObject reply = new JsonObject();
        reply.add("job", jobDetails(s, job));
        return reply;
    }

    private static JsonObject shortlist(LokalServer s, Req req) {
        JsonObject job = ownJob(req, jobById(s, req));
        JsonObject seeker = userByIdentifier(s, req.require("identifier"));
        JsonObject application = SeekerApi.application(s, job, seeker);
        if (application == null) {
            throw new ApiError(400, "this candidate has not applied for the job");
        }
        application.addProperty("shortlisted", true);
        s.notify(num(seeker, "id"), "You are shortlisted for " + str(job, "name"),
                str(job, "name") + " के लिए आपको चुना गया है");
        JsonObject reply = new JsonObject();
        reply.addProperty("shortlisted", true);
        return reply;
    }

    /** A job as PostedJobsDetails, with readable gender, education and experience. */
    private static JsonObject jobDetails(LokalServer s, JsonObject job) {
        JsonObject o = new JsonObject();
        o.add("id", job.get("id"));
        o.addProperty("identifier", str(job, "identifier"));
        o.addProperty("name_pr", s.seedName("skills", job.get("skill_id"), "name_pr"));
        o.addProperty("name_sec", s.seedName("skills", job.get("skill_id"), "name_sec"));
        o.addProperty("company_name", companyName(s, job));
        o.addProperty("created", str(job, "created"));
        o.addProperty("description", str(job, "description"));
        o.addProperty("gender_pr", s.seedName("gender", job.get("gender_id"), "name_pr"));
        o.addProperty("education_preference", s.seedName("education", job.get("education_id"), "name_pr"));
        o.addProperty("experience_preference", s.seedName("experience", job.get("experience_id"), "name_pr"));
        o.addProperty("allow_call", bool(job, "allow_call"));
        o.addProperty("allow_sms", bool(job, "allow_sms"));
        o.addProperty("allow_whatsapp", bool(job, "allow_whatsapp"));
        o.addProperty("status", str(job, "status"));
        return o;
    }

    // ---- candidates

    /** A seeker as an employer sees it; each call counts a profile view. */
    private static JsonObject candidate(LokalServer s, Req req) {
        JsonObject u = userByIdentifier(s, req.require("identifier"));
        u.addProperty("profile_views", num(u, "profile_views") + 1);
        JsonObject application = null;
        String jobId = req.param("job_id");
        if (jobId != null && !jobId.isEmpty()) {
            for (JsonObject a : s.applications) {
                if (String.valueOf(num(a, "job_id")).equals(jobId) && num(a, "user_id") == num(u, "id")) {
                    application = a;
                }
            }
        }
        JsonObject c = new JsonObject();
        c.addProperty("first_name", str(u, "first_name"));
        c.addProperty("last_name", str(u, "last_name"));
        c.addProperty("city_name", s.seedName("cities", u.get("city_id"), "name_pr"));
        c.addProperty("state_name", s.seedName("states", u.get("state_id"), "name_pr"));
        c.addProperty("completion", ProfileApi.completion(u));
        c.addProperty("pic_url", str(u, "pic_url"));
        c.addProperty("gender_pr", s.seedName("gender", u.get("gender_id"), "name_pr"));
        c.addProperty("education_pr", s.seedName("education", u.get("education_id"), "name_pr"));
        c.addProperty("experience_pr", s.seedName("experience", u.get("experience_id"), "name_pr"));
        c.addProperty("applied", application != null);
        c.addProperty("shortlisted", application != null && bool(application, "shortlisted"));
        JsonArray list = new JsonArray();
        for (JsonObject v : VideoApi.videosOf(s, u)) {
            list.add(VideoApi.view(v, req.user));
        }
        c.add("videos", list);
        JsonObject reply = new JsonObject();
        reply.add("candidate", c);
        return reply;
    }

    /** Records that the employer contacted the seeker, tells the seeker, and answers the phone. */
    private static JsonObject contact(LokalServer s, Req req) {
        JsonObject u = userByIdentifier(s, req.require("identifier"));
        JsonObject c = new JsonObject();
        c.addProperty("id", s.nextId());
        c.add("employer_id", req.user.get("id"));
        c.add("user_id", u.get("id"));
        String jobId = req.param("job_id");
        if (jobId != null && !jobId.isEmpty()) {
            c.addProperty("job_id", Integer.parseInt(jobId));
        }
        c.addProperty("created_at", System.currentTimeMillis());
        s.contacts.add(c);
        String employer = (str(req.user, "first_name") + " " + str(req.user, "last_name")).trim();
        s.notify(num(u, "id"), "An employer wants to contact you: " + employer,
                "एक नियोक्ता आपसे संपर्क करना चाहता है: " + employer);
        JsonObject reply = new JsonObject();
        reply.addProperty("phone", str(u, "phone"));
        return reply;
    }

    // ---- profile/details and company/update

    private static JsonObject profileDetails(LokalServer s, Req req) {
        JsonObject me = req.user;
        JsonObject user = new JsonObject();
        user.add("id", me.get("id"));
        user.addProperty("first_name", str(me, "first_name"));
        user.addProperty("last_name", str(me, "last_name"));
        user.addProperty("email", str(me, "email"));
        user.addProperty("address", str(me, "address"));
        user.addProperty("city_name", s.seedName("cities", me.get("city_id"), "name_pr"));
        user.addProperty("state_name", s.seedName("states", me.get("state_id"), "name_pr"));
        user.addProperty("completion", employerCompletion(s, me));
        user.addProperty("pic_url", str(me, "pic_url"));

        JsonObject reply = new JsonObject();
        reply.add("user", user);
        reply.add("states", s.seed.get("states").deepCopy());
        reply.add("types", s.seed.get("company_types").deepCopy());
        JsonObject company = companyOf(s, me);
        reply.add("company", company == null ? new JsonObject() : companyJson(s, company));
        return reply;
    }

    /** Creates the employer's company, or updates it when there is one. */
    private static JsonObject updateCompany(LokalServer s, Req req) {
        JsonObject me = req.user;
        JsonObject city = s.seedItem("cities", req.intParam("city_id", 0));
        if (city == null) {
            throw new ApiError(400, "city_id is unknown");
        }
        String name = req.require("name");
        JsonObject company = companyOf(s, me);
        if (company == null) {
            company = new JsonObject();
            company.addProperty("id", s.nextId());
            company.add("owner_id", me.get("id"));
            s.companies.put(company.get("id").getAsInt(), company);
            me.add("company_id", company.get("id"));
        }
        company.addProperty("name", name);
        company.addProperty("email", nz(req.param("email")));
        company.addProperty("address", nz(req.param("address")));
        company.addProperty("website", nz(req.param("website")));
        int typeId = req.intParam("company_type_id", 0);
        if (s.seedItem("company_types", typeId) != null) {
            company.addProperty("company_type_id", typeId);
        }
        company.add("state_id", city.get("state_id"));
        company.add("city_id", city.get("id"));
        JsonObject reply = new JsonObject();
        reply.add("company", companyJson(s, company));
        return reply;
    }

    /** A company as ProfileDetailsCompany. */
    private static JsonObject companyJson(LokalServer s, JsonObject c) {
        JsonObject o = new JsonObject();
        o.add("id", c.get("id"));
        o.addProperty("name", str(c, "name"));
        o.addProperty("email", str(c, "email"));
        o.addProperty("website", str(c, "website"));
        o.addProperty("address", str(c, "address"));
        o.addProperty("company_type_id", num(c, "company_type_id"));
        o.addProperty("company_type_val", s.seedName("company_types", c.get("company_type_id"), "name_ln"));
        o.addProperty("city_id", num(c, "city_id"));
        o.addProperty("city_name", s.seedName("cities", c.get("city_id"), "name_pr"));
        o.addProperty("state_name", s.seedName("states", c.get("state_id"), "name_pr"));
        return o;
    }

    // ---- shared look-ups

    /** The employer's company: the user's company_id, else a company the user owns. */
    private static JsonObject companyOf(LokalServer s, JsonObject user) {
        if (user.has("company_id") && !user.get("company_id").isJsonNull()) {
            JsonObject c = s.companies.get(user.get("company_id").getAsInt());
            if (c != null) {
                return c;
            }
        }
        for (JsonObject c : s.companies.values()) {
            if (num(c, "owner_id") == num(user, "id")) {
                return c;
            }
        }
        return null;
    }

    /** The job's company name: the one typed in the form, else that of its company. */
    static String companyName(LokalServer s, JsonObject job) {
        String name = str(job, "company_name");
        if (name.isEmpty() && job.has("company_id") && !job.get("company_id").isJsonNull()) {
            name = str(s.companies.get(job.get("company_id").getAsInt()), "name");
        }
        return name;
    }

    /** Job seekers of a state, newest first. */
    private static List<JsonObject> seekersIn(LokalServer s, JsonElement stateId) {
        List<JsonObject> list = new ArrayList<>();
        if (stateId == null || stateId.isJsonNull()) {
            return list;
        }
        for (JsonObject u : s.users.values()) {
            if ("seeker".equals(str(u, "role")) && num(u, "state_id") == stateId.getAsInt()) {
                list.add(u);
            }
        }
        list.sort(NEWEST_FIRST);
        return list;
    }

    private static boolean hasSkill(JsonObject user, int skillId) {
        if (user.has("skill_ids") && user.get("skill_ids").isJsonArray()) {
            for (JsonElement e : user.getAsJsonArray("skill_ids")) {
                if (e.getAsInt() == skillId) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A seeker as a list row (UsersJobHomeModel / PostedJobsUser). */
    private static JsonObject candidateRow(LokalServer s, JsonObject u) {
        JsonObject o = new JsonObject();
        o.add("id", u.get("id"));
        o.addProperty("identifier", str(u, "identifier"));
        o.addProperty("first_name", str(u, "first_name"));
        o.addProperty("last_name", str(u, "last_name"));
        o.addProperty("city_name", s.seedName("cities", u.get("city_id"), "name_pr"));
        o.addProperty("state_name", s.seedName("states", u.get("state_id"), "name_pr"));
        o.addProperty("education_pr", s.seedName("education", u.get("education_id"), "name_pr"));
        o.addProperty("pic_url", str(u, "pic_url"));
        return o;
    }

    private static List<JsonObject> applicationsOf(LokalServer s, JsonObject job) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : s.applications) {
            if (num(a, "job_id") == num(job, "id") && s.users.containsKey(num(a, "user_id"))) {
                list.add(a);
            }
        }
        return list;
    }

    private static JsonObject jobById(LokalServer s, Req req) {
        JsonObject job = s.jobs.get(req.intParam("job_id", 0));
        if (job == null) {
            throw new ApiError(404, "no such job");
        }
        return job;
    }

    private static JsonObject jobByIdentifier(LokalServer s, String identifier) {
        for (JsonObject job : s.jobs.values()) {
            if (identifier.equals(str(job, "identifier"))) {
                return job;
            }
        }
        throw new ApiError(404, "no such job");
    }

    /** Only the employer who posted a job may see or change its management data. */
    private static JsonObject ownJob(Req req, JsonObject job) {
        if (num(job, "employer_id") != num(req.user, "id")) {
            throw new ApiError(403, "this job belongs to another employer");
        }
        return job;
    }

    private static JsonObject userByIdentifier(LokalServer s, String identifier) {
        for (JsonObject u : s.users.values()) {
            if (identifier.equals(str(u, "identifier"))) {
                return u;
            }
        }
        throw new ApiError(404, "no such user");
    }

    /** Percent of the employer's filled details: name, email, address, city, photo and company. */
    private static int employerCompletion(LokalServer s, JsonObject u) {
        int filled = 0;
        for (String key : new String[] {"first_name", "last_name", "email", "address", "city_id", "pic_url"}) {
            filled += str(u, key).isEmpty() ? 0 : 1;
        }
        filled += companyOf(s, u) == null ? 0 : 1;
        return filled * 100 / 7;
    }

    private static boolean bool(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) {
            return false;
        }
        JsonElement v = o.get(key);
        return v.getAsJsonPrimitive().isBoolean() ? v.getAsBoolean() : "1".equals(v.getAsString()) || "true".equals(v.getAsString());
    }

    private static String nz(String v) {
        return v == null ? "" : v;
    }
}
