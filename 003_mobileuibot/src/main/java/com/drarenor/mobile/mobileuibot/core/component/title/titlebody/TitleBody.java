package com.drarenor.mobile.mobileuibot.core.component.title.titlebody;

import lombok.Data;

@Data
public class TitleBody {
}
