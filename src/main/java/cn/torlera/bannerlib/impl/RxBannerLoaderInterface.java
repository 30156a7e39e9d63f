package cn.torlera.bannerlib.impl;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

/**
 * Description: imageLoader interface , and you can use Picasso , Fresco or any other image loading library
 */
public interface RxBannerLoaderInterface<T extends View> extends Serializable {

    /**
     * Creates the view that show later fills with the image at path.
     */
    T create(Context context);

    void show(Context context, Object path, T bannerIconView);
}
