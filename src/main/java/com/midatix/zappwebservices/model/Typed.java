package com.midatix.zappwebservices.model;

import okhttp3.MediaType;

/**
 * Kind of a multipart part, with the media type it is sent as.
 */
public enum Typed {
    TEXT("text/plain"),
    IMAGE("image/jpeg");

    public final String mediaType;

    Typed(String mediaType) {
        this.mediaType = mediaType;
    }

    public static MediaType getMediaTyped(Typed typed) {
        return MediaType.parse(typed.mediaType);
    }
}
