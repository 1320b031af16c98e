/*
 * Holds an employee organization tree with a member total and a default selection, and flattens
 * the tree into its leaf employees. getAllChildrenDrarenorEmp walks data depth-first and collects
 * each node that has no children into one new list.
 */
package com.drarenor.mobile.mobileuibot.proxy.atmc.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import org.springframework.util.CollectionUtils;

/**
 * 组织架构树结构数据
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class DrarenorAtmcPersonnelStructure implements Serializable {
    private static final long serialVersionUID = 1890029805693002191L;

    private Integer membersTotal;

    private List<DrarenorEmp> data;

    private List<DrarenorEmp> defaultSelectEmp;

    /**
     * 获取所有的子节点DigiwinEmp
     */
    public List<DrarenorEmp> getAllChildrenDrarenorEmp() {
        List<DrarenorEmp> children = new ArrayList<>();
        getAllChildrenByParent(this.data, children);
        return children;
    }

    /**
     * 根据父节点，获取所有的子Person数据
     *
     * @param children
     */
    private void getAllChildrenByParent(List<DrarenorEmp> list, List<DrarenorEmp> children) {
        list.forEach(it -> {
            // CollectionUtils.isEmpty is true for null and for empty children, so either makes the
            // node a leaf. A node with children is never added itself, only its leaf descendants;
            // for A with children B and C, and C with child D, the result is [B, D].
            if (CollectionUtils.isEmpty(it.getChildren())) {
                children.add(it);
            } else {
                getAllChildrenByParent(it.getChildren(), children);
            }
        });
    }

}
