package com.baidu.cyberplayer.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.baidu.cyberplayer.sdk.a.l;

/**
 * @brief Controller是媒体播放控制器的控件定制类
 */
public class BMediaController extends RelativeLayout {

    private View b = null;
    private l a = null;

    /**
     * @brief 构造函数, 请参考android相关接口文档.
     * @param context app运行上下文
     */
    public BMediaController(Context context) {
        super(context);
        a = a_2.g();
        c();
    }

    /**
     * @brief 构造函数, 请参考android相关接口文档.
     * @param context app运行上下文
     * @param attrs  参数
     */
    public BMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        a = a_2.h();
        c();
    }

    /**
     * @brief 构造函数, 请参考android相关接口文档.
     * @param context app运行上下文
     * @param attrs  参数
     * @param defstyle 参数
     */
    public BMediaController(Context context, AttributeSet attrs, int defstyle) {
        super(context, attrs, defstyle);
        a = a_2.i();
        c();
    }

    /**
     * Adds the view returned by the controller object as this layout's only child, so each
     * constructor must assign a before calling this.
     */
    private void c() {
        addView(a.a());
    }

    /**
     * @brief 返回当前的默认控制器对象
     * @return 控制器对象
     */
    public final l a() {
        // Returns the object obtained at construction; nothing in this class reassigns it.
        return a;
    }

    /**
     * @brief 只读取控制器对象, 不做其他处理
     */
    public final void b() {
        l controller = this.a;
    }

}
