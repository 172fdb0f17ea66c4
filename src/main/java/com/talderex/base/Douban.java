/*
 * Declares what a screen supplies and gets. ctx() and rootView() provide the context and the
 * default lookup root. Every helper body takes the implementing instance as its first argument. A
 * helper with default arguments is paired with $default$N methods that return those defaults, and
 * the com$douban setters let the shared init set countPerPage, gravity, loggerTag and the
 * progress-dialog slot.
 */
package com.talderex.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;
import java.io.Serializable;

import org.scaloid.common.LoggerTag;

import scala.Function0;
import scala.Function1;
import scala.Tuple2;
import scala.collection.immutable.Map;
import scala.runtime.BoxedUnit;

/**
 * Trait shared by the app's activities and fragments: preferences-free helpers for views, images,
 * keyboard, network state, background loading and progress. The bodies are in Douban$class.
 */
public interface Douban {
    /**
     * Must be an Activity for hideKeyboard, which casts it.
     */
    DoubanActivity ctx();

    /**
     * The default parent for view lookups; it must be an Activity or a View, or every lookup
     * returns null.
     */
    Object rootView();

    Bitmap BitmapFromLocalFile(String path, int width, int height, boolean exact);
    boolean BitmapFromLocalFile$default$4();
    Bitmap BitmapFromUrl(String url) throws IOException;
    <T> void batchSetValues(Map<Object, Object> mapping, Object item, T parent, String method, boolean hideEmpty);
    <T> Object batchSetValues$default$3();
    <T> String batchSetValues$default$4();
    <T> boolean batchSetValues$default$5();
    /**
     * The progress-dialog slot: waitToLoad writes it, and stopWaiting reads it when no dialog is
     * given.
     */
    ProgressDialog com$douban$base$Douban$$_sp();
    void com$douban$base$Douban$$_sp_$eq(ProgressDialog dialog);
    void com$douban$base$Douban$_setter_$countPerPage_$eq(int value);
    void com$douban$base$Douban$_setter_$gravity_$eq(int value);
    void com$douban$base$Douban$_setter_$loggerTag_$eq(LoggerTag value);
    /**
     * 20 once the shared init has run; it is the page size for list loading.
     */
    int countPerPage();
    void displayKeyboard();
    Serializable fetchData();
    /**
     * Gravity.CENTER once the shared init has run.
     */
    int gravity();
    <R> void handle(Function0<R> code, Function1<R, BoxedUnit> handleFunc);
    void hideKeyboard();
    Object hideWhen(int id, boolean hide, Object parent);
    Object hideWhen$default$3();
    Object hideWhenEmpty(int id, String value, Object parent);
    void hideWhenEmpty(Tuple2<Object, String> tuple);
    Object hideWhenEmpty$default$3();
    boolean isIntentUnavailable(String action);
    boolean isOnline();
    <R> void listLoader(boolean load, Function0<R> data, Function1<R, BoxedUnit> onSuccess, Function0<BoxedUnit> onFail, boolean notify);
    <R> boolean listLoader$default$1();
    <R> void listLoader$default$2();
    <R> Function1<R, BoxedUnit> listLoader$default$3();
    <R> void listLoader$default$4();
    <R> boolean listLoader$default$5();
    void loadImage(String url, ImageView view, String title, boolean showProgress, boolean round);
    String loadImage$default$3();
    boolean loadImage$default$4();
    boolean loadImage$default$5();
    void loadImageWithTitle(String url, int imageViewId, String title, Object parent, boolean round);
    Object loadImageWithTitle$default$4();
    boolean loadImageWithTitle$default$5();
    LoggerTag loggerTag();
    void notifyNetworkState();
    <T> void setViewByRes(int id, int resId, T parent, String method, boolean hideEmpty, boolean html);
    <T> Object setViewByRes$default$3();
    <T> String setViewByRes$default$4();
    <T> boolean setViewByRes$default$5();
    <T> boolean setViewByRes$default$6();
    <T> void setViewValue(int id, String value, T parent, String method, boolean hideEmpty, boolean html);
    <T> Object setViewValue$default$3();
    <T> String setViewValue$default$4();
    <T> boolean setViewValue$default$5();
    <T> boolean setViewValue$default$6();
    void setViewValueByView(Function0<View> getView, String value, String method, boolean hideEmpty, boolean html);
    String setViewValueByView$default$3();
    boolean setViewValueByView$default$4();
    boolean setViewValueByView$default$5();
    Object stopWaiting(ProgressDialog selectedDialog);
    ProgressDialog stopWaiting$default$1();
    void storeData(Serializable data);
    /**
     * False only when on 2G with syncing on 2G switched off.
     */
    boolean syncStateConsistent();
    boolean toggleBackGround(boolean state, int id, Tuple2<Object, Object> resPair, Object parent);
    /**
     * Returns the flipped state; nothing here keeps it, so the caller must store it for the next
     * call.
     */
    boolean toggleBackGround(boolean cond, View view, Tuple2<Object, Object> resPair);
    Object toggleBackGround$default$4();
    View toggleBetween(int id, int otherId, Object parent) throws IllegalAccessException, NoSuchMethodException;
    Object toggleBetween$default$3();
    Object toggleDisplayWhen(int id, boolean show, Object parent);
    Object toggleDisplayWhen$default$3();
    boolean using2G();
    boolean usingWIfi();
    /**
     * The dialog is built on the ctx passed in, not on ctx(), and is cancelable; its message
     * defaults to the loading string.
     */
    ProgressDialog waitToLoad(Function0<BoxedUnit> onCancel, int msgResId, Context ctx);
    void waitToLoad$default$1();
    int waitToLoad$default$2();
}
