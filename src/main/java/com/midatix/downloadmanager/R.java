package com.midatix.downloadmanager;

public final class R {
    public static final class string {
        public static final int app_name=0x7f11002b;

        public static final int no_downloads_added=0x7f110165;

        public static final int no_listeners_added=0x7f110167;

    };
}
