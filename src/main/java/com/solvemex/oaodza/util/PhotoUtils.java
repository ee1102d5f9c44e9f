/*
 * Wraps Luban image compression in Flowables that do the work on the io scheduler and emit a
 * single list of compressed files. Luban's get() runs synchronously inside map, so a compression
 * error reaches the subscriber as onError.
 */
package com.solvemex.oaodza.util;

import android.content.Context;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import top.zibin.luban.Luban;

/**
 * 照相工具
 */
public class PhotoUtils {

    /** 压缩图片 */
    public static Flowable<List<File>> compressionPhotos(Context context, List<String> photos) {
        return Flowable.just(photos)
                .subscribeOn(Schedulers.io())
                .map(strings -> Luban.with(context).load(strings).get())
                ;

    }

    /** 压缩一张图片 */
    public static Flowable<List<File>> compressionPhoto(Context context, String photo) {

        return Flowable.just(photo)
                .subscribeOn(Schedulers.io())
                .map(s -> {
                    return Luban.with(context).load(s).get();
                });

    }
}
