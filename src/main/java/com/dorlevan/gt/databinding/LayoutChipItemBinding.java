/*
 * Serves as the view binding for layout_chip_item and also takes on three other roles, chosen by
 * the constructor: reporting an app-open ad's closing, handling a web view's load result in f, and
 * building notification-open intents. The constructor stores its objects in the untyped fields
 * target, context and args, and each method casts them to the types it needs. A method called on
 * an instance built for another role throws ClassCastException wherever those casts fail. inflate
 * looks up tv_title and builds the view instance through the three-argument view constructor.
 */
package com.dorlevan.gt.databinding;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dorlevan.gt.R;
import com.google.android.gms.internal.ads.a51;
import com.google.android.gms.internal.ads.cp;
import com.google.android.gms.internal.ads.hw0;
import com.google.android.gms.internal.ads.ia0;
import com.google.android.gms.internal.ads.ib0;
import com.google.android.gms.internal.ads.iw0;
import com.google.android.gms.internal.ads.jj1;
import com.google.android.gms.internal.ads.kj1;
import com.google.android.gms.internal.ads.m60;
import com.google.android.gms.internal.ads.mt0;
import com.google.android.gms.internal.ads.yg1;
import com.onesignal.NotificationOpenedReceiver;
import com.onesignal.NotificationOpenedReceiverAndroid22AndOlder;

import java.util.Objects;

/**
 * View binding for layout_chip_item: a RelativeLayout root holding the chip's title.
 */
// The three fields hold different objects depending on the constructor used
public final class LayoutChipItemBinding implements ViewBinding, ib0 {
    /**
     * Under the view constructors, target is the title and context and args are both the root. The
     * ad-event constructor stores the ad info, the reporter and the event factory. The web-view
     * constructor stores the callback, the owner and the web view. The Context constructor stores
     * the context and two receiver classes.
     */
    public final Object target;
    public final Object context;
    public final Object args;

    // The binding's views: set by the view constructors, null for the SDK ones.
    public final RelativeLayout root;
    public final TextView tvTitle;

    /**
     * Needs the ad-event constructor. The flag read for cp.E6 picks the path. When it is true, a
     * jj1 "ad_closed" event goes to the kj1 reporter held in context. Otherwise the iw0 factory in
     * args builds an hw0 event, tags it with action ad_closed and submits it through e(). Both
     * paths carry target's b.b, show_time, ad_format and the acr code.
     */
    public final void trackAdClosed(long showTime, int reasonCode) {
        if (((Boolean) com.google.android.gms.ads.internal.client.n.d.c.a(cp.E6)).booleanValue()) {
            kj1 reporter = (kj1) this.context;
            jj1 event = jj1.b("ad_closed");
            event.e(((yg1) this.target).b.b);
            event.a("show_time", String.valueOf(showTime));
            event.a("ad_format", "app_open_ad");
            event.a("acr", toAcrCode(reasonCode));
            reporter.a(event);
            return;
        }
        // Fallback path: the same fields as above, except that the event name goes in as an
        // "action" entry.
        hw0 fallbackEvent = ((iw0) this.args).a();
        fallbackEvent.d(((yg1) this.target).b.b);
        fallbackEvent.a("action", "ad_closed");
        fallbackEvent.a("show_time", String.valueOf(showTime));
        fallbackEvent.a("ad_format", "app_open_ad");
        fallbackEvent.a("acr", toAcrCode(reasonCode));
        fallbackEvent.e();
    }

    /**
     * Shifts reasonCode down by one before matching. So 1 gives "h", 2 "bb", 3 "cc", 4 "cb" and 5
     * "ac". Any other value, including 0 or a negative one, gives "u". For example, 7 becomes
     * index 6, fails every test and returns "u".
     */
    public static String toAcrCode(int reasonCode) {
        int index = reasonCode - 1;
        if (index == 0) {
            return "h";
        }
        if (index == 1) {
            return "bb";
        }
        if (index == 2) {
            return "cc";
        }
        if (index == 3) {
            return "cb";
        }
        if (index != 4) {
            return "u";
        }
        return "ac";
    }

    /**
     * Needs the web-view constructor. requireNonNull throws before any callback runs if owner is
     * null. On success, owner.a.a is passed to the web view's F().a5 only when both are non-null,
     * and then callback.d() runs. On failure, callback.c gets an a51 with code 1.
     */
    @Override
    public final void f(boolean loaded) {
        m60 callback = (m60) this.target;
        mt0 owner = (mt0) this.context;
        ia0 webView = (ia0) this.args;
        Objects.requireNonNull(owner);
        if (loaded) {
            if (owner.a.a != null && webView.F() != null) {
                webView.F().a5(owner.a.a);
            }
            callback.d();
            return;
        }
        callback.c(new a51(1, "Html video Web View failed to load."));
    }

    /**
     * context and args both hold the root, which getRoot reads back from context.
     */
    public LayoutChipItemBinding(RelativeLayout view, TextView textView, RelativeLayout relativeLayout) {
        this.context = view;
        this.target = textView;
        this.args = relativeLayout;
        this.root = view;
        this.tvTitle = textView;
    }

    /**
     * Passes the root twice so that it fills both context and args.
     */
    public LayoutChipItemBinding(RelativeLayout rootView, TextView tvTitle) {
        this(rootView, tvTitle, rootView);
    }

    /**
     * Uses the Context stored in target, so it needs the Context constructor. FLAG_UPDATE_CURRENT
     * replaces the extras of an existing matching PendingIntent. FLAG_IMMUTABLE stops the receiver
     * from filling in the intent.
     */
    public final PendingIntent createPendingIntent(int requestCode, Intent intent) {
        com.bytedance.sdk.openadsdk.h.c.c.l(intent, "oneSignalIntent");
        return PendingIntent.getActivity((Context) this.target, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Needs the Context constructor. On API 23 and above, the intent targets the class held in
     * context. Below that, it targets the class in args and gets NEW_TASK, MULTIPLE_TASK and
     * NEW_DOCUMENT. Both get the notification id extra plus SINGLE_TOP and CLEAR_TOP.
     */
    public final Intent createIntent(int notificationId) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            intent = new Intent((Context) this.target, (Class<?>) this.context);
        } else {
            intent = new Intent((Context) this.target, (Class<?>) this.args);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }
        Intent addFlags = intent.putExtra("androidNotificationId", notificationId).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        com.bytedance.sdk.openadsdk.h.c.c.k(addFlags, "intent\n            .putE…Y_CLEAR_TOP\n            )");
        return addFlags;
    }

    public LayoutChipItemBinding(iw0 eventFactory, yg1 adInfo, kj1 reporter) {
        this.context = reporter;
        this.target = adInfo;
        this.args = eventFactory;
        this.root = null;
        this.tvTitle = null;
    }

    /**
     * Only instances from the view constructors hold a RelativeLayout in context. The Context
     * constructor puts a Class there, so the cast throws.
     */
    @Override
    public final View getRoot() {
        return (RelativeLayout) this.context;
    }

    public LayoutChipItemBinding(mt0 owner, ia0 webView, m60 callback) {
        this.context = owner;
        this.args = webView;
        this.target = callback;
        this.root = null;
        this.tvTitle = null;
    }

    public LayoutChipItemBinding(Context context) {
        com.bytedance.sdk.openadsdk.h.c.c.l(context, "context");
        this.target = context;
        this.context = NotificationOpenedReceiver.class;
        this.args = NotificationOpenedReceiverAndroid22AndOlder.class;
        this.root = null;
        this.tvTitle = null;
    }

    /**
     * Inflating with a null parent means the root's layout_ attributes produce no LayoutParams. If
     * tv_title is absent, the NullPointerException names its resource.
     */
    public static LayoutChipItemBinding inflate(LayoutInflater inflater) {
        View inflate = inflater.inflate(R.layout.layout_chip_item, null, false);
        TextView textView = (TextView) androidx.appcompat.e.x(inflate, R.id.tv_title);
        if (textView != null) {
            RelativeLayout relativeLayout = (RelativeLayout) inflate;
            return new LayoutChipItemBinding(relativeLayout, textView, relativeLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.tv_title)));
    }
}
