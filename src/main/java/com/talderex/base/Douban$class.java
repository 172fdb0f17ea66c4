/*
 * Static bodies that a Douban instance delegates to, each taking that instance as self for its
 * context, its root view and its progress-dialog slot. Views are found by id under an Activity or
 * a View, and text is set on them by reflection; batchSetValues reads each value from an item
 * through a dotted getter path. Slow work (image downloads, handle, listLoader) runs on a shared
 * pool of daemon threads and posts results to a handler on the main looper. $init$ must run first;
 * waitToLoad stores its dialog in the slot that stopWaiting uses by default.
 */
package com.talderex.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.talderex.book.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import org.scaloid.common.LoggerTag;

import scala.Function0;
import scala.Function1;
import scala.Tuple2;
import scala.collection.Iterator;
import scala.collection.immutable.Map;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;

/**
 * Bodies of the Douban trait. parent arguments are an Activity or a View in which view ids are
 * looked up; their defaults are rootView(). Work handed to handle and listLoader runs on a
 * background thread and its callbacks on the UI thread.
 */
public abstract class Douban$class {
    /**
     * A cached pool reuses idle threads and creates new ones on demand, so tasks never queue
     * behind one another; the threads are daemons, so they don't keep the process alive.
     */
    private static final ExecutorService worker = Executors.newCachedThreadPool(new ThreadFactory() {
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "douban-worker");
            t.setDaemon(true);
            return t;
        }
    });

    /**
     * Bound to the main looper, so posted runnables run on the UI thread whichever thread posts
     * them.
     */
    private static final Handler ui = new Handler(Looper.getMainLooper());

    /**
     * Sets the instance's fixed fields: twenty items per page, centered gravity, the logger tag,
     * and an empty progress-dialog slot.
     */
    public static void $init$(Douban self) {
        self.com$douban$base$Douban$_setter_$countPerPage_$eq(20);
        self.com$douban$base$Douban$_setter_$gravity_$eq(Gravity.CENTER);
        self.com$douban$base$Douban$_setter_$loggerTag_$eq(LoggerTag.apply("BookApp"));
        self.com$douban$base$Douban$$_sp_$eq(null);
    }

    private static Context context(Douban self) {
        return (Context) self.ctx();
    }

    /**
     * Returns null when the id isn't found, and also when parent is neither a View nor an
     * Activity.
     */
    private static View find(Object parent, int id) {
        if (parent instanceof View) {
            return ((View) parent).findViewById(id);
        }
        return parent instanceof Activity ? ((Activity) parent).findViewById(id) : null;
    }

    /**
     * Runs f later on the UI thread and discards its result.
     */
    private static void onUi(final Function0<?> f) {
        ui.post(new Runnable() {
            public void run() {
                f.apply();
            }
        });
    }

    // ---- images ----

    /** Downloads an image once; later calls read it from the cache folder. */
    public static Bitmap BitmapFromUrl(Douban self, String url) throws IOException {
        // The cache file is named after the URL's hash in hex, e.g. hash 255 gives "ff" and hash
        // -1 gives "ffffffff".
        File dir = new File(context(self).getCacheDir(), "images");
        File file = new File(dir, Integer.toHexString(url.hashCode()));
        if (!file.exists()) {
            dir.mkdirs();
            InputStream in = new URL(url).openStream();
            try {
                // The whole body is read into memory before the file is opened, so a download that
                // fails midway leaves no file behind to be taken for a cached copy.
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    bytes.write(buf, 0, n);
                }
                FileOutputStream out = new FileOutputStream(file);
                out.write(bytes.toByteArray());
                out.close();
            } finally {
                in.close();
            }
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        // A file that doesn't decode, such as an error page saved instead of an image, is deleted
        // so the next call downloads again.
        if (bitmap == null) {
            file.delete();
            throw new IOException("not an image: " + url);
        }
        return bitmap;
    }

    /** Decodes a local picture down-sampled to about width x height; null if it can't be read. */
    public static Bitmap BitmapFromLocalFile(Douban self, String path, int width, int height, boolean exact) {
        // The first pass reads only the picture's dimensions into outWidth and outHeight and
        // allocates no pixels.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        // Doubles the sample size while halving once more still leaves both sides at or above the
        // target. E.g. 4000x3000 for 1000x700 goes to 2 (2000x1500), then to 4 (1000x750), and
        // stops because 500 < 1000. An unreadable file leaves the size at -1, and the loop never
        // runs.
        while (!exact && options.outWidth / (options.inSampleSize * 2) >= width
                && options.outHeight / (options.inSampleSize * 2) >= height) {
            options.inSampleSize *= 2;
        }
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * exact defaults to false, so pictures are down-sampled unless asked otherwise.
     */
    public static boolean BitmapFromLocalFile$default$4(Douban self) {
        return false;
    }

    /** Loads url into view in the background; the view keeps its picture when loading fails. */
    public static void loadImage(final Douban self, final String url, final ImageView view, String title,
                                 boolean showProgress, boolean round) {
        // A null or empty URL leaves the view untouched and starts no work.
        if (url == null || url.isEmpty()) {
            return;
        }
        // The title is set as the content description at once, before any download.
        view.setContentDescription(title);
        worker.execute(new Runnable() {
            public void run() {
                try {
                    // Downloads on a worker thread; only setImageBitmap is posted to the UI
                    // thread, because Android views may only be changed there.
                    final Bitmap bitmap = BitmapFromUrl(self, url);
                    ui.post(new Runnable() {
                        public void run() {
                            view.setImageBitmap(bitmap);
                        }
                    });
                } catch (IOException e) {
                    // the placeholder stays
                }
            }
        });
    }

    public static String loadImage$default$3(Douban self) {
        return "";
    }

    public static boolean loadImage$default$4(Douban self) {
        return false;
    }

    public static boolean loadImage$default$5(Douban self) {
        return false;
    }

    /**
     * Does nothing when the id isn't found or the view is not an ImageView.
     */
    public static void loadImageWithTitle(Douban self, String url, int imageViewId, String title, Object parent, boolean round) {
        View view = find(parent, imageViewId);
        if (view instanceof ImageView) {
            loadImage(self, url, (ImageView) view, title, false, round);
        }
    }

    public static Object loadImageWithTitle$default$4(Douban self) {
        return self.rootView();
    }

    public static boolean loadImageWithTitle$default$5(Douban self) {
        return false;
    }

    // ---- view helpers ----

    /**
     * Calls method (setText by default) with value on the view id in parent. With hideEmpty an
     * empty or null value hides the view; with html the value is rendered as HTML.
     */
    public static <T> void setViewValue(Douban self, int id, String value, T parent, String method, boolean hideEmpty, boolean html) {
        View view = find(parent, id);
        // A missing view is ignored rather than reported.
        if (view == null) {
            return;
        }
        if (hideEmpty && (value == null || value.isEmpty())) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        // With hideEmpty false, null becomes empty text; with html the value goes through
        // Html.fromHtml, so its tags render as styled text.
        CharSequence text = value == null ? "" : html ? Html.fromHtml(value) : value;
        try {
            // The method is looked up by name with one CharSequence parameter, so any setter of
            // that shape works. A missing method, or one that throws, surfaces as
            // IllegalArgumentException naming the method and the id.
            Method m = view.getClass().getMethod(method, CharSequence.class);
            m.invoke(view, text);
        } catch (Exception e) {
            throw new IllegalArgumentException(method + " on view " + id, e);
        }
    }

    public static <T> Object setViewValue$default$3(Douban self) {
        return self.rootView();
    }

    public static <T> String setViewValue$default$4(Douban self) {
        return "setText";
    }

    public static <T> boolean setViewValue$default$5(Douban self) {
        // hideEmpty defaults to true, so an empty value hides its view unless the caller says
        // otherwise.
        return true;
    }

    public static <T> boolean setViewValue$default$6(Douban self) {
        return false;
    }

    public static <T> void setViewByRes(Douban self, int id, int resId, T parent, String method, boolean hideEmpty, boolean html) {
        // Resolves the string resource first, then behaves exactly as setViewValue.
        setViewValue(self, id, context(self).getString(resId), parent, method, hideEmpty, html);
    }

    public static <T> Object setViewByRes$default$3(Douban self) {
        return self.rootView();
    }

    public static <T> String setViewByRes$default$4(Douban self) {
        return "setText";
    }

    public static <T> boolean setViewByRes$default$5(Douban self) {
        return true;
    }

    public static <T> boolean setViewByRes$default$6(Douban self) {
        return false;
    }

    public static void setViewValueByView(Douban self, Function0<View> getView, String value, String method, boolean hideEmpty, boolean html) {
        View view = getView.apply();
        // Uses the view's parent as the lookup root when that parent is a View, and the view
        // itself otherwise, so looking up its id from that root finds it again.
        setViewValue(self, view.getId(), value, view.getParent() instanceof View ? view.getParent() : view, method, hideEmpty, html);
    }

    public static String setViewValueByView$default$3(Douban self) {
        return "setText";
    }

    public static boolean setViewValueByView$default$4(Douban self) {
        return true;
    }

    public static boolean setViewValueByView$default$5(Douban self) {
        return false;
    }

    /** The value at a dotted accessor path of item; "" for an empty path, null when a step is null. */
    private static Object valueAt(Object item, String path) {
        if (path.isEmpty()) {
            return "";
        }
        Object value = item;
        // Each step calls a public no-argument method of that name; e.g. "author.name" calls
        // author() on item and then name() on the result.
        for (String step : path.split("\\.")) {
            if (value == null) {
                return null;
            }
            try {
                value = value.getClass().getMethod(step).invoke(value);
            } catch (Exception e) {
                throw new IllegalArgumentException(path + " of " + item.getClass().getName(), e);
            }
        }
        return value;
    }

    /**
     * Collections become comma-separated text, e.g. a list of a and b gives "a, b"; null gives ""
     * and anything else its toString.
     */
    private static String text(Object value) {
        if (value instanceof java.util.Collection) {
            StringBuilder joined = new StringBuilder();
            for (Object v : (java.util.Collection<?>) value) {
                joined.append(joined.length() == 0 ? "" : ", ").append(v);
            }
            return joined.toString();
        }
        return value == null ? "" : value.toString();
    }

    /**
     * Fills the views of one row from item: each view id maps to an accessor path, a List of paths
     * whose non-empty values are joined, or a (path, format) pair. ImageViews get the image at that
     * URL, other views the text.
     */
    public static <T> void batchSetValues(Douban self, Map<Object, Object> mapping, Object item, T parent, String method, boolean hideEmpty) {
        Iterator<Tuple2<Object, Object>> entries = mapping.iterator();
        while (entries.hasNext()) {
            Tuple2<Object, Object> entry = entries.next();
            int id = BoxesRunTime.unboxToInt(entry._1());
            Object spec = entry._2();
            String value;
            if (spec instanceof Tuple2) {
                // The format receives the value's text, e.g. ("pages", "%s pages") with 320 gives
                // "320 pages"; a null value gives "" and the format is skipped.
                Object v = valueAt(item, (String) ((Tuple2) spec)._1());
                value = v == null ? "" : String.format((String) ((Tuple2) spec)._2(), text(v));
            } else if (spec instanceof scala.collection.immutable.List) {
                // Joins only the non-empty values with " / ", so paths yielding "A", "" and "B"
                // give "A / B".
                StringBuilder joined = new StringBuilder();
                Iterator<Object> paths = ((scala.collection.immutable.List<Object>) spec).iterator();
                while (paths.hasNext()) {
                    String v = text(valueAt(item, (String) paths.next()));
                    if (!v.isEmpty()) {
                        joined.append(joined.length() == 0 ? "" : " / ").append(v);
                    }
                }
                value = joined.toString();
            } else {
                value = text(valueAt(item, (String) spec));
            }
            View view = find(parent, id);
            // An ImageView takes the value as an image URL, so hideEmpty does not apply to it; an
            // empty value leaves its image as it is.
            if (view instanceof ImageView) {
                loadImage(self, value, (ImageView) view, "", false, false);
            } else {
                setViewValue(self, id, value, parent, method, hideEmpty, false);
            }
        }
    }

    public static <T> Object batchSetValues$default$3(Douban self) {
        return self.rootView();
    }

    public static <T> String batchSetValues$default$4(Douban self) {
        return "setText";
    }

    public static <T> boolean batchSetValues$default$5(Douban self) {
        return true;
    }

    /** Shows the view when show is true, else removes it from the layout. */
    public static Object toggleDisplayWhen(Douban self, int id, boolean show, Object parent) {
        // Returns the view found, or null when there is none, in which case nothing changes.
        View view = find(parent, id);
        if (view != null) {
            view.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        return view;
    }

    public static Object toggleDisplayWhen$default$3(Douban self) {
        return self.rootView();
    }

    public static Object hideWhen(Douban self, int id, boolean hide, Object parent) {
        return toggleDisplayWhen(self, id, !hide, parent);
    }

    public static Object hideWhen$default$3(Douban self) {
        return self.rootView();
    }

    public static Object hideWhenEmpty(Douban self, int id, String value, Object parent) {
        // Hides on null or empty text and shows the view otherwise.
        return hideWhen(self, id, value == null || value.isEmpty(), parent);
    }

    public static void hideWhenEmpty(Douban self, Tuple2<Object, String> idAndValue) {
        // Always looks the view up under the root view.
        hideWhenEmpty(self, BoxesRunTime.unboxToInt(idAndValue._1()), idAndValue._2(), self.rootView());
    }

    public static Object hideWhenEmpty$default$3(Douban self) {
        return self.rootView();
    }

    /** Shows whichever of the two views is hidden and hides the other; returns the one shown. */
    public static View toggleBetween(Douban self, int id, int otherId, Object parent) throws IllegalAccessException, NoSuchMethodException {
        View one = find(parent, id);
        View other = find(parent, otherId);
        // A view that is GONE or INVISIBLE counts as hidden; when both are visible, the first call
        // hides one and returns other.
        boolean showOne = one.getVisibility() != View.VISIBLE;
        one.setVisibility(showOne ? View.VISIBLE : View.GONE);
        other.setVisibility(showOne ? View.GONE : View.VISIBLE);
        return showOne ? one : other;
    }

    public static Object toggleBetween$default$3(Douban self) {
        return self.rootView();
    }

    /** Flips state and shows resPair._2 as background when it becomes true, _1 otherwise. */
    public static boolean toggleBackGround(Douban self, boolean state, View view, Tuple2<Object, Object> resPair) {
        // Returns the new state for the caller to keep, e.g. state false becomes true and the
        // background becomes _2.
        boolean flipped = !state;
        view.setBackgroundResource(BoxesRunTime.unboxToInt(flipped ? resPair._2() : resPair._1()));
        return flipped;
    }

    public static boolean toggleBackGround(Douban self, boolean state, int id, Tuple2<Object, Object> resPair, Object parent) {
        return toggleBackGround(self, state, find(parent, id), resPair);
    }

    public static Object toggleBackGround$default$4(Douban self) {
        return self.rootView();
    }

    // ---- keyboard and network ----

    private static InputMethodManager keyboard(Douban self) {
        return (InputMethodManager) context(self).getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void displayKeyboard(Douban self) {
        // toggleSoftInput shows the keyboard when it is hidden and hides it when it is shown.
        keyboard(self).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public static void hideKeyboard(Douban self) {
        // Requires ctx() to be an Activity; with no focused view there is no window token and
        // nothing is hidden.
        View focus = ((Activity) self.ctx()).getCurrentFocus();
        if (focus != null) {
            keyboard(self).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    private static NetworkInfo network(Douban self) {
        return ((ConnectivityManager) context(self).getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    }

    public static boolean isOnline(Douban self) {
        NetworkInfo info = network(self);
        // No active network (null) counts as offline.
        return info != null && info.isConnected();
    }

    public static boolean using2G(Douban self) {
        NetworkInfo info = network(self);
        // Only a mobile network can be 2G; Wi-Fi or no network returns false.
        if (info == null || info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return false;
        }
        switch (info.getSubtype()) {
            // These subtypes are second-generation radio technologies; any other or unknown
            // subtype counts as not 2G.
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return true;
            default:
                return false;
        }
    }

    public static boolean usingWIfi(Douban self) {
        NetworkInfo info = network(self);
        // Reports only the type of the active network, not whether it is connected.
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** Tells the user when there is no network. */
    public static void notifyNetworkState(Douban self) {
        if (!isOnline(self)) {
            org.scaloid.common.package$.MODULE$.toast(context(self).getString(R.string.notify_offline),
                    org.scaloid.common.package$.MODULE$.toast$default$2(), org.scaloid.common.package$.MODULE$.toast$default$3(), context(self));
        }
    }

    /** False while on 2G with syncing on 2G switched off. */
    public static boolean syncStateConsistent(Douban self) {
        // True on anything but 2G; on 2G it follows the SYNC_IN_2G preference, which is off when
        // unset.
        return !using2G(self) || PreferenceManager.getDefaultSharedPreferences(context(self)).getBoolean(Constant$.MODULE$.SYNC_IN_2G(), false);
    }

    public static boolean isIntentUnavailable(Douban self, String action) {
        // True when no activity answers the bare action, so starting such an intent would find no
        // handler.
        return context(self).getPackageManager().queryIntentActivities(new Intent(action), PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    // ---- background work and progress ----

    public static <R> void handle(Douban self, final Function0<R> work, final Function1<R, BoxedUnit> callback) {
        // work runs on a worker thread and callback on the UI thread; if work throws, that task
        // ends and callback never runs.
        worker.execute(new Runnable() {
            public void run() {
                final R result = work.apply();
                ui.post(new Runnable() {
                    public void run() {
                        callback.apply(result);
                    }
                });
            }
        });
    }

    /**
     * When load is true, computes data in the background and hands it to onSuccess; when that
     * throws, runs onFail and, with notify, tells the user that loading failed.
     */
    public static <R> void listLoader(final Douban self, boolean load, final Function0<R> data, final Function1<R, BoxedUnit> onSuccess,
                                      final Function0<BoxedUnit> onFail, final boolean notify) {
        // With load false nothing starts, so callers can gate loading on a condition.
        if (!load) {
            return;
        }
        worker.execute(new Runnable() {
            public void run() {
                // Only exceptions from data are caught here; onSuccess runs later on the UI
                // thread, outside this try.
                try {
                    final R result = data.apply();
                    ui.post(new Runnable() {
                        public void run() {
                            onSuccess.apply(result);
                        }
                    });
                } catch (Exception e) {
                    // onFail is posted to the UI thread, like onSuccess.
                    onUi(onFail);
                    if (notify) {
                        org.scaloid.common.package$.MODULE$.toast(context(self).getString(com.talderex.book.R.string.load_failed),
                                org.scaloid.common.package$.MODULE$.toast$default$2(), org.scaloid.common.package$.MODULE$.toast$default$3(), context(self));
                    }
                }
            }
        });
    }

    /**
     * load defaults to true.
     */
    public static <R> boolean listLoader$default$1(Douban self) {
        return true;
    }

    public static <R> void listLoader$default$2(Douban self) {
    }

    /**
     * onSuccess defaults to ignoring the result.
     */
    public static <R> Function1<R, BoxedUnit> listLoader$default$3(Douban self) {
        return new AbstractFunction1<R, BoxedUnit>() {
            public BoxedUnit apply(R r) {
                return BoxedUnit.UNIT;
            }
        };
    }

    public static <R> void listLoader$default$4(Douban self) {
    }

    /**
     * notify defaults to true.
     */
    public static <R> boolean listLoader$default$5(Douban self) {
        return true;
    }

    /** Shows a progress dialog with the message; cancelling it runs onCancel. */
    public static ProgressDialog waitToLoad(Douban self, final Function0<BoxedUnit> onCancel, int msgResId, Context ctx) {
        // Being cancelable, the dialog can be dismissed with the back key, which runs onCancel; it
        // is also kept in the instance's slot for stopWaiting's default.
        ProgressDialog dialog = new ProgressDialog(ctx);
        dialog.setMessage(ctx.getString(msgResId));
        dialog.setCancelable(true);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface d) {
                onCancel.apply();
            }
        });
        dialog.show();
        self.com$douban$base$Douban$$_sp_$eq(dialog);
        return dialog;
    }

    public static void waitToLoad$default$1(Douban self) {
    }

    public static int waitToLoad$default$2(Douban self) {
        // The default message is the loading string.
        return R.string.loading;
    }

    public static Object stopWaiting(Douban self, ProgressDialog dialog) {
        // Accepts null or an already dismissed dialog and does nothing for them.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        return BoxedUnit.UNIT;
    }

    public static ProgressDialog stopWaiting$default$1(Douban self) {
        // Defaults to the dialog last shown by waitToLoad on this instance, or null before any has
        // been shown.
        return self.com$douban$base$Douban$$_sp();
    }

    // ---- data shared between screens ----

    public static void storeData(Douban self, Serializable data) {
        ((DoubanContext) context(self).getApplicationContext()).serializableData_$eq(data);
    }

    /**
     * Returns the application context's serializableData, the value storeData above sets; both
     * cast the application context to DoubanContext.
     */
    public static Serializable fetchData(Douban self) {
        return ((DoubanContext) context(self).getApplicationContext()).serializableData();
    }
}
