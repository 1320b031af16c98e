package com.drarenor.mobile.mobileuibot.core.component.input.attachment;

import com.drarenor.mobile.mobileuibot.core.component.BaseInputMobileComponent;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class Attachment<T extends AttachmentRawData> extends BaseInputMobileComponent {
}
