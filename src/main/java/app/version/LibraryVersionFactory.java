/*
 * Produces components that add a library name and version to the shared set of LibraryVersion
 * entries. The version is either fixed or computed from the Context when the container builds the
 * component.
 */
package app.version;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

public class LibraryVersionFactory {

    public static Component<?> createForLibrary(
            String libraryName,
            String version) {
        // The version is fixed here, so this component declares no dependencies.
        return Component.intoSet(LibraryVersion.create(libraryName, version), LibraryVersion.class);
    }

    public static Component<?> createForContext(
            String libraryName,
            VersionExtractor<Context> extractor) {
        return Component.intoSetBuilder(LibraryVersion.class)
                .add(Dependency.required(Context.class))
                .factory((container) -> createLibraryVersion(libraryName, extractor, container))
                .build();
    }

    public static LibraryVersion createLibraryVersion(String libraryName, VersionExtractor<Context> extractor,
                                               ComponentContainer container) {
        // The Context lookup relies on the dependency declared in createForContext.
        return LibraryVersion.create(libraryName, extractor.extractVersion(container.get(Context.class)));
    }


    /**
     * Turns the container's Context into the version string stored with the library name.
     */
    public interface VersionExtractor<T> {
        String extractVersion(T t);
    }
}
