/*
 * Holds one video entry's metadata and user flags as an Android Parcelable, with Lombok generating
 * accessors, equals, hashCode and toString. writeToParcel and the Parcel constructor must list the
 * fields in the same order, because a Parcel stores values without names. The counts, genre and
 * episode lists, and myListDate are not carried across the parcel.
 */
package com.dorlevan.gt.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@EqualsAndHashCode
@ToString
@NoArgsConstructor
public class Video implements Parcelable
{
    private Long dbId;
    private String id;
    private String name;
    private String poster;
    private String tmdb;
    private String year;
    private String lang = "";
    private String type;
    private String date;
    private String views;
    private String backdrop;
    private String sinopse;
    private String trailerId;
    private int seasonsCount;

    // Not written to the parcel
    private int count;
    private int pages;
    /**
     * These lists start empty, and the Parcel constructor never reads them, so an unparceled copy
     * keeps empty lists.
     */
    private List<Generic> genres = new ArrayList<>();
    private List<Episode> episodes = new ArrayList<>();
    private boolean favorite;
    private long favoriteDate;
    private boolean myList;
    private long myListDate;
    private boolean recents;
    private long recentDate;

    public Video(Parcel in) {
        // A presence byte encodes the nullable dbId: 0 means null, and anything else means a long
        // follows.
        if (in.readByte() == 0) {
            dbId = null;
        } else {
            dbId = in.readLong();
        }
        // Each read must match the write sequence exactly; swapping two reads would shift every
        // later value into the wrong field.
        id = in.readString();
        name = in.readString();
        poster = in.readString();
        tmdb = in.readString();
        year = in.readString();
        lang = in.readString();
        type = in.readString();
        date = in.readString();
        views = in.readString();
        backdrop = in.readString();
        sinopse = in.readString();
        trailerId = in.readString();
        seasonsCount = in.readInt();
        // Read in the written order: favorite, myList, favoriteDate, recents, recentDate.
        favorite = in.readByte() != 0;
        myList = in.readByte() != 0;
        favoriteDate = in.readLong();
        recents = in.readByte() != 0;
        recentDate = in.readLong();
    }

    /**
     * Lombok's equals calls canEqual on the other object, so equality holds only when both sides
     * accept each other.
     */
    public boolean canEqual(Object o) {
        return o instanceof Video;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (dbId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(dbId);
        }
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(poster);
        dest.writeString(tmdb);
        dest.writeString(year);
        dest.writeString(lang);
        dest.writeString(type);
        dest.writeString(date);
        dest.writeString(views);
        dest.writeString(backdrop);
        dest.writeString(sinopse);
        dest.writeString(trailerId);
        dest.writeInt(seasonsCount);
        // Booleans go out as 1 or 0, and the reader treats any nonzero byte as true.
        dest.writeByte((byte) (favorite ? 1 : 0));
        dest.writeByte((byte) (myList ? 1 : 0));
        dest.writeLong(favoriteDate);
        dest.writeByte((byte) (recents ? 1 : 0));
        dest.writeLong(recentDate);
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android uses this CREATOR to rebuild Video objects and typed arrays from a Parcel.
     */
    public static final Creator<Video> CREATOR = new Creator<Video>() {
        @Override
        public Video createFromParcel(Parcel in) {
            return new Video(in);
        }

        @Override
        public Video[] newArray(int size) {
            return new Video[size];
        }
    };
}
