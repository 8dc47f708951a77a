package com.galsato.eventelling.edprhs.app.webview.strategy;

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
}
