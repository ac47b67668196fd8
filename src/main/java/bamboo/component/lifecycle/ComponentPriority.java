package bamboo.component.lifecycle;

/**
 * 优先级
 *
 *  组件生命周期的优先级
 */
public interface ComponentPriority {

    /**
     * 高
     */
    int LEVEL_HIGH = 10;

    /**
     * 中
     */
    int LEVEL_MID = 100;

    /**
     * 低
     */
    int LEVEL_LOW = 1000;
}
