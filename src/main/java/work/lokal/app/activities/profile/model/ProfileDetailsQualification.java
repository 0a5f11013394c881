/*
 * Gson maps qualification_list, Qualification_pr and Qualification_sec, and the class implements
 * Parcelable so an instance can be written into a Parcel, matching the gender and experience
 * models. CREATOR rebuilds instances through the protected Parcel constructor, which also rebuilds
 * every element of the nested list.
 */
package work.lokal.app.activities.profile.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProfileDetailsQualification implements Parcelable {

    @SerializedName("qualification_list")
    private ArrayList<ProfileDetailsQualification> qualification_list;

    @SerializedName("Qualification_pr")
    private String qualification_pr;

    @SerializedName("Qualification_sec")
    private String qualification_sec;

    /**
     * Reads the list and then the two strings, in the order writeToParcel writes them. Adding a
     * field means adding it at the same position on both sides.
     */
    protected ProfileDetailsQualification(Parcel in) {
        qualification_list = in.createTypedArrayList(CREATOR);
        qualification_pr = in.readString();
        qualification_sec = in.readString();
    }

    public static final Creator<ProfileDetailsQualification> CREATOR = new Creator<ProfileDetailsQualification>() {
        @Override
        public ProfileDetailsQualification createFromParcel(Parcel in) {
            return new ProfileDetailsQualification(in);
        }

        // Parcel code calls this to allocate typed arrays, and every entry starts as null.
        @Override
        public ProfileDetailsQualification[] newArray(int size) {
            return new ProfileDetailsQualification[size];
        }
    };

    public ArrayList<ProfileDetailsQualification> getQualification_list() {
        return qualification_list;
    }

    public void setQualification_list(ArrayList<ProfileDetailsQualification> qualification_list) {
        this.qualification_list = qualification_list;
    }

    public String getQualification_pr() {
        return qualification_pr;
    }

    public void setQualification_pr(String qualification_pr) {
        this.qualification_pr = qualification_pr;
    }

    public String getQualification_sec() {
        return qualification_sec;
    }

    public void setQualification_sec(String qualification_sec) {
        this.qualification_sec = qualification_sec;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(qualification_list);
        dest.writeString(qualification_pr);
        dest.writeString(qualification_sec);
    }
}
