/*
 * Shows a full-screen purchase screen offering a one-off "inapp" item and monthly and yearly
 * "subs" items, with one client object per purchase type. Matching purchases lead to
 * onPurchaseSuccess, which stores "buy" in AppPreferences and closes the screen; the static handle
 * methods call it for entries whose sku matches. onCreate also builds remote-config defaults from
 * an XML resource, starts a fetch without waiting for it, and fills an auto-cycling slider with
 * feature titles. Until something is bought, Back can show one ad before closing, depending on the
 * stored back-ad state.
 */
package com.sellania.livechat.bigoochat.streamvideocall.inapp;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import c.b.a.a.b_2;
import c.b.a.a.c_2;
import c.b.a.a.e_2;
import c.b.a.a.g_2;
import c.b.a.a.h_2;
import c.b.a.a.j_2;
import com.sellania.livechat.bigoochat.streamvideocall.common.AdBaseActivity;
import com.sellania.livechat.bigoochat.streamvideocall.common.AdManager;
import com.sellania.livechat.bigoochat.streamvideocall.common.AppPreferences;
import com.sellania.livechat.bigoochat.streamvideocall.common.SliderAdapter;
import com.sellania.livechat.bigoochat.streamvideocall.common.SliderItem;
import c.e.d.d0.k_2;
import c.e.d.d0.p;
import c.e.d.d0.q;
import c.e.d.d0.r.l_2;

import com.sellania.livechat.bigoochat.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.smarteist.autoimageslider.SliderView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class AdsDialog extends AdBaseActivity {

    public k_2 remoteConfig;
    public FirebaseAnalytics analytics;

    public b_2 subsBillingClient; // đối tượng mua subs
    public Map<String, j_2> subsDetails = new HashMap<>();
    public Map<String, j_2> inAppDetails = new HashMap<>();

    /**
     * These sku strings are both sent as purchase params and compared with purchase entries in the
     * handle methods, so changing one changes what gets bought and what gets recognised.
     */
    public String removeAdsSku = "remove_ads"; // kiểu inapp
    public String monthSku = "buymonth"; // kiểu subs
    public String yearSku = "buyyear"; // kiểu subs
    public String numberUserKey = "number_user";

    public b_2 inAppBillingClient;
    public TextView numberView;

    public TextView monthPriceView, yearPriceView, titleView;
    public SliderView imageSlider;
    public SliderAdapter sliderAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView; Android throws if the window
        // feature is requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.dialog_rate11);
        analytics = FirebaseAnalytics.getInstance(this);
        numberView = findViewById(R.id.number);
        monthPriceView = findViewById(R.id.priceMonth);
        yearPriceView = findViewById(R.id.priceYear);
        titleView = findViewById(R.id.titless);
        // Each client is built with its own purchase listener and then given a state listener
        // through g(). The inapp client serves removeAdsSku, and the subs client serves monthSku
        // and yearSku.
        c_2 inAppClient = new c_2(this, new InAppPurchasesListener(this));
        inAppBillingClient = inAppClient;
        inAppClient.g(new InAppBillingStateListener(this));

        c_2 subsClient = new c_2(this, new SubsPurchasesListener(this));
        subsBillingClient = subsClient;
        subsClient.g(new SubsBillingStateListener(this));

        findViewById(R.id.bt_later).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                analytics.logEvent("click_mua", bundle);
                String purchaseSku = removeAdsSku;
                // Despite the button id, this click buys removeAdsSku. The "inapp" history query
                // is issued and the purchase flow launched right after it, without waiting for the
                // query's answer.
                inAppBillingClient.b("inapp", new InAppPurchaseHistoryListener(AdsDialog.this));
                e_2 purchaseParams = new e_2();
                purchaseParams.a = purchaseSku;
                purchaseParams.b = "inapp";
                inAppBillingClient.a(AdsDialog.this, purchaseParams);
            }
        });

        findViewById(R.id.subMonth).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                analytics.logEvent("click_mua_thang", bundle);
                purchaseSubscription(monthSku);
            }
        });

        findViewById(R.id.subYear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                analytics.logEvent("click_mua_nam", bundle);
                purchaseSubscription(yearSku);
            }
        });

        c.e.d.h_2 firebaseApp = c.e.d.h_2.c();
        firebaseApp.a();
        remoteConfig = firebaseApp.g.a(q.class).c();
        p.b_2 settingsBuilder = new p.b_2();
        p configSettings = new p(settingsBuilder, null);
        c.e.b.c.c.a_2.d(remoteConfig.c, new c.e.d.d0.b_2(remoteConfig, configSettings));

        // read the default values from the XML resource
        Context configContext = remoteConfig.a;
        // Collects key/value pairs from R.xml.remote_config_defaults, where each entry element
        // holds one key and one value text. A repeated key keeps its last value because put
        // overwrites.
        HashMap<String, String> defaults = new HashMap<>();
        try {
            Resources resources = configContext.getResources();
            // With no resources, defaults stays empty, and the container below still wraps the
            // empty map.
            if (resources == null) {
                Log.e("FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlResourceParser xml = resources.getXml(R.xml.remote_config_defaults);
                int eventType = xml.getEventType();
                String currentTag = null;
                String key = null;
                String value = null;
                // Trace for entry/key "k"/value "v": START_TAG key sets currentTag, TEXT stores
                // key "k", END_TAG key clears currentTag, value goes the same way, and END_TAG
                // entry puts k→v and resets both.
                for (; eventType != XmlPullParser.END_DOCUMENT; eventType = xml.next()) {
                    if (eventType == XmlPullParser.START_TAG) {
                        currentTag = xml.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (xml.getName().equals("entry")) {
                            // An entry missing its key or value is skipped with a warning. The
                            // reset below stops a lone key or value from pairing with the next
                            // entry's.
                            if (key != null && value != null) {
                                defaults.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            key = null;
                            value = null;
                        }
                        // Clearing currentTag on every end tag means text after a closing tag
                        // fails the currentTag check and is ignored.
                        currentTag = null;
                    } else if (eventType == XmlPullParser.TEXT && currentTag != null) {
                        switch (currentTag) {
                            case "key":
                                key = xml.getText();
                                break;
                            case "value":
                                value = xml.getText();
                                break;
                            // Text inside any other open tag is logged and dropped.
                            default:
                                Log.w("FirebaseRemoteConfig",
                                        "Encountered an unexpected tag while parsing the defaults XML.");
                                break;
                        }
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }

        c.e.d.d0.r.k_2 defaultsContainer = null;
        try {
            Date fetchTime = c.e.d.d0.r.k_2.a;
            JSONArray emptyArray = new JSONArray();
            JSONObject emptyObject = new JSONObject();
            // Only the map carries values; the array and object passed alongside are empty.
            JSONObject configs = new JSONObject(defaults);
            defaultsContainer = new c.e.d.d0.r.k_2(configs, fetchTime, emptyArray, emptyObject);
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            c.e.b.c.c.a_2.K(null);
        }
        // defaultsContainer stays null when the JSONException path ran, so in that case no
        // defaults are handed on.
        if (defaultsContainer != null) {
            remoteConfig.f.c(defaultsContainer).s(c.e.d.d0.d_2.a);
        }

        l_2 fetchHandler = remoteConfig.g;
        // The fetch chain ends by attaching RemoteConfigFetchListener and
        // RemoteConfigErrorListener, both holding this activity, and onCreate continues without
        // waiting for them.
        fetchHandler.g.b().l(fetchHandler.e, new c.e.d.d0.r.d_2(fetchHandler, 120L)).s(c.e.d.d0.a_2.a)
                .h(new RemoteConfigFetchListener(this)).e(new RemoteConfigErrorListener(this));
        Animation anim_new_arrivals = AnimationUtils.loadAnimation(this, R.anim.new_arrivals_animation);
        numberView.startAnimation(anim_new_arrivals);


        imageSlider = findViewById(R.id.imageSlider);

        sliderAdapter = new SliderAdapter(this);
        imageSlider.setSliderAdapter(sliderAdapter);
        imageSlider.setIndicatorAnimation(c.h.a.a.d.d.e_2.WORM);
        imageSlider.setSliderTransformAnimation(c.h.a.d_2.SIMPLETRANSFORMATION);
        imageSlider.setAutoCycleDirection(2);
        imageSlider.setIndicatorSelectedColor(Color.WHITE);
        imageSlider.setIndicatorUnselectedColor(Color.GRAY);
        imageSlider.setScrollTimeInSec(3); //set scroll delay in seconds :
        imageSlider.setAutoCycle(true);
        // start the automatic cycling
        imageSlider.k.removeCallbacks(imageSlider);
        imageSlider.k.postDelayed(imageSlider, imageSlider.o);
        SliderItem sliderItem = new SliderItem();
        sliderItem.title = "Join 500,000 of happy users";
        sliderAdapter.sliderItems.add(sliderItem);
        sliderAdapter.i();

        // Titles are picked by loop index 0 to 4. The assignment after the loop replaces the
        // adapter's whole list, and i() is called after each change to it.
        ArrayList<SliderItem> sliderItemList = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            SliderItem customSliderItems = new SliderItem();

            if (i == 0) customSliderItems.title = "Enjoy Azur without ads";
            else if (i == 1) customSliderItems.title = "User the back camera without limits";
            else if (i == 2)
                customSliderItems.title = "Swipe away and meet people from all over the world";
            else if (i == 3) customSliderItems.title = "Stand out buy changing your nickname";
            else if (i == 4) customSliderItems.title = "Join 500,000 of happy users";
            sliderItemList.add(customSliderItems);

        }
        sliderAdapter.sliderItems = sliderItemList;
        sliderAdapter.i();


    }


    /**
     * Starts the "subs" history query and the purchase flow one after the other, so the flow opens
     * whether or not the query has answered.
     */
    public void purchaseSubscription(String skuId) {
        subsBillingClient.b("subs", new h_2() {
            @Override
            public void a(int responseCode, List<g_2> purchases) {
                // Stores "buy" on code 0 with a non-empty list, whatever skus it holds; an
                // existing monthly entry still marks the user as purchased while they are buying
                // yearly.
                if (responseCode == 0) {
                    if (purchases.size() > 0) {
                        AppPreferences.getInstance().setPurchase("buy");
                    }
                }
            }
        });


        e_2 purchaseParams = new e_2();
        purchaseParams.a = skuId;
        purchaseParams.b = "subs";
        subsBillingClient.a(AdsDialog.this, purchaseParams);

    }

    /**
     * Shared end point for both purchase types: it logs the event, stores "buy" and closes the
     * screen, so any later AppPreferences check sees the purchase.
     */
    public final void onPurchaseSuccess() {

        Bundle bundle = new Bundle();
        analytics.logEvent("click_mua_thanhcong", bundle);
        AppPreferences.getInstance().setPurchase("buy");
        this.finish();
    }

    /**
     * A null or empty list returns early. Otherwise every entry is checked against both
     * subscription skus.
     */
    public static void handleSubscriptionPurchases(AdsDialog ctx, List<g_2> purchases) {
        if (purchases == null || purchases.isEmpty()) {
            return;
        }
        for (g_2 purchase : purchases) {
            // TextUtils.equals tolerates null on either side. onPurchaseSuccess runs once per
            // matching entry, so a list with both a month and a year entry calls it twice.
            if (TextUtils.equals(ctx.monthSku, purchase.a()) || TextUtils.equals(ctx.yearSku, purchase.a())) {
                ctx.onPurchaseSuccess();
            }
        }
    }


    /**
     * Same walk as the subscription handler, but only removeAdsSku counts as a match.
     */
    public static void handleRemoveAdsPurchases(AdsDialog ctx, List<g_2> purchases) {
        if (purchases == null || purchases.isEmpty()) {
            return;
        }
        for (g_2 purchase : purchases) {
            if (TextUtils.equals(ctx.removeAdsSku, purchase.a())) {
                ctx.onPurchaseSuccess();
            }
        }
    }


    @Override
    public void onBackPressed() {
        // An empty stored purchase means nothing has been bought, which is the only case where an
        // ad may appear on Back.
        if (AppPreferences.getInstance().getPurchase().equals("")) {
            if (!AdManager.getInstance().adShowing && AppPreferences.getInstance().getBackAdState().equals("")) {
                AdManager.getInstance().showAd(new AdManager.AdCallback() {
                    @Override
                    public void onAdClosed() {
                        // After the first ad closes, the stored "1" sends later Back presses to
                        // backPressHandler until that state changes.
                        AppPreferences.getInstance().setBackAdState("1");
                        finish();
                    }
                });
            } else backPressHandler.handle();
        } else {
            // Buyers leave without an ad, and AppPreferences is refreshed after finish is
            // requested.
            finish();
            AppPreferences.getInstance().refresh();
        }

    }
}
