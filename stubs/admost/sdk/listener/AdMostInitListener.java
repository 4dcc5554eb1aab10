// Stand-in for the AdMost SDK: the outcome of AdMost.init.
package admost.sdk.listener;

public interface AdMostInitListener {
    void onInitCompleted();

    void onInitFailed(int errorCode);
}
