// Stand-in for androidx.activity.result.PickVisualMediaRequest: the input of PickVisualMedia, naming the
// kind of media to pick.
package androidx.activity.result;

import androidx.activity.result.contract.ActivityResultContracts;

public final class PickVisualMediaRequest {
    public ActivityResultContracts.PickVisualMedia.VisualMediaType mediaType;
}
