package holder;

import com.cat.language.keyboard.wallpaper.repository.RemoteRepository_Factory;

/**
 * Holds the one RemoteRepository_Factory that RemoteRepository_Factory.create() returns.
 */
public final class InstanceHolder {
    public static final RemoteRepository_Factory INSTANCE = new RemoteRepository_Factory();

    private InstanceHolder() {
    }
}
