/*
 * Declares a lookup returning every stored page skeleton configuration.
 */
package com.drarenor.mobile.mobileuibot.core.pageskeleton;

import java.util.List;

public interface PageSkeletonService {
    List<PageSkeleton> getAllSkeletonConfig();
}
