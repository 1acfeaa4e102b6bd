// Stand-in for the ads SDK (not served here): the manager's callback that ends the initialisation.
package adsclient;

public final class RemoteInitListener {
    private final AdsSettingsManager settingsManager;

    public RemoteInitListener(AdsSettingsManager settingsManager) {
        this.settingsManager = settingsManager;
    }

    void onInitialized() {
        settingsManager.finishInitialization();
    }
}
