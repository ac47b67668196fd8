package bamboo.component.datarouter;

/**
 * 数据输出
 */
public interface ComponentOutput {

}
