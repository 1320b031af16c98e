package com.drarenor.mobile.mobileuibot.core.component.list.editcardlist;

import lombok.Data;

@Data
public class EditCardList {
}
