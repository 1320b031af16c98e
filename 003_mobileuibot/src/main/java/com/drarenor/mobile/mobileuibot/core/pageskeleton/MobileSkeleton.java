/*
 * Serializable holder for one named skeleton, with Lombok-generated accessors, equals, hashCode,
 * toString and both constructors.
 */
package com.drarenor.mobile.mobileuibot.core.pageskeleton;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 移动端页面骨架封装.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class MobileSkeleton implements Serializable {
    private static final long serialVersionUID = 8331621976476149661L;

    private String skeletonName;

}
