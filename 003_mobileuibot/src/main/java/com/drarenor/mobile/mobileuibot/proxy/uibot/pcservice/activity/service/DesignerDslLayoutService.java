/*
 * Declares an empty Spring service bean with no fields or methods.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.pcservice.activity.service;

import org.springframework.stereotype.Service;

@Service
public class DesignerDslLayoutService {
}
