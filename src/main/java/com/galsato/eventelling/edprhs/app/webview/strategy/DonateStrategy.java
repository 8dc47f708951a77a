package com.galsato.eventelling.edprhs.app.webview.strategy;

import android.os.Parcel;
import android.os.Parcelable;

import com.galsato.eventelling.edprhs.R;

/**
 * Home strategy with the donate label. It passes no URL or title, so getTitle returns null.
 */
public class DonateStrategy extends HomeStrategy {

    protected DonateStrategy() {
        super(null, null);
    }

    @Override
    public int getLabelRes() {
        return R.string.fa_sv_donate;
    }

    /**
     * Its own creator, so that a restored strategy is a DonateStrategy again and not its parent's kind.
     */
    public DonateStrategy(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<DonateStrategy> CREATOR = new Parcelable.Creator<DonateStrategy>() {
        public DonateStrategy createFromParcel(Parcel in) {
            return new DonateStrategy(in);
        }

        public DonateStrategy[] newArray(int size) {
            return new DonateStrategy[size];
        }
    };
}
