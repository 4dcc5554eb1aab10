/*
 * Lets a value encoder write exactly one string or boolean into the field set by reset, handing
 * each value to the shared protobuf writer. Call reset before each use so the field, the
 * default-skipping flag and the one-value guard are current.
 */
package app.encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.encoders.FieldDescriptor;
import encoders.ValueContext;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.proto.ProtobufWriter;

import java.io.IOException;

public class ValueEncoderContext implements ValueContext{

    public final ProtobufWriter protoWriter;
    public FieldDescriptor currentField;
    public boolean skipDefaults;

    public boolean valueWritten = false;

    public ValueEncoderContext(ProtobufWriter protoWriter) {
        this.protoWriter = protoWriter;
        this.skipDefaults = false;
    }

    /**
     * Marks the context as used, so a second add before the next reset throws EncodingException.
     */
    public final void assertNotEncoded() {
        if (valueWritten) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        valueWritten = true;
    }

    /**
     * Clears the one-value guard so this single context can be reused for the next field.
     */
    public void reset(FieldDescriptor field, boolean skipDefaults) {
        this.valueWritten = false;
        this.currentField = field;
        this.skipDefaults = skipDefaults;
    }

    @Override
    public @NonNull
    ValueContext add(@Nullable String value) throws IOException {
        assertNotEncoded();
        protoWriter.add(currentField, value, skipDefaults);
        return this;
    }

    @Override
    public @NonNull
    ValueContext add(boolean value) throws IOException {
        assertNotEncoded();
        protoWriter.add(currentField, value, skipDefaults);
        return this;
    }
}
