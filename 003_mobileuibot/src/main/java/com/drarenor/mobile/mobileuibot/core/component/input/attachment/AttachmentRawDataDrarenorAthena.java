package com.drarenor.mobile.mobileuibot.core.component.input.attachment;

import com.alibaba.fastjson.JSONObject;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
public class AttachmentRawDataDrarenorAthena extends JSONObject implements AttachmentRawData {
}
