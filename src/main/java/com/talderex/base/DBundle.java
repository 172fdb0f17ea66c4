/*
 * Wraps a caller's Bundle and writes into it in place, returning that same Bundle so puts can be
 * chained.
 */
package com.talderex.base;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Fills a Bundle from untyped values, choosing the typed put by the value's runtime class.
 */
public class DBundle {
    private final Bundle bundle;

    public DBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public Bundle put(String key, Object value) {
        if (value instanceof String) {
            bundle.putString(key, (String) value);
        } else if (value instanceof Integer) {
            bundle.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            bundle.putBoolean(key, (Boolean) value);
        } else if (value instanceof Parcelable) {
            bundle.putParcelable(key, (Parcelable) value);
        } else {
            // Any value matching none of the earlier types is cast to Serializable, so other
            // objects throw ClassCastException; null fails every instanceof test and is stored
            // here as a null entry.
            bundle.putSerializable(key, (Serializable) value);
        }
        return bundle;
    }
}
