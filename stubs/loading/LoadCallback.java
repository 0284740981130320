// Stand-in for EmojiCompat's MetadataRepoLoaderCallback.
package loading;

public class LoadCallback {
    public void onLoaded(com.google.android.gms.internal.ads.Gc metadataRepo) {
    }

    public void onFailed(Throwable failure) {
    }
}
