/*
 * Mutable download request exposing its values through RxDownloadable. Objects are made only
 * through the nested Builder, which starts from a url, lets optional settings be chained in any
 * order and copies its current values into a new object on build. Unless set, the callback, query
 * parameters and custom name stay null, the force flag stays false and the expiry stays -1.
 */
package com.midatix.downloadmanager.model;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;
import io.reactivex.functions.Consumer;

import java.util.Map;

public class RxDownloadableImpl implements RxDownloadable {
    public Map<String, String> queryParameters;
    public boolean forceDownload = false;
    public String url;
    public Consumer<String> doOnNext;
    public long timeExpired;
    public String customName;

    public String customName() {
        return customName;
    }

    public Consumer<String> getDoOnNext() {
        return doOnNext;
    }

    public long getTimeExpired() {
        return timeExpired;
    }

    public String getUrl() {
        return url;
    }

    public boolean isForceDownload() {
        return forceDownload;
    }

    @Override
    public Map<String, String> queryParameters() {
        return queryParameters;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Private, so the Builder is the only way in; every value is stored exactly as passed.
     */
    private RxDownloadableImpl(
            @NonNull String url,
            @Nullable Consumer<String> doOnNext,
            boolean forceDownload,
            long timeExpired,
            Map<String, String> queryParameters,
            String customName) {
        this.url = url;
        this.doOnNext = doOnNext;
        this.forceDownload = forceDownload;
        this.timeExpired = timeExpired;
        this.queryParameters = queryParameters;
        this.customName = customName;
    }

    public static class Builder{
        public String url;
        public Consumer<String> doOnNext = null;
        public boolean forceDownload = false;
        public Map<String, String> queryParameters;
        /**
         * Stays -1 unless timeExpired is called; build passes whatever value is here through
         * unchanged.
         */
        public long timeExpired = -1;
        public String customName;
        public Builder(@NonNull String url) {
            this.url = url;
        }

        public Builder custonName(String customName) {
            this.customName = customName;
            return this;
        }

        public Builder timeExpired(long timeExpired) {
            this.timeExpired = timeExpired;
            return this;
        }

        public Builder doOnNext(@Nullable Consumer<String> doOnNext) {
            this.doOnNext = doOnNext;
            return this;
        }

        /**
         * The map reference itself is stored and later handed to the built object, so changes made
         * to the map afterwards show up there too.
         */
        public Builder queryParameters(@Nullable Map<String, String> queryParameters) {
            this.queryParameters = queryParameters;
            return  this;
        }

        /**
         * One-way switch: once called on a builder, every object it builds has forceDownload true.
         */
        public Builder forceDownload() {
            this.forceDownload = true;
            return this;
        }

        /**
         * Each call makes a new object from the builder's current values, so one builder can be
         * reused; built objects share the same map and callback references.
         */
        public RxDownloadableImpl build() {
            return new RxDownloadableImpl(
                    url,
                    doOnNext,
                    forceDownload,
                    timeExpired,
                    queryParameters,
                    customName
            );
        }
    }
}
