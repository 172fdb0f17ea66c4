/*
 * Static entry points that forward both calls to `Serializer$.MODULE$`; for `deserialize`, `T` is
 * inferred at the call site.
 */
package com.talderex.base;

public final class Serializer {

    public static <T> byte[] serialize(T obj) {
        return Serializer$.MODULE$.<T>serialize(obj);
    }

    public static <T> T deserialize(byte[] bytes) {
        return Serializer$.MODULE$.<T>deserialize(bytes);
    }
}
