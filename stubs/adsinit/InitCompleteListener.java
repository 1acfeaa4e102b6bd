// Stand-in for the ads SDK (not served here): listener told when the SDK's initialisation completes.
package adsinit;

public interface InitCompleteListener {
    void onComplete();
}
