// Stand-in for the ads SDK (not served here): the mediation adapter factory handed to the manager.
package adsinternal;

public final class AdapterCreator {
}
