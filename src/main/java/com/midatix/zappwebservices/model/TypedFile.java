/*
 * Pairs a File with a Typed value; both fields are public and also have getters and setters.
 * PetitionMultipart keeps these as the values of its file map.
 */
package com.midatix.zappwebservices.model;

import java.io.File;

public class TypedFile {
    public Typed mediaType;
    public File file;

    public TypedFile(Typed mediaType, File file) {
        this.mediaType = mediaType;
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    public Typed getMediaType() {
        return mediaType;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setMediaType(Typed mediaType) {
        this.mediaType = mediaType;
    }
}
