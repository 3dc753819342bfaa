package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/**
 * Fluent wrapper: set path and an optional placeholder, then call into().
 */
public class ImageLoader {
    private ImageLoader(){}
    private ImageLoader(Context context){
        this.context=context;
    }
    public Context context;
    public String path;
    public int placeholderRes;
    public static ImageLoader with(Context context){
        return new ImageLoader(context);
    }
    public ImageLoader load(String path){
        this.path=path;
        return this;
    }
    public ImageLoader placeholder(int resId){
        this.placeholderRes=resId;
        return this;
    }
    public void into(ImageView imageView){
        DrawableTypeRequest<String> request=Glide.with(context)
                .load(path);
        // 0 means no placeholder, since 0 is never a valid resource id.
        if (placeholderRes!=0){
            request.placeholder(placeholderRes);
        }
        request.into(imageView);
    }

    public static Bitmap decodeSampled(String srcPath){
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass reads only the dimensions and allocates no pixels.
        options.inJustDecodeBounds = true;//只读边,不读内容
        BitmapFactory.decodeFile(srcPath, options);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;

        // Target box is 480x800. E.g. 1920x1080 gives sampleSize = 4, so 480x270, and 1080x1920
        // gives sampleSize = 2 (from 2.4), so 540x960. Square images take the height branch.
        float maxWidth = 480f;
        float maxHeight = 800f;
        //缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        int sampleSize = 1;
        //横屏
        if (options.outWidth > options.outHeight && options.outWidth > maxWidth) {
            sampleSize = (int) (options.outWidth / maxWidth);
        }
        //竖屏
        else if (options.outWidth <= options.outHeight && options.outHeight > maxHeight) {
            sampleSize = (int) (options.outHeight / maxHeight);
        }
        sampleSize= sampleSize >0?sampleSize:1;
        options.inSampleSize = sampleSize;
        // A missing file or one that is no image decodes to null.
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        return bitmap == null ? null : compressBitmap(bitmap);
    }

    private static Bitmap compressBitmap(Bitmap originBitmap){
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        originBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int quality = 100;
        // Integer division: the loop stops once the output is below 103424 bytes (101 KB), or
        // after quality 0. The first pass repeats quality 100.
        while (baos.toByteArray().length / 1024 > 100 && quality >= 0) {  //循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            originBitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);//这里压缩quality%，把压缩后的数据存放到baos中
            quality -= 10;//每次都减少10
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
        return BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片
    }

}
