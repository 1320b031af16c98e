package com.drarenor.mobile.mobileuibot.versionManage;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

/**
 * Spring service bean for the login interface that adds no methods and only inherits its
 * constants.
 */
@Slf4j
@Service
public class VersionManageLoginServiceImpl implements VersionManageLoginService {


}
