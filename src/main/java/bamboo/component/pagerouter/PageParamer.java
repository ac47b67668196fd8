package bamboo.component.pagerouter;

import java.io.Serializable;

/**
 * Params data
 * <p>
 * 这里实现的是一个简易的参数传递
 */
public interface PageParamer extends Serializable {
}
