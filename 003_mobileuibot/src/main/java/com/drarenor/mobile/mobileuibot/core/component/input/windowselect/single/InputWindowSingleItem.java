/*
 * Describes one selectable item of a single-select popup window as a serializable mobile UI
 * component. Lombok generates the accessors and both constructors. returnComponentType gives the
 * fixed type string that tells the UI which component to render. The getters for showEdit,
 * showImage and content are written by hand, so callers never receive null: the first read stores
 * a default in the field itself.
 */
package com.drarenor.mobile.mobileuibot.core.component.input.windowselect.single;

import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.action.Action;
import com.drarenor.mobile.mobileuibot.core.component.button.Button;
import com.drarenor.mobile.mobileuibot.core.component.search.SmartPreciseSearchField;
import com.drarenor.mobile.mobileuibot.core.rule.relation.RelationRule;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class InputWindowSingleItem extends BaseMobileComponent implements Serializable {

    private static final long serialVersionUID = 8402156939825315257L;

    /**
     * RESP中的值，用來決定要回應UI的哪一個元件
     * */
    public static final String COMPONENT_TYPE = "WINDOW_SINGLE_SELECT_ITEM";

    /**
     * Returns the shared constant, so every instance reports the same component type whatever its
     * field values.
     */
    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }

    /**
     * 識別碼
     * */
    private String id;

    /**
     * 主要標題
     * */
    private String title;

    /**
     * 主要標題標籤
     * */
    private InputWindowSingleItemLabel titleLabel;

    /**
     * 文字
     * */
    private String text;

    /**
     * 次要標題
     * */
    private String subtitle;

    /**
     * 圖片URL
     * */
    private String image;

    /**
     * 內容
     * */
    private List<String> content;
    /**
     * 資料欄位清單
     * */
    private List<SmartPreciseSearchField> dataList;

    /**
     * 是否顯示圖片
     * */
    private Boolean showImage;

    /**
     * 查看更多按鈕
     * */
    private Button seeMoreButton;

    /**
     * 是否顯示編輯鈕
     * */
    private Boolean showEdit;

    /**
     * A null showEdit is replaced with false and kept in the field, so it stays false on later
     * reads.
     */
    public Boolean getShowEdit() {
        if(showEdit == null) {
            showEdit = false;
        }

        return showEdit;
    }

    /**
     * 編輯功能
     * */
    private Action editAction;

    /**
     * 編輯Icon代號
     * */
    private Integer editIconData;

    /**
     * 詳細資料
     * */
    private Map<String,Object> detail;

    /**
     * 關聯規則
     * */
    private RelationRule relationRule;

    /**
     * 提交動作
     * */
    private Action submitAction;

    /**
     * When content is null, an empty list is created and stored, so items a caller adds to the
     * returned list persist in this item.
     */
    public List<String> getContent() {
        if(null == content) {
            content = new ArrayList<>();
        }
        return content;
    }

    /**
     * Applies the same lazy default as getShowEdit: a null showImage becomes false and remains
     * stored.
     */
    public Boolean getShowImage(){
        if(null == showImage){
            showImage = false;
        }
        return showImage;
    }

}
