/*
 * Holds a version-check result: an error code that defaults to -1 and an optional ValidateResult.
 * toString produces the JSON form. With no content it serializes the object as is; otherwise it
 * flattens content and its notice into one map with client-facing keys.
 */
package com.drarenor.mobile.mobileuibot.proxy.digiwhale.model;

import com.fasterxml.jackson.databind.ObjectMapper;
import lombok.Data;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

@Data
public class MReturnValidate  implements Serializable {


	private static final long serialVersionUID = -3136280522883568192L;
	/**
	 * 错误码，默认 -1
	 */
	private Integer errorCode = -1;
	/**
	 * 返回数据
	 */
	private ValidateResult content;

	/**
	 * Created lazily on the first toString call and shared by all instances.
	 */
	private static ObjectMapper objectMapper;

	@Override
	public String toString(){
		if(objectMapper == null){
			objectMapper = new ObjectMapper();
		}

		try {
			if(content == null){
				// With no content, Jackson writes the whole object through its getters, for
				// example errorCode -1 and content null.
				return objectMapper.writeValueAsString(this);
			}else{
				// Keys are renamed on the way out: MD5 becomes md5, usertoken becomes
				// dmcUserToken, and the notice fields are lifted into the content map itself.
				Map<String, Object> map = new HashMap<>();
				map.put("errorCode", errorCode);
				Map<String, String> contentMap = new HashMap<>();
				map.put("content", contentMap);

				if (content.getLatestVersion() != null) {
					contentMap.put("latestVersion", content.getLatestVersion());
				}
				if (content.getUpdateStrategy() != null) {
					contentMap.put("updateStrategy", content.getUpdateStrategy());
				}
				if (content.getDownloadUrl() != null) {
					contentMap.put("downloadUrl", content.getDownloadUrl());
				}
				// Unlike the other keys, which are left out when null, md5 is always present and
				// falls back to an empty string, e.g. latestVersion "2.0" with no MD5 gives
				// content {"latestVersion":"2.0","md5":""}.
				if (content.getMD5() != null) {
					contentMap.put("md5", content.getMD5());
				}else{
					contentMap.put("md5", "");
				}
				if (content.getMessage() != null) {
					contentMap.put("message", content.getMessage());
				}
				if (content.getUsertoken() != null) {
					contentMap.put("dmcUserToken", content.getUsertoken());
				}
				ServerNotice notice = content.getNotice();
				// Only the title, content, start time and end time of the notice are copied;
				// noticeId and isValid are not emitted.
				if(notice != null){
					if (notice.getNoticeTitle() != null) {
						contentMap.put("noticeTitle", notice.getNoticeTitle());
					}
					if (notice.getNoticeContent() != null) {
						contentMap.put("noticeContent", notice.getNoticeContent());
					}
					if (notice.getNoticeStartTime() != null) {
						contentMap.put("noticeStartTime", notice.getNoticeStartTime());
					}
					if (notice.getNoticeEndTime() != null) {
						contentMap.put("noticeEndTime", notice.getNoticeEndTime());
					}
				}

				return objectMapper.writeValueAsString(map);
			}


		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached only when serialization throws; this fallback uses the key success instead of
		// errorCode.
		return "{\"success\":-1,\"content\":null}";
	}
}
