/*
 * Builds an organization-tree picker component for mobile pages. handleComponentParam first runs
 * the base input handling. It then fetches the whole organization tree with the current user's IAM
 * token, stores it as content and records its depth in levelNums. Last, it sets select to a
 * single-branch copy of the tree. That copy is found by reading the component's initial value from
 * the page data, searching the tree depth-first for a node with that id, and rebuilding the
 * root-to-node path as a chain.
 */
package com.drarenor.mobile.mobileuibot.core.component.input.cascade;

import com.drarenor.mobile.mobileuibot.common.context.AppRequestContext;
import com.drarenor.mobile.mobileuibot.common.context.SpringContextHolder;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.common.string.StringUtil;
import com.drarenor.mobile.mobileuibot.core.component.BaseInputMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.ComponentContext;
import com.drarenor.mobile.mobileuibot.core.component.MobilePageRawData;
import com.drarenor.mobile.mobileuibot.designer.uibot.service.UiBotDesignerRenderService;
import com.drarenor.mobile.mobileuibot.proxy.eoc.model.EocOrg;
import com.drarenor.mobile.mobileuibot.proxy.eoc.service.impl.DrarenorEocProxyServiceImpl;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotExecuteContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;
import org.apache.commons.lang3.StringUtils;

@EqualsAndHashCode(callSuper = false)
@Data
public class InputEocSelect extends BaseInputMobileComponent {
    /**
     * 序列版本号
     */
    private static final long serialVersionUID = -3445324895812288367L;

    /**
     * 表示本组件类型
     */
    public static final String COMPONENT_TYPE = "EOC_SELECT";

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }

    @Override
    public void handleComponentParam(ComponentContext cmptContext, String mobilePath, String schema, Map<String, Object> data, PcUiBotExecuteContext executeContext, MobilePageRawData mobilePageRawData) {
        super.handleComponentParam(cmptContext, mobilePath, schema, data, executeContext, mobilePageRawData);
        // 获取所有组织结构
        EocOrg eocOrg = SpringContextHolder.getBean(DrarenorEocProxyServiceImpl.class).getEocOrgTree(AppRequestContext.getContextEntity().getIamUserToken());
        // The same tree object then feeds both the depth count and the default-selection search
        // below.
        this.content = eocOrg;
        // 获取最大层级数
        this.levelNums = getMaxDepthRecursive(eocOrg);
        // 获取默认选择
        EocOrg defaultSelect = handleDefaultSelect(eocOrg,data,mobilePath,schema);
        // select stays null when the tree is null, when no initial value exists at mobilePath and
        // schema, or when no node id matches that value.
        this.select = defaultSelect;
    }

    /**
     * 描述:计算树深度
     */
    public static int getMaxDepthRecursive(EocOrg root) {
        // Depth counts nodes, not edges: a null tree gives 0 and a lone node gives 1. A root whose
        // deepest branch is root, child, grandchild gives 2+1=3.
        if (root == null) {
            return 0;
        }

        int maxChildDepth = 0;
        for (EocOrg child : root.getChildren()) {
            int childDepth = getMaxDepthRecursive(child);
            maxChildDepth = Math.max(maxChildDepth, childDepth);
        }

        return maxChildDepth + 1;
    }

    /**
     * 描述:处理默认选中
     */
    private EocOrg handleDefaultSelect(EocOrg content, Map<String, Object> data, String mobilePath, String schema) {
        if (content == null){
            return null;
        }
        // 获取初始值
        Object o = UiBotDesignerRenderService.getDataByPathAndSchema(data, mobilePath, schema);
        if (o != null){
            // The initial value is turned into a string so it can be compared with node ids. A
            // value matching a node three levels down yields a three-node chain.
            return findPathTree(content, StringUtil.valueOf(o));
        }
        return null;


    }

    /**
     * 描述: 查找路径树
     */
    public static EocOrg findPathTree(EocOrg root, String targetId) {
        if (root == null){
            return null;
        }
        // An empty target id returns null without walking the tree.
        if (StringUtils.isEmpty(targetId)){
            return null;
        }
        List<EocOrg> path = new ArrayList<>();
        // findPath fills path in place; on success it holds the nodes from the root to the target,
        // in order.
        if (!findPath(root, targetId, path)) {
            return null;
        }
        return buildPathTree(path);
    }

    /**
     * 描述: 查找路径
     */
    private static boolean findPath(EocOrg node, String targetId, List<EocOrg> path) {
        // path works as a stack: the node is pushed before the check and popped below only when
        // neither it nor any descendant matches.
        path.add(node);

        if (node.getId().equals(targetId)) {
            return true;
        }

        // The search runs depth-first in child order, so with duplicate ids the first match
        // reached wins.
        for (EocOrg child : node.getChildren()) {
            if (findPath(child, targetId, path)) {
                return true;
            }
        }

        path.remove(path.size() - 1);
        return false;
    }

    /**
     * 描述: 构建节点路径树
     */
    private static EocOrg buildPathTree(List<EocOrg> path) {

        if (path.isEmpty()) {
            return null;
        }
        List<EocOrg> clonedPath = new ArrayList<>();
        for (EocOrg node : path) {
            // Each node is converted through JsonUtil and given a new empty children list, so the
            // returned chain holds only the path nodes and none of their siblings.
            EocOrg eocOrg = JsonUtil.objectToJavaObject(node, EocOrg.class);
            eocOrg.setChildren(new ArrayList<>());
            clonedPath.add(eocOrg);
        }
        // Link the nodes together
        for (int i = 0; i < clonedPath.size() - 1; i++) {
            // Each node gets the next one as its only child; for example, path [A, B, C] becomes
            // A→B→C and A is returned.
            clonedPath.get(i).getChildren().add(clonedPath.get(i + 1));
        }
        return clonedPath.get(0);
    }

    /**
     * 弹框标题
     */
    private String title;
    /**
     * 树的最大深度
     */
    private Integer levelNums;
    /**
     * 树
     */
    private EocOrg content;
    /**
     * 选择树的路径
     */
    private EocOrg select;
    /**
     * 选择值
     */
    private EocOrg data;


}
