// Stand-in for androidx.activity.result.contract.ActivityResultContracts: the contracts the app names.
package androidx.activity.result.contract;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import androidx.activity.result.ActivityResult;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ActivityResultContracts {
    private ActivityResultContracts() {}

    public static final class StartActivityForResult extends ActivityResultContract<Intent, ActivityResult> {
        @Override public Intent createIntent(Context context, Intent input) { return input; }
        @Override public ActivityResult parseResult(int resultCode, Intent intent) { return new ActivityResult(resultCode, intent); }
    }

    public static final class RequestMultiplePermissions extends ActivityResultContract<String[], Map<String, Boolean>> {
        public static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
        public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
        public static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

        @Override public Intent createIntent(Context context, String[] input) {
            return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, input);
        }

        @Override public Map<String, Boolean> parseResult(int resultCode, Intent intent) {
            Map<String, Boolean> out = new LinkedHashMap<>();
            if (intent == null) return out;
            String[] perms = intent.getStringArrayExtra(EXTRA_PERMISSIONS);
            int[] grants = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS);
            if (perms == null || grants == null) return out;
            for (int k = 0; k < perms.length && k < grants.length; k++) out.put(perms[k], grants[k] == PackageManager.PERMISSION_GRANTED);
            return out;
        }
    }

    /** Picks one piece of content of the given MIME type; the result is its Uri (null if cancelled). */
    public static class GetContent extends ActivityResultContract<String, android.net.Uri> {
        @Override public Intent createIntent(Context context, String input) {
            return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType(input);
        }
        @Override public android.net.Uri parseResult(int resultCode, Intent intent) {
            return intent == null || resultCode != android.app.Activity.RESULT_OK ? null : intent.getData();
        }
    }

    public static final class RequestPermission extends ActivityResultContract<String, Boolean> {
        @Override public Intent createIntent(Context context, String input) {
            return new RequestMultiplePermissions().createIntent(context, new String[]{input});
        }

        @Override public Boolean parseResult(int resultCode, Intent intent) {
            int[] grants = intent == null ? null : intent.getIntArrayExtra(RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS);
            return grants != null && grants.length > 0 && grants[0] == PackageManager.PERMISSION_GRANTED;
        }
    }
    /** Lets the user create a new document (input: its suggested name); the result is its Uri (null if cancelled). */
    public static class CreateDocument extends ActivityResultContract<String, android.net.Uri> {
        private final String mimeType;

        public CreateDocument() { this("*/*"); }

        public CreateDocument(String mimeType) { this.mimeType = mimeType; }

        @Override public Intent createIntent(Context context, String input) {
            return new Intent(Intent.ACTION_CREATE_DOCUMENT).setType(mimeType).putExtra(Intent.EXTRA_TITLE, input);
        }
        @Override public android.net.Uri parseResult(int resultCode, Intent intent) {
            return intent == null || resultCode != android.app.Activity.RESULT_OK ? null : intent.getData();
        }
    }

    /** Lets the user pick a folder (input: where to start, may be null); the result is the tree Uri (null if cancelled). */
    public static class OpenDocumentTree extends ActivityResultContract<android.net.Uri, android.net.Uri> {
        @Override public Intent createIntent(Context context, android.net.Uri input) {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
            if (input != null) intent.putExtra(android.provider.DocumentsContract.EXTRA_INITIAL_URI, input);
            return intent;
        }
        @Override public android.net.Uri parseResult(int resultCode, Intent intent) {
            return intent == null || resultCode != android.app.Activity.RESULT_OK ? null : intent.getData();
        }
    }

    /** Picks one image or video with the system photo picker; the result is its Uri (null if cancelled). */
    public static class PickVisualMedia extends ActivityResultContract<androidx.activity.result.PickVisualMediaRequest, android.net.Uri> {
        /** The kind of media a PickVisualMediaRequest asks for. */
        public interface VisualMediaType {
        }

        /** Images only. */
        public static final class ImageOnly implements VisualMediaType {
            public static final ImageOnly INSTANCE = new ImageOnly();

            private ImageOnly() {}
        }

        @Override public Intent createIntent(Context context, androidx.activity.result.PickVisualMediaRequest input) {
            String type = input != null && input.mediaType instanceof ImageOnly ? "image/*" : "*/*";
            if (android.os.Build.VERSION.SDK_INT >= 33) {
                return new Intent(android.provider.MediaStore.ACTION_PICK_IMAGES).setType(type);
            }
            return new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType(type);
        }
        @Override public android.net.Uri parseResult(int resultCode, Intent intent) {
            if (intent == null || resultCode != android.app.Activity.RESULT_OK) return null;
            if (intent.getData() != null) return intent.getData();
            return intent.getClipData() != null && intent.getClipData().getItemCount() > 0 ? intent.getClipData().getItemAt(0).getUri() : null;
        }
    }
}
