// Stand-in for the ads SDK (not served here): the SDK's worker executors.
package adsinternal;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final Executor background = Executors.newSingleThreadExecutor();
    public static final Executor alternate = Executors.newSingleThreadExecutor();
}
