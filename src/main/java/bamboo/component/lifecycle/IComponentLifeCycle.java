package bamboo.component.lifecycle;

import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;

import bamboo.component.datarouter.ComponentRouterRegistry;
import bamboo.component.pagerouter.ActivityRouterRegistry;

/**
 * def Component Lifecycle
 */
public interface IComponentLifeCycle extends ComponentCallbacks2 {

    /**
     * 组件优先级
     */
    int level();

    /**
     * 实际组件初始化执行方法
     */
    void onCreate();

    /**
     * 延时初始化方法
     */
    void onCreateDelay(ComponentRouterRegistry routerRegistry, ActivityRouterRegistry activityRouterRegistry);

    /**
     * 在Application的attachBaseContext中调用
     */
    void attachBaseContext(Context context);


    /**
     * 组件所属的Application
     */
    Application getApplication();



    /**
     * ================
     *  以下为ComponentCallbacks2 内容直接贴进来
     * ================
     *
     * TRIM_MEMORY_COMPLETE：内存不足，并且该进程在后台进程列表的最后一个，马上就要被清理
     * TRIM_MEMORY_MODERATE：内存不足，并且该进程在后台进程列表的中部。
     * TRIM_MEMORY_BACKGROUND：内存不足，并且该进程是后台进程。
     * TRIM_MEMORY_UI_HIDDEN：内存不足，并且该进程的UI已经不可见了。
     * TRIM_MEMORY_RUNNING_CRITICAL：内存不足(后台进程不足3个)，并且该进程优先级比较高，需要清理内存
     * TRIM_MEMORY_RUNNING_LOW：内存不足(后台进程不足5个)，并且该进程优先级比较高，需要清理内存
     * TRIM_MEMORY_RUNNING_MODERATE：内存不足(后台进程超过5个)，并且该进程优先级比较高，需要清理内存
     */
    void onTrimMemory(int level);

    /**
     * 系统内存不足时调用，可用于释放所持有的资源
     */
    void onLowMemory();

    /**
     * 设备的配置改变时该方法被调用
     */
    void onConfigurationChanged(Configuration newConfig);



}
