package work.lokal.app.activities.selectrole.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import work.lokal.app.activities.profile.model.ProfileUser;

/**
 * Gson mapping of the sign-in reply: the token and the signed-in user.
 */
public class LoginModel {

    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("user")
    @Expose
    private ProfileUser user;

    public String getToken() {
        return token;
    }

    public ProfileUser getUser() {
        return user;
    }
}
