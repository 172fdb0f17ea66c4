/*
 * Converts objects to and from byte arrays with Java object serialization, all in memory. Any
 * throwable raised along the way, checked or not, is rethrown unchanged, so callers do not declare
 * `IOException` or `ClassNotFoundException`.
 */
package com.talderex.base;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class Serializer$ {
    public static Serializer$ MODULE$ = null;

    static {
        new Serializer$();
    }

    public <T> byte[] serialize(T obj) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // `writeObject` throws `NotSerializableException` when the graph contains a
            // non-serializable object, and it reaches the caller as it is.
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(obj);
            return byteArrayOutputStream.toByteArray();
        } catch (Throwable thrown) {
            // Catching `Throwable` also covers errors, and every one of them is rethrown without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    public <T> T deserialize(byte[] bytes) {
        try {
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
            // A null array fails when the stream is built; an empty or truncated array fails with
            // an `EOFException` when the stream header is read.
            ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
            // The cast is unchecked after erasure, so a wrong `T` surfaces as `ClassCastException`
            // only where the caller uses the result.
            return (T) objectInputStream.readObject();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** 不包装地重新抛出受检异常 */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

    private Serializer$() {
        MODULE$ = this;
    }
}
