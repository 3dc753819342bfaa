/*
 * Copies a picked image into the app's cache and hands the copy's path and a decoded bitmap to
 * onPhotoResult. The copy gives subclasses a plain file path to work with instead of a content
 * URI.
 */
package net.dralarel.main.base;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.ImageLoader;

/**
 * Base of the screens that take a photo from the gallery: choosePhoto opens the picker, and
 * onPhotoResult gets a file copy of the picked image with a bitmap of it.
 */
public class BasePhotoAct<T extends ViewDataBinding> extends BaseActivity<T> {
    /**
     * Matched in onActivityResult, so results of other requests pass by untouched.
     */
    private static final int REQUEST_CHOOSE_PHOTO = 0x0120;

    public void choosePhoto() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CHOOSE_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request's result, or an intent without a URI ends here with no
        // callback.
        if (requestCode != REQUEST_CHOOSE_PHOTO || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The timestamp in the name gives each pick its own file.
        File file = new File(getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
        // Both streams close on any exit. If reading or writing fails, the toast shows and
        // onPhotoResult is not called.
        try (InputStream in = getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            for (int len; (len = in.read(buf)) != -1; ) {
                out.write(buf, 0, len);
            }
        } catch (Exception e) {
            Toast.makeText(mContext, "图片读取失败", Toast.LENGTH_SHORT).show();
            return;
        }
        onPhotoResult(file.getAbsolutePath(), ImageLoader.decodeSampled(file.getAbsolutePath()));
    }

    /** Called with the picked photo; subclasses show or upload it. */
    public void onPhotoResult(String path, Bitmap bitmap) {
    }
}
