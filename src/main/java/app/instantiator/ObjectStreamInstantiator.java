/*
 * Reflectively looks up ObjectInputStream's private newObject(Class, Class) method once, makes it
 * accessible, and creates a shared DummyInputStream. Subclasses implement Objenesis'
 * ObjectInstantiator on top of these statics. The lookup runs from every constructor, so both
 * statics are set before any subclass instance is used.
 */
package app.instantiator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.lang.reflect.Method;

import org.objenesis.ObjenesisException;

public abstract class ObjectStreamInstantiator<T> implements org.objenesis.instantiator.ObjectInstantiator<T> {
    public final Class<T> type;
    public static Method newObjectMethod = null;

    public ObjectStreamInstantiator(Class<T> type) {
        this.type = type;
        initialize();
    }

    public static void initialize() {
        // The lookup runs only while newObjectMethod is null, so later instances reuse the cached
        // Method and stream.
        if (newObjectMethod == null) {
            try {
                newObjectMethod = ObjectInputStream.class.getDeclaredMethod("newObject", new Class[]{Class.class, Class.class});
                newObjectMethod.setAccessible(true);
                dummyStream = new DummyInputStream();
            } catch (RuntimeException e) {
                throw new ObjenesisException(e);
            } catch (NoSuchMethodException e) {
                throw new ObjenesisException(e);
            } catch (IOException e) {
                throw new ObjenesisException(e);
            }
        }
    }
    public static ObjectInputStream dummyStream;

    public static class DummyInputStream extends ObjectInputStream {
        /**
         * Calls the protected no-argument ObjectInputStream constructor, which needs no underlying
         * stream or header.
         */
        public DummyInputStream() throws IOException {
        }
    }
}
