/*
 * Builds a user-agent string from every LibraryVersion registered in the container, joined as
 * name/version pairs, and appends the versions registered with HeartBeatInfo on each call. The
 * static part is joined once in the constructor; only the heartbeat part is recomputed by
 * getUserAgent.
 */
package app.version;

import java.util.Iterator;
import java.util.Set;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

public class UserAgentProvider implements UserAgentPublisher {

    public final HeartBeatInfo heartBeatInfo;
    public final String versionString;

    public UserAgentProvider(Set<LibraryVersion> libraryVersionSet, HeartBeatInfo heartBeatInfo) {
        this.versionString = joinVersions(libraryVersionSet);
        this.heartBeatInfo = heartBeatInfo;
    }

    public static Component<UserAgentPublisher> component() {
        return Component.builder(UserAgentPublisher.class)
                .add(Dependency.setOf(LibraryVersion.class))
                .factory(UserAgentProvider::create)
                .build();
    }

    public static UserAgentPublisher create(ComponentContainer container) {
        Set<LibraryVersion> libraryVersions = container.setOf(LibraryVersion.class);
        return new UserAgentProvider(libraryVersions, HeartBeatInfo.getInstance());
    }

    /**
     * Joins entries as name/version separated by single spaces, so a/1 and b/2 give "a/1 b/2". The
     * order follows the set's iterator, and an empty set gives an empty string.
     */
    public static String joinVersions(Set<LibraryVersion> libraryVersions) {
        StringBuilder version = new StringBuilder();
        for (Iterator<LibraryVersion> iter = libraryVersions.iterator(); iter.hasNext(); ) {
            LibraryVersion libraryVersion = iter.next();
            version.append(libraryVersion.getLibraryName()).append('/').append(libraryVersion.getVersion());
            if (iter.hasNext()) {
                version.append(' ');
            }
        }
        return version.toString();
    }

    @Override
    public String getUserAgent() {
        // Without this check, an empty heartbeat set would leave a trailing space.
        if (heartBeatInfo.getRegisteredVersions().isEmpty()) {
            return versionString;
        }

        return versionString + ' ' + joinVersions(heartBeatInfo.getRegisteredVersions());
    }
}
