/*
 * Sends one notice to a list of users over JPush or FCM, chosen by the deploy area. The request is
 * turned into one shared PushNotification, and each user ID is mapped to its notice ID. In the CN
 * area it looks up JPush aliases; in any other area it looks up FCM tokens for the tenant. Each
 * user found gets a Notification from ConvertDataUtils, with the alias or token set added, and
 * that Notification is handed to PushService. Any exception becomes an error response instead of
 * escaping.
 */
package com.drarenor.mobile.mobileuibot.push;

import com.drarenor.mobile.mobileuibot.api.ApiResponse;
import com.drarenor.mobile.mobileuibot.common.context.AppContext;
import com.drarenor.mobile.mobileuibot.common.context.AppEnvDeployAreaEnum;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.model.db1.FcmMobileUser;
import com.drarenor.mobile.mobileuibot.model.db1.JpushAliasRelation;
import com.drarenor.mobile.mobileuibot.notification.model.PushNotification;
import com.drarenor.mobile.mobileuibot.push.dto.PushNoticeSendRequest;
import com.drarenor.mobile.mobileuibot.push.fcm.service.FcmService;
import com.drarenor.mobile.mobileuibot.push.jpush.model.Notification;
import com.drarenor.mobile.mobileuibot.push.jpush.service.JpushAliasRelationService;
import com.drarenor.mobile.mobileuibot.push.util.ConvertDataUtils;
import com.drarenor.mobile.mobileuibot.rabbitmq.service.PushService;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/mobile/v1/push")
public class PushController {

    private static final Logger log = LoggerFactory.getLogger(PushController.class);

    @Autowired
    private PushService pushService;
    @Autowired
    private FcmService fcmService;

    @Autowired
    private JpushAliasRelationService jpushService;


    @ResponseBody
    @PostMapping("/notice/send")
    public ApiResponse<Object> noticeSend(@RequestBody @Valid PushNoticeSendRequest request) {
        log.info("准备发送通知...进入noticeSend方法...接收到的http body数据是...: {}", JsonUtil.javaObjectToJsonString(request));
        try {
            // Builds user ID to notice ID, with a null ID stored as "" so that ConvertDataUtils
            // generates a UUID. For a duplicate user the first entry wins:
            // [(u1,n1),(u1,n2),(u2,null)] gives {u1:n1, u2:""}.
            Map<String, String> userMap = request.getNoticeInfos().stream().collect(Collectors.toMap(PushNoticeSendRequest.NoticeInfo::getUserId, i -> Optional.ofNullable(i.getId()).orElse(""), (c1, c2) -> c1));
            PushNotification push = buildPushNotification(request);
            // A null deploy area makes equalsIgnoreCase false, so the request falls through to the
            // FCM branch.
            if (AppEnvDeployAreaEnum.CN.name().equalsIgnoreCase(AppContext.getEnvDeployArea())) {
                List<JpushAliasRelation> jpushList = jpushService.listByUserIds(userMap.keySet());
                log.info("实际发送给 jpush 的用户列表: {}", JsonUtil.javaObjectToJsonString(jpushList));
                // A user with several alias rows is sent once, using the first alias. Users with
                // no alias row are skipped without any error.
                jpushList.stream().collect(Collectors.toMap(JpushAliasRelation::getUserId, JpushAliasRelation::getAlias, (c1, c2) -> c1)).forEach((userId, alias) -> {
                    Notification notification = ConvertDataUtils.convertData(userMap.get(userId), userId, push);
                    notification.setAlias(alias);
                    pushService.sendMobileDirectMessageJpush(notification);
                });
            } else {
                List<FcmMobileUser> fcmList = fcmService.listFcmMobileUser(userMap.keySet(), request.getTenantId());
                log.info("实际发送给 FCM 的用户列表: {}", JsonUtil.javaObjectToJsonString(fcmList));
                // Groups all of a user's tokens into a set, so each user gets one notification
                // covering every distinct token. Users with no token rows get nothing.
                fcmList.stream().collect(Collectors.groupingBy(FcmMobileUser::getUserId, Collectors.mapping(FcmMobileUser::getFcmToken, Collectors.toSet()))).forEach((userId, fcmTokens) -> {
                    Notification notification = ConvertDataUtils.convertData(userMap.get(userId), userId, push);
                    notification.setFcmTokens(fcmTokens);
                    pushService.sendMobileDirectMessageFCM(notification);
                });
            }
            // Success is reported even when no user matched and nothing was sent.
            return ApiResponse.buildOK("通知发送成功！");
        } catch (Exception e) {
            log.error("push notice send error:{}", e.getMessage(), e);
            return ApiResponse.buildError(e.getMessage());
        }
    }

    /**
     * Copies the request fields into one PushNotification that is shared by every recipient. The
     * creator name falls back to a fixed default when it is null or empty.
     */
    private PushNotification buildPushNotification(PushNoticeSendRequest request) {
        PushNotification push = new PushNotification();
        push.setCreateName(StringUtils.hasLength(request.getCreatorName()) ? request.getCreatorName() : "Athena");
        push.setTitle(request.getTitle());
        push.setContent(request.getContent());
        push.setDetail(request.getDetail());
        push.setTenantId(request.getTenantId());
        push.setUrl(request.getUrl());
        // Always true here, and ConvertDataUtils turns anything but an explicit FALSE into true.
        push.setApnsProduction(true);
        push.setLabel(request.getLabel());
        return push;
    }

}
