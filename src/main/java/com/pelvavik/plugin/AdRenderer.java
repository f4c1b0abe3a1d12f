package com.pelvavik.plugin;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads a request's native ads from the backend and builds the view of one of them.
 */
public class AdRenderer extends AdLoadTask {
    public final NativeAdView nativeAdView;

    public AdRenderer(Activity activity, AdRequest request, NativeAdView nativeAdView) {
        super(activity, "native", request);
        this.nativeAdView = nativeAdView;
    }

    @Override
    public Object parseResponse(Result result) {
        // A nonzero code goes to the view unchanged, and nothing is parsed.
        if (result.code != 0) {
            nativeAdView.onError(result.code, result.message);
            return null;
        }
        List<NativeAd> ads = new ArrayList<>();
        // Parsing stops at the first bad entry, but ads parsed before it are kept.
        try {
            JSONArray array = new JSONArray(result.data);
            for (int i = 0; i < array.length(); i++) {
                ads.add(NativeAd.parse(array.getJSONObject(i)));
            }
        } catch (Exception ignored) {
        }
        // An empty or wholly unparsable list counts as a server response error.
        if (ads.isEmpty()) {
            ErrorCode error = ErrorCode.HTTP_SERVER_RESPONSE_ERROR;
            nativeAdView.onError(error.code, error.name());
            return null;
        }
        // The view is told of the ads before the list is returned.
        nativeAdView.onNativeAdLoad(ads);
        return ads;
    }

    /**
     * A click on the view reports to the NativeAdView and opens the ad's url.
     */
    public View buildView(final NativeAd ad) {
        final Activity activity = nativeAdView.getActivity();
        TextView view = new TextView(activity);
        view.setText(ad.title);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nativeAdView.onAdClick(ad, v);
                // The view hears of the click first, then the ad's url opens.
                new ClickActionListener(null, ad.url, activity).onClick(v);
            }
        });
        return view;
    }
}
