/*
 * Pairs a list of row maps with a table configuration nested in Card, so raw card data can be
 * shown as a table; Lombok @Data supplies the accessors.
 */
package com.drarenor.mobile.mobileuibot.core.component.list.ztbviewlist;

import com.drarenor.mobile.mobileuibot.core.component.card.card.Card;
import lombok.Data;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@Data
public class CardListToTableRawData implements Serializable {

  private static final long serialVersionUID = -9177440114490537438L;

  private List<Map<String,Object>> dataList;
  
  private Card.DesignerRawCard.TableConfig tableConfig;
  
}
