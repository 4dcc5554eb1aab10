package app.version;

import androidx.annotation.Nullable;

public final class KotlinDetector {

    @Nullable
    public static String getKotlinVersion() {
        try {
            // Only NoClassDefFoundError is caught. Any other error propagates.
            return kotlin.KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError ignored) {
            // When Kotlin isn't on the classpath, the reference to the Kotlin class
            // throws NoClassDefFoundError, so null is returned.
        }

        return null;
    }
}
