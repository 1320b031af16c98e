package com.drarenor.mobile.mobileuibot.core.component.list.card;

import lombok.Data;

@Data
public class CardProgress {
}
