/*
 * Holds one set of experience values that Gson reads from the JSON keys experience_list,
 * Experience_pr and Experience_sec, and lets Android write that set into a Parcel. Each instance
 * may carry a nested list of the same type, so one object can hold one entry's two strings, a list
 * of entries, or both. writeToParcel and the Parcel constructor must keep the same field order:
 * the list first, then the two strings.
 */
package work.lokal.app.activities.profile.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProfileDetailsExperience implements Parcelable {

    @SerializedName("experience_list")
    private ArrayList<ProfileDetailsExperience> experience_list;

    @SerializedName("Experience_pr")
    private String experience_pr;

    @SerializedName("Experience_sec")
    private String experience_sec;

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. A list that was written as
     * null comes back as null rather than as an empty list.
     */
    protected ProfileDetailsExperience(Parcel in) {
        experience_list = in.createTypedArrayList(CREATOR);
        experience_pr = in.readString();
        experience_sec = in.readString();
    }

    public static final Creator<ProfileDetailsExperience> CREATOR = new Creator<ProfileDetailsExperience>() {
        @Override
        public ProfileDetailsExperience createFromParcel(Parcel in) {
            return new ProfileDetailsExperience(in);
        }

        @Override
        public ProfileDetailsExperience[] newArray(int size) {
            return new ProfileDetailsExperience[size];
        }
    };

    public ArrayList<ProfileDetailsExperience> getExperience_list() {
        return experience_list;
    }

    public void setExperience_list(ArrayList<ProfileDetailsExperience> experience_list) {
        this.experience_list = experience_list;
    }

    public String getExperience_pr() {
        return experience_pr;
    }

    public void setExperience_pr(String experience_pr) {
        this.experience_pr = experience_pr;
    }

    public String getExperience_sec() {
        return experience_sec;
    }

    public void setExperience_sec(String experience_sec) {
        this.experience_sec = experience_sec;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(experience_list);
        dest.writeString(experience_pr);
        dest.writeString(experience_sec);
    }
}
