/*
 * Gson fills gender_list, Gender_pr and Gender_sec from JSON, and the Parcelable methods carry the
 * same three fields through a Parcel, in the same shape as the experience model. The list holds
 * further ProfileDetailsGender objects, and each one is parcelled recursively through CREATOR.
 */
package work.lokal.app.activities.profile.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProfileDetailsGender implements Parcelable {

    @SerializedName("gender_list")
    private ArrayList<ProfileDetailsGender> gender_list;

    @SerializedName("Gender_pr")
    private String gender_pr;

    @SerializedName("Gender_sec")
    private String gender_sec;

    /**
     * The read order must mirror writeToParcel: list, then Gender_pr, then Gender_sec. Reordering
     * either side shifts every later read onto the wrong value.
     */
    protected ProfileDetailsGender(Parcel in) {
        gender_list = in.createTypedArrayList(CREATOR);
        gender_pr = in.readString();
        gender_sec = in.readString();
    }

    public static final Creator<ProfileDetailsGender> CREATOR = new Creator<ProfileDetailsGender>() {
        @Override
        public ProfileDetailsGender createFromParcel(Parcel in) {
            return new ProfileDetailsGender(in);
        }

        @Override
        public ProfileDetailsGender[] newArray(int size) {
            return new ProfileDetailsGender[size];
        }
    };

    public ArrayList<ProfileDetailsGender> getGender_list() {
        return gender_list;
    }

    public void setGender_list(ArrayList<ProfileDetailsGender> gender_list) {
        this.gender_list = gender_list;
    }

    public String getGender_pr() {
        return gender_pr;
    }

    public void setGender_pr(String gender_pr) {
        this.gender_pr = gender_pr;
    }

    public String getGender_sec() {
        return gender_sec;
    }

    public void setGender_sec(String gender_sec) {
        this.gender_sec = gender_sec;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList calls writeToParcel on each element, so a nested entry's own gender_list
        // is written inside the outer one.
        dest.writeTypedList(gender_list);
        dest.writeString(gender_pr);
        dest.writeString(gender_sec);
    }
}
