/*
 * Models one downloadable document: its metadata comes from JSON, localPath and previewPath hold
 * on-device paths, and progress holds a download progress value. It implements RxDownloadable so a
 * download manager can fetch it, taking the URL from getUrl, the file name from customName and
 * fixed defaults for everything else. All fields, progress included, travel through a Parcel in
 * writeToParcel order, and the parcel constructor reads them back in that order.
 */
package com.galsato.eventelling.edprhs.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.midatix.downloadmanager.model.RxDownloadable;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class Document implements Parcelable, RxDownloadable {
    @SerializedName("DocumentId")
    public int documentId;

    @SerializedName("Name")
    public String name;

    @SerializedName("SizeInKB")
    public int sizeInKb;

    @SerializedName("ModifiedDateTime")
    public String modifiedDateTime;

    @SerializedName("UploadedDateTime")
    public String uploadedDateTime;

    /**
     * Carries no SerializedName, so any JSON mapping uses the field name itself. setLocalPath
     * fills it, and it is parcelled like the other fields.
     */
    public String localPath;

    @SerializedName("Url")
    public String url;

    @SerializedName("FirstPageImageUrl")
    public String firstPageImageUrl;

    public String previewPath;

    // Not stored with the folder tree: a download's last progress would keep a stored document from opening.
    public transient float progress;

    public Document() {
    }

    public int getDocumentId() {
        return documentId;
    }

    public String getName() {
        return name;
    }

    public int getSizeInKb() {
        return sizeInKb;
    }

    public String getModifiedDateTime() {
        return modifiedDateTime;
    }

    public String getUploadedDateTime() {
        return uploadedDateTime;
    }

    public float getProgress() {
        return progress;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getFirstPageImageUrl() {
        return firstPageImageUrl;
    }

    public String getPreviewPath() {
        return previewPath;
    }

    public void setDocumentId(int documentId) {
        this.documentId = documentId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSizeInKb(int sizeInKb) {
        this.sizeInKb = sizeInKb;
    }

    public void setUploadedDateTime(String uploadedDateTime) {
        this.uploadedDateTime = uploadedDateTime;
    }

    public void setModifiedDateTime(String modifiedDateTime) {
        this.modifiedDateTime = modifiedDateTime;
    }

    public void setLocalPath(String path) {
        this.localPath = path;
    }

    /**
     * Takes a boxed Float that is unboxed on assignment, so passing null throws
     * NullPointerException; updateProgress does the same job with a primitive.
     */
    public void setProgress(Float aFloat) {
        this.progress = aFloat;
    }

    public void updateProgress(float progress) {
        this.progress = progress;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setFirstPageImageUrl(String imageUrl) {
        this.firstPageImageUrl = imageUrl;
    }

    public void setPreviewPath(String previewPath) {
        this.previewPath = previewPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(documentId);
        dest.writeString(name);
        dest.writeInt(sizeInKb);
        dest.writeString(modifiedDateTime);
        dest.writeString(uploadedDateTime);
        dest.writeString(localPath);
        dest.writeString(url);
        dest.writeString(firstPageImageUrl);
        dest.writeString(previewPath);
        // Although transient keeps progress out of stored copies, the parcel still carries it, so
        // a parcelled copy keeps its current progress.
        dest.writeFloat(progress);
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them; any mismatch would shift every
     * later value.
     */
    public Document(Parcel in) {
        documentId = in.readInt();
        name = in.readString();
        sizeInKb = in.readInt();
        modifiedDateTime = in.readString();
        uploadedDateTime = in.readString();
        localPath = in.readString();
        url = in.readString();
        firstPageImageUrl = in.readString();
        previewPath = in.readString();
        progress = in.readFloat();
    }

    public static final Creator<Document> CREATOR= new Creator<Document>() {
        @Override
        public Document createFromParcel(Parcel in) {
            return new Document(in);
        }

        @Override
        public Document[] newArray(int size) {
            return new Document[size];
        }
    };

    @Override
    public String getUrl() {
        return url;
    }

    /**
     * Gives the download manager fixed answers: no forced download, no query parameters (null), an
     * expiry time of -1 and no per-item callback (null).
     */
    @Override
    public boolean isForceDownload() {
        return false;
    }

    @Override
    public Map<String, String> queryParameters() {
        return null;
    }

    @Override
    public long getTimeExpired() {
        return -1;
    }

    @Override
    public Consumer<String> getDoOnNext() {
        return null;
    }

    /**
     * The download takes the document's name field as its name, and that field is null if the JSON
     * lacked it.
     */
    @Override
    public String customName() {
        return getName();
    }
}
