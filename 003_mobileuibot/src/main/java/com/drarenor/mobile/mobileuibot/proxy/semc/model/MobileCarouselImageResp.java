/*
 * Describes a carousel block's height, background and padding settings along with its image
 * entries.
 */
package com.drarenor.mobile.mobileuibot.proxy.semc.model;

import java.util.List;

import lombok.Data;

@Data
public class MobileCarouselImageResp {
	
	private Integer heightModel;
	
	private Integer height;
	
	private String backgroundColor;
	
	private Integer paddingFlag;
	
	/**
	 * Lombok derives getImageList and setImageList from this capitalized name.
	 */
	private List<MobileCarouselImageInfo> ImageList;
	
}
