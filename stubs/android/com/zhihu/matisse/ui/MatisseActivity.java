// Stand-in for Matisse's MatisseActivity: picks an image with the system picker, applies the spec's filters, returns its path.
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.entity.SelectionSpec;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public class MatisseActivity extends Activity {

    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // Uses the system picker for one image instead of the library's own gallery grid with
            // multiple selection.
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri = data == null ? null : data.getData();
        String path = resultCode == RESULT_OK && uri != null ? pathOf(uri) : null;
        if (path == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        String mime = getContentResolver().getType(uri);
        if (mime == null) {
            String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
            mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        }
        Item item = new Item(path, mime, new File(path).length(), bounds.outWidth, bounds.outHeight);

        IncapableCause cause = null;
        // The type is checked after the pick, whereas the library shows only allowed types in its
        // grid.
        if (!SelectionSpec.mimeTypes.contains(MimeType.of(mime))) {
            cause = new IncapableCause("Unsupported image type: " + mime);
        }
        for (int i = 0; cause == null && i < SelectionSpec.filters.size(); i++) {
            Filter filter = SelectionSpec.filters.get(i);
            cause = filter.filter(this, item);
        }
        if (cause != null) {
            Toast.makeText(this, cause.getMessage(), Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
        } else {
            ArrayList<String> paths = new ArrayList<String>();
            paths.add(path);
            // Only paths are returned; the library also puts the picked Uris in a second extra,
            // which Matisse.obtainResult reads, so that call would find nothing here.
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("extra_result_selection_path", paths));
        }
        finish();
    }

    /** A file Uri's own path, or the MediaStore DATA column of a content Uri; null otherwise. */
    private String pathOf(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = getContentResolver().query(uri,
                    new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(0);
                }
            }
        }
        return null;
    }
}
