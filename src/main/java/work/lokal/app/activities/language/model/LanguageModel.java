/*
 * Holds one language entry (primary and secondary display names, a code, and background and text
 * colours as strings) and can also carry a nested list of entries of the same type. Gson fills the
 * fields from the JSON keys named in the annotations. The Parcel constructor and writeToParcel let
 * instances travel in Intents or Bundles, and they must handle the fields in the same order.
 */
package work.lokal.app.activities.language.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LanguageModel implements Parcelable {

    @SerializedName("Language_pr")
    private String Language_pr;

    @SerializedName("Language_sec")
    private String Language_sec;

    @SerializedName("Language_code")
    private String Language_code;

    @SerializedName("bg_colour")
    private String bg_colour;


    @SerializedName("text_colour")
    private String text_colour;

    /**
     * Nested entries of this same type; stays null when the JSON has no language_list key.
     */
    @SerializedName("language_list")
    private ArrayList<LanguageModel> language_list;

    /**
     * Reads in exactly the order writeToParcel writes: the list first, then the five strings. A
     * new field has to be added at the same place in both methods, or every later value is read
     * into the wrong field.
     */
    protected LanguageModel(Parcel in) {
        // Each nested entry is rebuilt through CREATOR, so nesting recurses. A list that was
        // written as null comes back as null.
        language_list = in.createTypedArrayList(LanguageModel.CREATOR);
        Language_pr = in.readString();
        Language_sec = in.readString();
        Language_code = in.readString();
        bg_colour = in.readString();
        text_colour = in.readString();
    }

    /**
     * Parcel uses this when unpacking, including for the nested list read in the constructor.
     */
    public static final Creator<LanguageModel> CREATOR = new Creator<LanguageModel>() {
        @Override
        public LanguageModel createFromParcel(Parcel in) {
            return new LanguageModel(in);
        }

        @Override
        public LanguageModel[] newArray(int size) {
            return new LanguageModel[size];
        }
    };

    public ArrayList<LanguageModel> getLanguageList() {
        return language_list;
    }

    public void setLanguageList(ArrayList<LanguageModel> language_list) {
        this.language_list = language_list;
    }

    public String getLanguage_pr() {
        return Language_pr;
    }

    public void setLanguage_pr(String Language_pr) {
        this.Language_pr = Language_pr;
    }
    public String getLanguage_sec() {
        return Language_sec;
    }

    public void setLanguage_sec(String Language_sec) {
        this.Language_sec = Language_sec;
    }

    public String getLanguage_code() {
        return Language_code;
    }

    public void setLanguage_code(String Language_code) {
        this.Language_code = Language_code;
    }

    public String getBg_colour() { return bg_colour; }

    public void setBg_colour(String bg_colour) {
        this.bg_colour = bg_colour;
    }

    public String getText_colour() {
        return text_colour;
    }

    public void setText_colour(String text_colour) {
        this.text_colour = text_colour;
    }


    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(language_list);
        dest.writeString(Language_pr);
        dest.writeString(Language_sec);
        dest.writeString(Language_code);
        dest.writeString(bg_colour);
        dest.writeString(text_colour);
    }
}
