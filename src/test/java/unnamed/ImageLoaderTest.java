/*
 * Writes temporary PNG files and checks that ImageLoader.decodeSampled shrinks a large image and
 * gives null for a file with no image in it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** A picked photo is scaled down before it is shown or uploaded. */
@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

    @Test
    public void squarePhotosAreScaledDown() throws Exception {
        File photo = File.createTempFile("square", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(1600, 1600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A 1600 by 1600 image comes back 800 wide, half its side.
        assertEquals(800, ImageLoader.decodeSampled(photo.getPath()).getWidth());
        photo.delete();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aFileThatIsNoImageGivesNull() throws Exception {
        // Native graphics mode decodes the real bytes, so a zero-byte file yields no bitmap and
        // decodeSampled must return null.
        File empty = File.createTempFile("empty", ".png");
        assertNull(ImageLoader.decodeSampled(empty.getPath()));
        empty.delete();
    }
}
