// Stand-in for the ads SDK (not served here): the SDK's switches for where initialisation runs.
package adsinternal;

public final class InitSwitches {
    public static final Switch backgroundInit = new Switch();
    public static final Switch alternateInit = new Switch();

    public static final class Switch {
        public boolean value;

        public Object getValue() {
            return value;
        }
    }
}
