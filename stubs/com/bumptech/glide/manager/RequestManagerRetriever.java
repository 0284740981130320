// Stand-in for com.bumptech.glide.manager.RequestManagerRetriever: hands out request managers.
package com.bumptech.glide.manager;

import androidx.fragment.app.Fragment;
import com.bumptech.glide.RequestManager;

public final class RequestManagerRetriever {
    public RequestManager get(Fragment fragment) { return new RequestManager(fragment.requireContext()); }
}
