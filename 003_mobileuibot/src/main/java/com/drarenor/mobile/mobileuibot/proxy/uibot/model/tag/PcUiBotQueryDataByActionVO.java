/*
 * Bundles the inputs needed to run a PcUiBotTmQueryAction: the query action, a list of submit
 * actions, a business-unit map, a parameter map and an execute context. It is a plain holder with
 * accessors and value-based equals, hashCode and toString over all five fields, and
 * PcUiBotTagRuleDefinition carries one as its query definition. It implements Serializable, so an
 * instance serializes only if the runtime values held in it, including every map value, are
 * serializable too.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model.tag;

import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotExecuteContext;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotTmAction;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotTmQueryAction;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 根据PcUiBotTmQueryAction动作查询元数据VO类
 *
 * @解释 : 主要存放PcUiBotTmQueryAction动作执行所需要的参数
 */
public class PcUiBotQueryDataByActionVO implements Serializable {
    private static final long serialVersionUID = -2968770186021722642L;

    private PcUiBotTmQueryAction tmAction;

    private List<PcUiBotTmAction> submitActions;

    private Map<String, Object> businessUnit;

    private Map<String, Object> parameter;

    private PcUiBotExecuteContext executeContext;

    public PcUiBotQueryDataByActionVO(){

    }

    public PcUiBotTmQueryAction getTmAction() {
        return tmAction;
    }

    public List<PcUiBotTmAction> getSubmitActions() {
        return submitActions;
    }

    public Map<String, Object> getBusinessUnit() {
        return businessUnit;
    }

    public Map<String, Object> getParameter() {
        return parameter;
    }

    public PcUiBotExecuteContext getExecuteContext() {
        return executeContext;
    }

    public void setTmAction(final PcUiBotTmQueryAction tmAction) {
        this.tmAction = tmAction;
    }

    /**
     * Stores the caller's list without copying, so later changes the caller makes to that list
     * show up here.
     */
    public void setSubmitActions(final List<PcUiBotTmAction> submitActions) {
        this.submitActions = submitActions;
    }

    /**
     * The maps are typed String to Object, so values of any kind can be stored, and a reader has
     * to cast them.
     */
    public void setBusinessUnit(final Map<String, Object> businessUnit) {
        this.businessUnit = businessUnit;
    }

    public void setParameter(final Map<String, Object> parameter) {
        this.parameter = parameter;
    }

    public void setExecuteContext(final PcUiBotExecuteContext executeContext) {
        this.executeContext = executeContext;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this)
            return true;
        if (!(o instanceof PcUiBotQueryDataByActionVO))
            return false;
        final PcUiBotQueryDataByActionVO other = (PcUiBotQueryDataByActionVO) o;
        // Asking the other side's canEqual lets a subclass that overrides it decline equality, so
        // a.equals(b) and b.equals(a) agree.
        if (!other.canEqual((Object) this))
            return false;
        final Object this$tmAction = this.getTmAction();
        final Object other$tmAction = other.getTmAction();
        // Fields are compared in declaration order, and the first mismatch returns false. The two
        // maps compare by entries through Map.equals, so key order does not matter.
        if (this$tmAction == null ? other$tmAction != null : !this$tmAction.equals(other$tmAction))
            return false;
        final Object this$submitActions = this.getSubmitActions();
        final Object other$submitActions = other.getSubmitActions();
        if (this$submitActions == null ? other$submitActions != null
                : !this$submitActions.equals(other$submitActions))
            return false;
        final Object this$businessUnit = this.getBusinessUnit();
        final Object other$businessUnit = other.getBusinessUnit();
        if (this$businessUnit == null ? other$businessUnit != null : !this$businessUnit.equals(other$businessUnit))
            return false;
        final Object this$parameter = this.getParameter();
        final Object other$parameter = other.getParameter();
        if (this$parameter == null ? other$parameter != null : !this$parameter.equals(other$parameter))
            return false;
        final Object this$executeContext = this.getExecuteContext();
        final Object other$executeContext = other.getExecuteContext();
        if (this$executeContext == null ? other$executeContext != null : !this$executeContext.equals(other$executeContext))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof PcUiBotQueryDataByActionVO;
    }

    @Override
    public int hashCode() {
        // With all five fields null, the hash runs 1, 102, 6061, 357642, 21100921, 1244954382.
        // With real field hashes the products can exceed the int range and wrap around silently,
        // as Java int arithmetic does.
        final int PRIME = 59;
        int result = 1;
        final Object $tmAction = this.getTmAction();
        result = result * PRIME + ($tmAction == null ? 43 : $tmAction.hashCode());
        final Object $submitActions = this.getSubmitActions();
        result = result * PRIME + ($submitActions == null ? 43 : $submitActions.hashCode());
        final Object $businessUnit = this.getBusinessUnit();
        result = result * PRIME + ($businessUnit == null ? 43 : $businessUnit.hashCode());
        final Object $parameter = this.getParameter();
        result = result * PRIME + ($parameter == null ? 43 : $parameter.hashCode());
        final Object $executeContext = this.getExecuteContext();
        result = result * PRIME + ($executeContext == null ? 43 : $executeContext.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints all five fields, including every map entry, so the output grows with the size of
        // businessUnit and parameter.
        return "PcUiBotQueryDataByActionVO(tmAction=" + this.getTmAction() + ", submitActions=" + this.getSubmitActions() + ", businessUnit=" + this.getBusinessUnit() + ", parameter=" + this.getParameter() + ", executeContext=" + this.getExecuteContext() + ")";
    }
}
