// Stand-in for EasyImage: lets the user pick one image through the system chooser and copies it into the app's cache.
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;

/**
 * Only picking from documents and galleries is offered. Nothing is taken with the camera, so
 * there is never a cancelled camera photo to hand back.
 */
public final class EasyImage {

    public enum ImageSource { GALLERY, DOCUMENTS, CAMERA }

    private static final int REQUEST_PICK = 0x3a71;
    private static final String PREFS = "pl.aprilapps.easyphotopicker";
    private static final String KEY_TYPE = "type";

    private EasyImage() {
    }

    /** The type comes back unchanged in the callbacks of handleActivityResult. */
    public static void openChooserWithDocuments(Fragment fragment, String chooserTitle, int type) {
        fragment.getActivity().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .edit().putInt(KEY_TYPE, type).apply();
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.setType("image/*");
        fragment.startActivityForResult(Intent.createChooser(pick, chooserTitle), REQUEST_PICK);
    }

    /** Handles only the result of openChooserWithDocuments; any other request code is left alone. */
    public static void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity,
                                            DefaultCallback callbacks) {
        if (requestCode != REQUEST_PICK) {
            return;
        }
        int type = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(KEY_TYPE, 0);
        ImageSource source = ImageSource.DOCUMENTS;
        if (resultCode != Activity.RESULT_OK) {
            callbacks.onCanceled(source, type);
            return;
        }
        File copy;
        try {
            copy = copyToCache(activity, data == null ? null : data.getData());
        } catch (Exception e) {
            callbacks.onImagePickerError(e, source, type);
            return;
        }
        callbacks.onImagesPicked(Collections.singletonList(copy), source, type);
    }

    /** Always null: no camera photo is ever taken. */
    public static File lastlyTakenButCanceledPhoto(Context context) {
        return null;
    }

    private static File copyToCache(Activity activity, Uri uri) throws IOException {
        if (uri == null) {
            throw new IOException("The picker returned no image");
        }
        File file = File.createTempFile("picked", null, activity.getCacheDir());
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        }
        return file;
    }
}
