/*
 * Prepares process-wide state when the app starts. It overwrites two preference flags, then starts
 * the network request helper `Req$` only if an access token is stored. It then uses reflection to
 * force the `sHasPermanentMenuKey` field of this context's `ViewConfiguration` to false, so later
 * reads through that instance report no permanent menu key. It also keeps one `Serializable` slot
 * that components reaching the `Application` can share.
 */
package com.talderex.base;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.ViewConfiguration;

import com.talderex.common.Req$;

import java.io.Serializable;
import java.lang.reflect.Field;

import scala.Option;
import scala.Predef$;
import scala.Some;
import scala.runtime.AbstractFunction0;
import scala.util.control.Exception$;

public class DoubanContext extends Application {
    private Serializable serializableData;

    @Override
    public void onCreate() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        // `commit()` writes synchronously, and it runs on every launch, so any earlier change to
        // these two keys is lost at each restart.
        sp.edit().putBoolean("preferences_play_beep", false).putBoolean("preferences_vibrate", true).commit();

        // A missing key yields `""`, so an empty string is the only "no token" case; a non-empty
        // token goes to `Req$.init` together with its default second and third arguments.
        String accessToken = sp.getString(Constant$.MODULE$.accessTokenString(), "");
        if(accessToken.isEmpty()){
            // not login
        }else {
            // init network fetcher
            Req$.MODULE$.init(accessToken, Req$.MODULE$.init$default$2(), Req$.MODULE$.init$default$3());
        }

        // This is the instance that `setBoolean` changes below; the reflection affects no other
        // object.
        ViewConfiguration configuration = ViewConfiguration.get(this);
        //从ViewConfiguration中反射sHasPermanentMenuKey变量并置为false
        Option<Field> menuKeyField = Exception$.MODULE$.catching(Predef$.MODULE$.wrapRefArray(new Class<?>[]{NoSuchFieldException.class}))
                .opt(new AbstractFunction0<Field>() {
            @Override
            public Field apply() {
                // The checked `NoSuchFieldException` is rethrown unwrapped, so the surrounding
                // `catching(...).opt` sees that exact class and turns it into `None`; any other
                // throwable escapes `onCreate`.
                try {
                    return ViewConfiguration.class.getDeclaredField("sHasPermanentMenuKey");
                } catch (NoSuchFieldException e) {
                    // 交给 catching 处理，得到 None
                    throw sneakyThrow(e);
                }
            }
        });

        // `Some` means this platform build declares the field; with `None` nothing is changed and
        // the platform default stays.
        if (menuKeyField instanceof Some) { // exists sHasPermanentMenuKey
            Field f = ((Some<Field>)menuKeyField).x();
            // Lifting the access check lets `setBoolean` write a non-public field instead of
            // throwing `IllegalAccessException`.
            f.setAccessible(true);
            try {
                f.setBoolean(configuration, false);
            } catch (IllegalAccessException e) {
                throw sneakyThrow(e);
            }
        }else{ // not exists use default

        }
    }

    /**
     * Returns `null` until `serializableData_$eq` has stored a value; each call to the setter
     * replaces the previous value.
     */
    public Serializable serializableData() {
        return this.serializableData;
    }
    public void serializableData_$eq(Serializable serializableData) {
        this.serializableData = serializableData;
    }

    /** 不包装地重新抛出受检异常 */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to `E` is erased, so the original checked throwable is thrown as it is; the
        // `RuntimeException` return type only lets callers write `throw sneakyThrow(e)`.
        throw (E) thrown;
    }
}
