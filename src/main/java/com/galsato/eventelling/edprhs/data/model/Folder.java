/*
 * Represents a folder tree from JSON, where each folder has an id, a name, its documents and
 * nested folders of the same type. Parcelling recurses, because writeList writes each subfolder
 * through its own writeToParcel.
 */
package com.galsato.eventelling.edprhs.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Folder implements Parcelable {

    @SerializedName("FolderId")
    public int folderId;

    @SerializedName("FolderName")
    public String folderName;

    @SerializedName("Documents")
    public List<Document> documents;

    @SerializedName("Folders")
    public List<Folder> subFolders;

    public Folder() {
    }

    public int getFolderId() {
        return folderId;
    }

    public String getFolderName() {
        return folderName;
    }

    /**
     * Returns a new empty list when the field is null, so items added to that list are not kept on
     * the folder; use setSubFolders instead. getDocuments follows the same rule.
     */
    public List<Folder> getSubFolders() {
        if(subFolders==null)
            return new ArrayList<>();

        return subFolders;
    }

    public List<Document> getDocuments() {
        if(documents==null)
            return new ArrayList<>();

        return documents;
    }

    public void setFolderId(int folderId) {
        this.folderId = folderId;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public void setSubFolders(List<Folder> subFolders) {
        this.subFolders = subFolders;
    }

    public void setDocuments(List<Document> documents) {
        this.documents = documents;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(folderId);
        dest.writeString(folderName);

        // Subfolders go through writeList, which records each element's class, while documents use
        // writeTypedList with Document.CREATOR. The constructor must use the matching readList and
        // createTypedArrayList. After a round trip, a null subfolder list comes back empty, while
        // a null document list comes back null.
        dest.writeList(subFolders);
        dest.writeTypedList(documents);
    }

    public Folder(Parcel in) {
        folderId = in.readInt();
        folderName = in.readString();
        subFolders = new ArrayList<>();
        in.readList(subFolders, Folder.class.getClassLoader());
        documents = in.createTypedArrayList(Document.CREATOR);
    }

    public static final Creator<Folder> CREATOR= new Creator<Folder>() {
        @Override
        public Folder createFromParcel(Parcel in) {
            return new Folder(in);
        }

        @Override
        public Folder[] newArray(int size) {
            return new Folder[size];
        }
    };
}
