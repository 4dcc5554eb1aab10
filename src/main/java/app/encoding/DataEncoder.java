package app.encoding;

import androidx.annotation.NonNull;

import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;

import com.google.firebase.encoders.EncodingException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Allows collecting {@link ObjectEncoder} and {@link ValueEncoder} instances that can be used to encode
 * any object to protobuf.
 */
public class DataEncoder{

    /**
     * These maps are shared with each writer created in encode, not copied per call.
     */
    public final Map<Class<?>,ObjectEncoder<?>> objectEncoders;
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    public final ObjectEncoder<Object> fallbackEncoder;

    public DataEncoder(
            Map<Class<?>,ObjectEncoder<?>> objectEncoders,
            Map<Class<?>, ValueEncoder<?>> valueEncoders,
            ObjectEncoder<Object> fallbackEncoder
    ) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }
    /** Creates a builder which can be used to add encoders for configuring a {@link DataEncoder}. */
    public static DataEncoderBuilder builder() {
        return new DataEncoderBuilder();
    }

    public void encode(@NonNull Object obj, @NonNull OutputStream out) throws IOException {
        // Each call builds a new writer over the given stream.
        new com.google.firebase.encoders.proto.ProtobufWriter(out, objectEncoders, valueEncoders, fallbackEncoder)
                .encode(obj);
    }

    @NonNull
    public byte[] encodeToBytes(@NonNull Object obj) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            encode(obj, out);
        } catch (IOException ignored) {
            // Ignored, as writing to array bytes is not going to fail.
        }
        return out.toByteArray();
    }

    /** This class configures a {@link DataEncoder} instance. */
    public static final class DataEncoderBuilder  implements EncoderConfig<DataEncoderBuilder> {
        /**
         * This is used when no encoder is registered for a type, and it fails naming the class.
         * The canonical name is null for anonymous and local classes.
         */
        public static final ObjectEncoder<Object> defaultFallbackEncoder =
                (o, objectEncoderContext) -> {
                    throw new EncodingException("Couldn't find encoder for type " + o.getClass().getCanonicalName());
                };

        public final Map<Class<?>,ObjectEncoder<?>> objectEncoders = new HashMap<>();
        public final Map<Class<?>, ValueEncoder<?>> valueEncoders = new HashMap<>();
        public ObjectEncoder<Object> fallbackEncoder = defaultFallbackEncoder;

        public DataEncoderBuilder() {}

        public DataEncoder build() {
            // The maps are copied, so registrations made on the builder after build do not change
            // the built encoder. The fallback is shared as is.
            return new DataEncoder(
                    new HashMap<>(objectEncoders), new HashMap<>(valueEncoders), fallbackEncoder);
        }

        public @NonNull
        DataEncoderBuilder configure(@NonNull Configurator configurator) {
            // The configurator registers its encoders into this builder. The builder is returned
            // for chaining.
            configurator.configure(this);
            return this;
        }

        /**
         * Registers a encoder for the given class.
         *
         * <p>Note: By default, replaces the previous encoder for the specific class
         */
        @Override
        public @NonNull
        <U> DataEncoderBuilder registerEncoder(
                @NonNull Class<U> clazz, @NonNull ObjectEncoder<? super U> encoder) {
            objectEncoders.put(clazz, encoder);
            // This keeps at most one encoder per class. An object encoder registration drops any
            // value encoder for the same class.
            valueEncoders.remove(clazz);
            return this;
        }

        @Override
        public @NonNull
        <U> DataEncoderBuilder registerEncoder(
                @NonNull Class<U> clazz, @NonNull ValueEncoder<? super U> encoder) {
            valueEncoders.put(clazz, encoder);
            objectEncoders.remove(clazz);
            return this;
        }
    }
}
