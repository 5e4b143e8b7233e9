/*
 * Acts as one adapter for many unrelated callback interfaces. The kind given at construction and
 * the object held in value pick the role, and each role's method casts value to the type it
 * expects, so a value of another type throws ClassCastException. Among the interface methods only
 * k reads kind, choosing between a CollapsingToolbarLayout and a CoordinatorLayout. The web
 * message listener parses JSON commands that start or finish sessions held by an iq0. Menu
 * callbacks o and f share the popup's handler: o posts a delayed runnable tagged with the menu and
 * f cancels it. A static cache loads android.view.GhostView by reflection once.
 */
package app.compat;

import android.graphics.ColorSpace;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.b2_2;
import androidx.appcompat.widget.f1_2;
import androidx.appcompat.widget.l3_2;
import androidx.appcompat.widget.w0_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkDatabase;

import com.google.android.gms.ads.nonagon.signalgeneration.zzbk;
import com.google.android.gms.internal.ads.h70;
import com.google.android.gms.internal.ads.iq0;
import com.google.android.gms.internal.ads.oe;
import com.google.android.gms.internal.ads.tw0;
import com.google.android.gms.internal.ads.w21;
import com.google.android.gms.internal.ads.z41;
import com.google.android.gms.internal.ads.zt0;
import com.google.android.gms.internal.ads.zu0;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

import app.view.support.a2_2;
import app.view.support.y1_2;

public class GhostViewBridge implements f1_2, l3_2, w0_2, t0.s_2, r4.f_2, w21, c2.q_2, s0.s_2, com.google.android.material.button.a_2, d9.a_2, n.i, WebMessageListenerBoundaryInterface, i2.p_2, m7.e_2, b2_2 {
    // Selects which of the implemented roles this instance serves.
    public final int kind;
    /**
     * Target object of the active role; each interface method casts it to that role's type.
     */
    public Object value;

    // Reflection cache for the hidden android.view.GhostView API.
    public static boolean fetched = false;
    /**
     * Stays null when the lookup fails; fetched is still set, so no retry happens.
     */
    public static Class clazz;

    public static boolean addFetched = false;
    public static Method addMethod;

    public static boolean removeFetched = false;
    public static Method removeMethod;

    /**
     * Once fetched is true, later calls return at once without another Class.forName lookup.
     */
    public static void loadGhostViewClass() {
        if (!fetched) {
            try {
                Class clazz = Class.forName("android.view.GhostView");
                GhostViewBridge.clazz = clazz;
            } catch (ClassNotFoundException ex) {
                // A missing class is logged instead of thrown, leaving clazz null.
                Log.i("GhostViewApi21", "Failed to retrieve GhostView class", ex);
            }
            // Set after the attempt whether it succeeded or not, so a failed lookup is not
            // repeated.
            fetched = true;
        }
    }

    /**
     * Only kinds 19 and 27 get a freshly built value; every other kind shares the single static
     * i5.e_2.h object.
     */
    public GhostViewBridge(int kind) {
        this.kind = kind;
        switch (kind) {
            case 19:
                this.value = new ArrayList<>();
                return;
            case 27:
                this.value = new i7.g();
                return;
            default:
                this.value = i5.e_2.h;
                return;
        }
    }

    /**
     * Kind 0 keeps the database as value; the s2.b_2 built here is not stored by this object.
     */
    public GhostViewBridge(WorkDatabase workDatabase) {
        this.kind = 0;
        this.value= workDatabase;
        new s2.b_2(workDatabase, 3);
    }


    /**
     * Kind 13 wraps a HashMap built from source.a as a read-only map.
     */
    public GhostViewBridge(com.bumptech.glide.f_2 source) {
        this.kind = 13;
        this.value= Collections.unmodifiableMap(new HashMap(source.a));
    }

    /**
     * Kind 14 stores both ints as a Pair, but -1 in either position stores null instead, e.g.
     * (1920, 1080) gives a Pair while (1920, -1) gives null.
     */
    public GhostViewBridge(int first, int second, ColorSpace colorSpace) {
        this.kind = 14;
        this.value= (first == -1 || second == -1) ? null : new Pair(Integer.valueOf(first), Integer.valueOf(second));
    }


    /**
     * Turns the incoming message into a y5.d_2, then, for a string message, parses it as JSON and
     * starts or finishes a session keyed by data.adSessionId; value must be an iq0.
     */
    @Override
    public void onPostMessage(WebView webView, InvocationHandler messageHandler, Uri uri, boolean isMainFrame, InvocationHandler replyProxyHandler) {
        WebMessageBoundaryInterface webMessageBoundaryInterface = (WebMessageBoundaryInterface) cb.b_2.c(WebMessageBoundaryInterface.class, messageHandler);
        InvocationHandler[] ports = webMessageBoundaryInterface.getPorts();
        // Each port handler gets its own e6.o_2 wrapper at the same index, so order and count
        // match the incoming array.
        e6.o_2[] portArr = new e6.o_2[ports.length];
        for (int index = 0; index < ports.length; index++) {
            e6.o_2 port = new e6.o_2(20, false);
            port.m = (WebMessagePortBoundaryInterface) cb.b_2.c(WebMessagePortBoundaryInterface.class, ports[index]);
            portArr[index] = port;
        }
        y5.d_2 message;
        // When i2.n_2.a.b() is true the typed payload is read; otherwise the message data is taken
        // directly as a string.
        if (i2.n_2.a.b()) {
            WebMessagePayloadBoundaryInterface payload = (WebMessagePayloadBoundaryInterface) cb.b_2.c(WebMessagePayloadBoundaryInterface.class, webMessageBoundaryInterface.getMessagePayload());
            int type = payload.getType();
            // Type 0 is a string and type 1 an array buffer; any other type leaves message null
            // and the message is dropped.
            if (type != 0) {
                if (type != 1) {
                    message = null;
                } else {
                    byte[] asArrayBuffer = payload.getAsArrayBuffer();
                    message = new y5.d_2();
                    // requireNonNull throws on a null buffer; only accessor type 1 is recorded,
                    // with m left null.
                    Objects.requireNonNull(asArrayBuffer);
                    message.m = null;
                    message.l = 1;
                }
            } else {
                message = new y5.d_2(payload.getAsString());
            }
        } else {
            message = new y5.d_2(webMessageBoundaryInterface.getData());
        }
        if (message != null) {
            JsReplyProxyBoundaryInterface jsReplyProxyBoundaryInterface = (JsReplyProxyBoundaryInterface) cb.b_2.c(JsReplyProxyBoundaryInterface.class, replyProxyHandler);
            i2.j_2 replyProxy = (i2.j_2) jsReplyProxyBoundaryInterface.getOrCreatePeer(new i2.i(0, jsReplyProxyBoundaryInterface));
            iq0 sessionService = (iq0) this.value;
            sessionService.getClass();
            int accessorType = message.l;
            // Only accessor type 0 passes; an array-buffer message with type 1 throws
            // IllegalStateException here instead of being parsed.
            if (accessorType != 0) {
                String error = new StringBuilder("Wrong data accessor type detected. ")
                        .append(accessorType != 0 ? accessorType != 1 ? "Unknown" : "ArrayBuffer" : "String").append(" expected, but got ")
                        .append("String").toString();
                throw new IllegalStateException(error);
            }
            String data = (String) message.m;
            try {
                // The JSON needs a string method and a data object holding adSessionId; a missing
                // key throws JSONException, which is logged and the message ignored.
                JSONObject object = new JSONObject(data);
                String method = object.getString("method");
                String adSessionId = object.getJSONObject("data").getString("adSessionId");
                boolean isStart = method.equals("startSession");
                s5.a_2 sessions = (s5.a_2) sessionService.m;
                // Any method other than startSession or finishSession returns without effect.
                if (!isStart) {
                    if (!method.equals("finishSession")) {
                        return;
                    }
                    // finishSession calls a() on the stored zt0 and then removes it from the map;
                    // an unknown id does nothing.
                    HashMap sessionMap = (HashMap) sessions.p;
                    zt0 session = (zt0) sessionMap.get(adSessionId);
                    if (session != null) {
                        session.a();
                        sessionMap.remove(adSessionId);
                    }
                    return;
                }
                // startSession passes the id to s5.a_2.n together with the shared sessions object.
                s5.a_2.n(sessions, adSessionId);
                return;
            } catch (JSONException e) {
                zu0.i("Error parsing JS message in JavaScriptSessionService.", e);
            }
        }
    }

    /**
     * value must be a WebViewProviderFactoryBoundaryInterface here and in getStatics and
     * createWebView.
     */
    @Override
    public String[] b() {
        return ((WebViewProviderFactoryBoundaryInterface)this.value).getSupportedFeatures();
    }

    /**
     * The raw statics handler from the factory is converted through cb.b_2.c into the
     * StaticsBoundaryInterface type.
     */
    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) cb.b_2.c(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface)this.value).getStatics());
    }

    /**
     * A fixed list that does not depend on value.
     */
    @Override
    public String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return (WebViewProviderBoundaryInterface) cb.b_2.c(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface)this.value).createWebView(webView));
    }

    /**
     * Builds an m4.e_2 from config: the descriptor takes a, c, b and h, timing takes e and d, and
     * each call creates a new single-thread executor for the result; getClass throws
     * NullPointerException when value is null.
     */
    public m4.e_2 buildSession(m4.c_2 config) {
        ((l4.c_2)this.value).getClass();
        m4.f_2 descriptor = new m4.f_2(config.a, config.c, config.b, config.h);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        long valueD = config.d;
        long valueF = config.f;
        long valueE = config.e;
        com.google.android.gms.internal.ads.q_2 timing = new com.google.android.gms.internal.ads.q_2(0);
        timing.a = valueE;
        timing.b = valueD;
        return new m4.e_2(descriptor, config.g, timing, config.i, config.h, executor);
    }

    /**
     * Refreshes the text helper with i(false) only when o(typeface) returns true.
     */
    @Override
    public void v(Typeface typeface) {
        com.google.android.material.internal.b_2 textHelper = (com.google.android.material.internal.b_2)this.value;
        if (textHelper.o(typeface)) {
            textHelper.i(false);
        }
    }

    /**
     * Passes the throwable's message, which may be null, to N0 wrapped in a z41 with argument 5,
     * while holding the h70's monitor.
     */
    @Override
    public void l(Throwable throwable) {
        h70 listener = (h70)this.value;
        String message = throwable.getMessage();
        synchronized (listener) {
            listener.N0(new z41(message, 5));
        }
    }

    /**
     * Casts the result to zzbk and hands it to N0 inside a tw0, under the same monitor that l
     * uses.
     */
    @Override
    public void a(Object obj) {
        h70 listener = (h70)this.value;
        zzbk signal = (zzbk)obj;
        synchronized (listener) {
            listener.N0(new tw0(15, signal));
        }
    }

    /**
     * Cancels only callbacks posted with this menu as token, such as the delayed runnable that o
     * posts.
     */
    @Override
    public void f(n.k_2 menu, n.m_2 item) {
        ((n.e_2)this.value).r.removeCallbacksAndMessages(menu);
    }

    /**
     * Finds menu's position among the showing entries in popup.t and schedules an oe on popup.r to
     * run 200 ms later, tagged with menu so f can cancel it.
     */
    @Override
    public void o(n.k_2 menu, n.m_2 item) {
        n.e_2 popup = (n.e_2)this.value;
        // A null token clears every pending callback on the handler before the new one is queued.
        popup.r.removeCallbacksAndMessages(null);
        ArrayList showingMenus = popup.t;
        int size = showingMenus.size();
        int i = 0;
        while (true) {
            // Linear search by identity; a menu that is not in the list gives -1, and nothing is
            // posted.
            if (i >= size) {
                i = -1;
                break;
            } else if (menu == ((n.d_2)showingMenus.get(i)).b) {
                break;
            } else {
                i++;
            }
        }
        if (i == -1) {
            return;
        }
        int next = i + 1;
        // The oe receives the following entry, or null when menu is last, e.g. with three entries
        // and menu at index 2, next is 3 and null is passed.
        popup.r.postAtTime(new oe(this, next < showingMenus.size() ? (n.d_2)showingMenus.get(next) : null, item, menu), menu, SystemClock.uptimeMillis() + 200);
    }

    @Override
    public void n(n.k_2 menu) {
    }

    /**
     * Returns a new b5.c_2 after calling k(throwable, null) on it; getClass throws
     * NullPointerException when value is null.
     */
    @Override
    public Object get() {
        b5.b_2 future = new b5.c_2();
        Throwable throwable = (Throwable) this.value;
        throwable.getClass();
        future.k(throwable, null);
        return future;
    }

    @Override
    public void d(ViewGroup viewGroup, View view) {
    }

    @Override
    public void c(int i) {
    }

    @Override
    public void g(int i) {
    }

    @Override
    public void h(int i, float f) {
    }

    @Override
    public a2_2 k(View view, a2_2 insets) {
        switch (this.kind) {
            case 15:
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout)value;
                collapsingToolbarLayout.getClass();
                WeakHashMap weakHashMap = s0.w0_2.a;
                a2_2 appliedInsets = null;
                // The insets are kept only when the toolbar layout fits system windows; otherwise
                // the stored insets become null.
                if (collapsingToolbarLayout.getFitsSystemWindows()) {
                    appliedInsets = insets;
                } else {
                    appliedInsets = null;
                }
                // Layout is requested only when the stored insets actually change.
                if (!Objects.equals(collapsingToolbarLayout.L, appliedInsets)) {
                    collapsingToolbarLayout.L = appliedInsets;
                    collapsingToolbarLayout.requestLayout();
                }
                // Returns the result of c() on insets.a instead of the incoming insets.
                return insets.a.c();
            default:
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout)value;
                // Equal insets skip all work and are returned unchanged.
                if (!Objects.equals(coordinatorLayout.y, insets)) {
                    coordinatorLayout.y = insets;
                    boolean drawStatusBarBackground = false;
                    // drawStatusBarBackground is true only for d() > 0, e.g. 63 gives true and 0
                    // gives false; setWillNotDraw gets true only when it is false and the layout
                    // has no background.
                    if (insets.d() > 0) {
                        drawStatusBarBackground = true;
                    }
                    coordinatorLayout.z = drawStatusBarBackground;
                    coordinatorLayout.setWillNotDraw(!drawStatusBarBackground && coordinatorLayout.getBackground() == null);
                    y1_2 impl = insets.a;
                    if (!impl.m()) {
                        int childCount = coordinatorLayout.getChildCount();
                        int i = 0;
                        while (true) {
                            if (i >= childCount) {
                                break;
                            }
                            View childAt = coordinatorLayout.getChildAt(i);
                            WeakHashMap weakHashMap2 = s0.w0_2.a;
                            if (childAt.getFitsSystemWindows() && ((androidx.coordinatorlayout.widget.c_2) childAt.getLayoutParams()).a != null) {
                                if (impl.m()) {
                                    break;
                                }
                            }
                            i++;
                        }
                    }
                    coordinatorLayout.requestLayout();
                }
                return insets;
        }
    }

    /**
     * Always returns false, so the item is never reported as handled; getClass throws when value
     * is null.
     */
    @Override
    public boolean m(n.k_2 menu, MenuItem menuItem) {
        ((com.google.android.material.navigation.m_2)value).getClass();
        return false;
    }

    /**
     * Calls b(view, true) and returns true only when DrawerLayout.k(view) is true and g(view) is
     * not 2.
     */
    @Override
    public boolean e(View view) {
        DrawerLayout drawerLayout = (DrawerLayout)this.value;
        drawerLayout.getClass();
        if (DrawerLayout.k(view) && drawerLayout.g(view) != 2) {
            drawerLayout.b(view, true);
            return true;
        }
        return false;
    }

    /**
     * A null child at childIndex skips o and clearAnimation, but removeViewAt still runs for that
     * index.
     */
    public void detachChildAt(int childIndex) {
        RecyclerView recyclerView = (RecyclerView)this.value;
        View childAt = recyclerView.getChildAt(childIndex);
        if (childAt != null) {
            recyclerView.o(childAt);
            childAt.clearAnimation();
        }
        recyclerView.removeViewAt(childIndex);
    }

    /**
     * value must be a View; the visibility is passed through unchanged.
     */
    @Override
    public void setVisibility(int visibility) {
        ((View) value).setVisibility(visibility);
    }


    /**
     * Sets only kind and leaves value null.
     */
    public GhostViewBridge(int kind, boolean value) {
        this.kind = kind;
    }

    /**
     * The caller must pair kind with a value of the type that role's methods cast to.
     */
    public GhostViewBridge(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

}
