/*
 * Wraps AutoDispose so an Rx chain, through as(...), is disposed by a LifecycleOwner's lifecycle,
 * either at the end event matching the subscribe point or at a chosen event.
 */
package com.solvemex.oaodza.util;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

/**
 * 把订阅绑定到 Activity / Fragment 的生命周期，到期自动取消
 */
public class AutoDisposeUtils {

    /**
     * 在与订阅时相对应的生命周期事件取消（如 onResume 订阅则在 onPause 取消）
     */
    public static <T> AutoDisposeConverter<T> bindToLifecycle(LifecycleOwner owner) {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner));
    }

    /**
     * 在指定的生命周期事件取消
     */
    public static <T> AutoDisposeConverter<T> bindToLifecycle(LifecycleOwner owner, Lifecycle.Event untilEvent) {
        // T is inferred from the stream the converter is applied to, so one call serves
        // Observable, Single and the other Rx types.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, untilEvent));
    }
}
