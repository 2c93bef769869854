/* Stand-in for zhihu Matisse's ImageEngine (not served): the picker's image loader. The system
 * picker draws its own thumbnails, so nothing is asked of it here. */
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
