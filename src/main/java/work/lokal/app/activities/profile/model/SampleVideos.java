/*
 * Describes one video item (id, file and thumbnail URLs, type, view, like and share counts,
 * creation time, liked flag and identifier) that Gson fills from JSON and Android can write into a
 * Parcel. It may also hold video_list, a nested list of more SampleVideos, which is parcelled
 * first through the same CREATOR. Because several fields are boxed and may be null, the Parcel
 * format puts a marker byte before each nullable Integer and stores is_liked as one three-state
 * byte. The constructor and writeToParcel must stay in step field by field.
 */
package work.lokal.app.activities.profile.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SampleVideos implements Parcelable {

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("file_url")
    private String fileUrl;

    @Expose
    @SerializedName("thumbnail_url")
    private String thumbnail_url;

    @Expose
    @SerializedName("file_type")
    private String fileType;

    @Expose
    @SerializedName("views")
    private Integer views;

    @Expose
    @SerializedName("likes")
    private Integer likes;

    @Expose
    @SerializedName("shares")
    private Integer shares;

    @Expose
    @SerializedName("created")
    private String created;

    @Expose
    @SerializedName("is_liked")
    private Boolean is_liked;

    @Expose
    @SerializedName("identifier")
    private String identifier;

    @SerializedName("video_list")
    private ArrayList<SampleVideos> video_list;

    protected SampleVideos(Parcel in) {
        video_list = in.createTypedArrayList(CREATOR);
        // A marker byte of 0 means the writer saw null and wrote no int; any other value means an
        // int follows. Example: an id of 42 is stored as byte 1 then int 42, and reading the 1
        // makes the next readInt return 42.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        fileUrl = in.readString();
        thumbnail_url = in.readString();
        fileType = in.readString();
        if (in.readByte() == 0) {
            views = null;
        } else {
            views = in.readInt();
        }
        if (in.readByte() == 0) {
            likes = null;
        } else {
            likes = in.readInt();
        }
        if (in.readByte() == 0) {
            shares = null;
        } else {
            shares = in.readInt();
        }
        created = in.readString();
        // 0 = null, 1 = true, 2 = false
        byte tmpIs_liked = in.readByte();
        // Example: a stored 2 is neither 0 nor 1, so is_liked becomes false, while a stored 1
        // gives true.
        is_liked = tmpIs_liked == 0 ? null : tmpIs_liked == 1;
        identifier = in.readString();
    }

    /**
     * Android uses this when reading a SampleVideos from a Parcel, and the constructor uses it to
     * rebuild each element of video_list.
     */
    public static final Creator<SampleVideos> CREATOR = new Creator<SampleVideos>() {
        @Override
        public SampleVideos createFromParcel(Parcel in) {
            return new SampleVideos(in);
        }

        @Override
        public SampleVideos[] newArray(int size) {
            return new SampleVideos[size];
        }
    };

    public ArrayList<SampleVideos> getVideo_list() {
        return video_list;
    }

    public void setVideo_list(ArrayList<SampleVideos> video_list) {
        this.video_list = video_list;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getThumbnail_url() {
        return thumbnail_url;
    }

    public void setThumbnail_url(String thumbnail_url) {
        this.thumbnail_url = thumbnail_url;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public Integer getViews() {
        return views;
    }

    public void setViews(Integer views) {
        this.views = views;
    }

    public Integer getLikes() {
        return likes;
    }

    public void setLikes(Integer likes) {
        this.likes = likes;
    }

    public Integer getShares() {
        return shares;
    }

    public void setShares(Integer shares) {
        this.shares = shares;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public Boolean getIs_liked() {
        return is_liked;
    }

    public void setIs_liked(Boolean is_liked) {
        this.is_liked = is_liked;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list is written before id to match the constructor, which reads the list first.
        dest.writeTypedList(video_list);
        // Without the marker byte, a null id could not be told apart from 0, and writeInt(id)
        // would throw when unboxing null.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(fileUrl);
        dest.writeString(thumbnail_url);
        dest.writeString(fileType);
        if (views == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(views);
        }
        if (likes == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(likes);
        }
        if (shares == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(shares);
        }
        dest.writeString(created);
        // The nested ternary tests is_liked for null first, so the unboxing in the second test
        // never sees null.
        dest.writeByte((byte) (is_liked == null ? 0 : is_liked ? 1 : 2));
        dest.writeString(identifier);
    }
}
