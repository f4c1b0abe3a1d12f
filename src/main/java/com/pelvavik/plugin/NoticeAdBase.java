package com.pelvavik.plugin;

import android.app.Activity;

import com.pelvavik.fusionsdk.ads.notice.NoticeAd;

public abstract class NoticeAdBase extends AdContext<NoticeListener> implements NoticeAd {
    public NoticeAdBase(Activity activity, AdRequest adRequest, NoticeListener noticeElement) {
        super(activity, adRequest, noticeElement);
    }
}
