package renretor.sexy.girls.puzzle;

import com.waps.OffersWebView;

/* 占位符 */

/**
 * 占位符
 */
public class acView  extends OffersWebView {
}
