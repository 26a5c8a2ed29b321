/*
 * Carries a media-control-active flag and two growing lists, player package names and
 * playback-state integers, across a Parcel. writeToParcel writes a flag byte, a string list and a
 * serialized Integer list, and the Parcel constructor reads them back in exactly that order, so
 * the two must change together. The lists are appended independently, so nothing here ties an
 * entry in one to the same index in the other.
 */
package com.samsung.phoebus.utils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MediaControlActiveInfo implements Parcelable {

    /**
     * Parcelable needs this static CREATOR; it rebuilds instances through the Parcel constructor.
     */
    public static final Creator<MediaControlActiveInfo> CREATOR = new Creator<MediaControlActiveInfo>() {
        @Override
        public MediaControlActiveInfo createFromParcel(Parcel in) {
            return new MediaControlActiveInfo(in);
        }

        @Override
        public MediaControlActiveInfo[] newArray(int size) {
            return new MediaControlActiveInfo[size];
        }
    };

    private boolean isMediaControlActive = false;
    private ArrayList<String> activeMediaPlayerList;
    private ArrayList<Integer> mediaPlaybackStateList;

    public MediaControlActiveInfo() {
        activeMediaPlayerList = new ArrayList<>();
        mediaPlaybackStateList = new ArrayList<>();
    }

    protected MediaControlActiveInfo(Parcel in) {
        // Any nonzero byte reads back as true, matching the 1 or 0 written in writeToParcel.
        isMediaControlActive = in.readByte() != 0;
        activeMediaPlayerList = in.createStringArrayList();
        // The cast is needed because the Integer list is written with writeSerializable rather
        // than as a typed list.
        mediaPlaybackStateList = (ArrayList<Integer>)in.readSerializable();
    }

    public boolean isMediaControlActive() {
        return isMediaControlActive;
    }

    public void setIsMediaControlActive(boolean isMediaControlActive) {
        this.isMediaControlActive = isMediaControlActive;
    }

    public ArrayList<String> getActiveMediaPlayerList() {
        // Returns the field itself, so changes made by the caller alter this object and what gets
        // parcelled.
        return activeMediaPlayerList;
    }

    public void addActiveMediaPlayerList(String packageName) {
        this.activeMediaPlayerList.add(packageName);
    }

    public ArrayList<Integer> getmMediaPlaybackStateList() {
        return mediaPlaybackStateList;
    }

    public void addMediaPlaybackStateList(Integer playbackState) {
        this.mediaPlaybackStateList.add(playbackState);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isMediaControlActive ? 1 : 0));
        dest.writeStringList(activeMediaPlayerList);
        dest.writeSerializable(mediaPlaybackStateList);
    }

    @Override
    public String toString() {
        return "isMediaControlActive: " + isMediaControlActive
                + ", activeMediaPlayerList: " + activeMediaPlayerList.toString()
                + ", mediaPlaybackStateList: " + mediaPlaybackStateList.toString();
    }
}
