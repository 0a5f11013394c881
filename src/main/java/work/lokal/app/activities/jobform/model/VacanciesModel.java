package work.lokal.app.activities.jobform.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Parcelable. writeToParcel and the Parcel constructor must keep the same order: list, id, namePr,
 * vacancies. Changing one side without the other misreads every later field.
 */
public class VacanciesModel implements Parcelable {


    @SerializedName("id")
    private Integer id;
    /**
     * Filled from the JSON key "vacancies_list". Items are of this same type and are
     * parceled one by one through CREATOR.
     */
    @SerializedName("vacancies_list")
    private ArrayList<VacanciesModel> vacancies_list;
    @SerializedName("name_pr")
    private String namePr;
    @SerializedName("vacancies")
    private String vacancies;

    protected VacanciesModel(Parcel in) {
        vacancies_list = in.createTypedArrayList(CREATOR);
        // A presence byte comes first: 0 means a null id and no int follows; 1 means an int follows.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        namePr = in.readString();
        vacancies = in.readString();
    }

    public static final Creator<VacanciesModel> CREATOR = new Creator<VacanciesModel>() {
        @Override
        public VacanciesModel createFromParcel(Parcel in) {
            return new VacanciesModel(in);
        }

        @Override
        public VacanciesModel[] newArray(int size) {
            return new VacanciesModel[size];
        }
    };

    public ArrayList<VacanciesModel> getVacanciesList() {
        return vacancies_list;
    }

    public void setVacanciesList(ArrayList<VacanciesModel> vacancies_list) {
        this.vacancies_list = vacancies_list;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getNamePr() {
        return namePr;
    }

    public void setNamePr(String namePr) {
        this.namePr = namePr;
    }

    public String getVacancies() {
        return vacancies;
    }

    public void setVacancies(String vacancies) {
        this.vacancies = vacancies;
    }


    /**
     * 0 means no file descriptors are in the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(vacancies_list);
        // The presence byte keeps a null id, such as the wrapper's, apart from 0.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(namePr);
        dest.writeString(vacancies);
    }
}
