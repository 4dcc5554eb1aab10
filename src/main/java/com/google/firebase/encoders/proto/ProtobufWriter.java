/*
 * Lets code outside the encoder package drive a ProtobufDataEncoderContext. The constructor builds
 * one over the output stream and the encoder maps, and each method forwards its arguments
 * unchanged to it.
 */
package com.google.firebase.encoders.proto;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

/** Public entry to firebase-encoders-proto's package-private ProtobufDataEncoderContext. */
public final class ProtobufWriter {
    /**
     * One context per writer, so every call writes to the same stream in call order.
     */
    private final ProtobufDataEncoderContext context;

    public ProtobufWriter(OutputStream out, Map<Class<?>, ObjectEncoder<?>> objectEncoders,
            Map<Class<?>, ValueEncoder<?>> valueEncoders, ObjectEncoder<Object> fallbackEncoder) {
        context = new ProtobufDataEncoderContext(out, objectEncoders, valueEncoders, fallbackEncoder);
    }

    public void encode(Object obj) throws IOException {
        context.encode(obj);
    }

    /**
     * skipDefaults is passed through; the context decides whether a default value is omitted.
     */
    public void add(FieldDescriptor field, String value, boolean skipDefaults) throws IOException {
        context.add(field, value, skipDefaults);
    }

    public void add(FieldDescriptor field, boolean value, boolean skipDefaults) throws IOException {
        context.add(field, value, skipDefaults);
    }
}
