/*
 * Holds one sticker's image file name, emoji list, byte size and URI, and copies itself through an
 * Android Parcel: writeToParcel flattens it and CREATOR rebuilds it through the Parcel
 * constructor. The URI is not written, so a rebuilt copy has a null uri.
 */
package com.cat.language.keyboard.wallpaper.utils.whatsapp;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Sticker implements Parcelable {
    long size;

    Uri uri;

    List<String> emojis;
    String imageFileName;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getImageFileName() {
        return this.imageFileName;
    }

    public Uri getUri() {
        return this.uri;
    }

    /**
     * The size is set only here; the three-argument constructor leaves it at 0.
     */
    public void setSize(long size2) {
        this.size = size2;
    }

    public Sticker(String imageFileName2, Uri uri2, List<String> emojis2) {
        this.imageFileName = imageFileName2;
        this.emojis = emojis2;
        this.uri = uri2;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.imageFileName);
        dest.writeStringList(this.emojis);
        dest.writeLong(this.size);
    }

    /**
     * Reads in the same order writeToParcel writes (name, emoji list, size), so changing one order
     * without the other misreads the fields.
     */
    public Sticker(Parcel in) {
        this.imageFileName = in.readString();
        this.emojis = in.createStringArrayList();
        this.size = in.readLong();
    }

    public static final Creator<Sticker> CREATOR = new Creator<Sticker>() {
        @Override
        public Sticker createFromParcel(Parcel in) {
            return new Sticker(in);
        }

        @Override
        public Sticker[] newArray(int size) {
            return new Sticker[size];
        }
    };
}
