/*
 * Spring-managed service holding only a static logger; it declares no methods or instance state.
 */
package com.drarenor.mobile.mobileuibot.dataentry;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 *
 * 数据录入设计资料
 *
 */
@Service
public class UiBotBasicDataDesignerRenderService {
	private static final Logger log = LoggerFactory.getLogger(UiBotBasicDataDesignerRenderService.class);

}
